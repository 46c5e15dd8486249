package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.Iterator;

public class SortDeviceInfoTableModel extends ABSPOTableModel
{
	private ABSResourceBundle res; 
	public SortDeviceInfoTableModel()
	{
		super();		
	}	
	
	public int getColumnCount()
	{
		// Must match the cases 0 to 7 in getColumnName, getColumnClass and getValueAt.
		return 8;
	}

	public String getColumnName(int col)
	{
		if (res == null)
		{
			res =  ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		}
		switch (col)
		{
			case 0 : return res.getString("colRow");
			case 1 : return res.getString("colPosition");
			case 2 : return res.getString("colStatus");
			case 3 :  return res.getString("colCustomerNumber");
			case 4 : return res.getString("colClientNumber");
			case 5 : return res.getString("colSearchName");  
			case 6: return res.getString("colRoom");
			case 7: return res.getString("colItems");
			
	                  	
			default: return "";
		}
	}

	public Class getColumnClass(int col)
	{
		switch (col)
		{
			case 0 : return String.class;
			case 1 : return String.class;
			case 2 : return String.class;
			case 3 : return Integer.class;
			case 4 : return String.class;
			case 5 : return String.class;
			case 6 : return String.class;
			case 7 : return Integer.class;			
			default : return String.class; 
		}
	}

	/**
	 * res is only loaded in getColumnName, yet columns 2 and 4 read it here, so column names must
	 * have been requested before any value.
	 */
	public Object getValueAt(int row, int col)
	{
		DTOSortDeviceInfo po = (DTOSortDeviceInfo) getObjectAt(row);
			switch (col)
		{
			case 0 : return po.getRowCode();
			case 1 : return po.getPositionCode();
			case 2 : return po.getStatusAsString(res);
			case 3 : return po.getCustomerNumber();
			// Client numbers above zero are shown as a Long; zero or less shows the "multiple"
			// text, so this column can hold either type.
			case 4 : return po.getClientNumber() > 0 ? Long.valueOf(po.getClientNumber()) : res.getString("multiple");  			
			case 5 : return po.getClientSearchName();  
			case 6: return po.getRoom();
			case 7: return po.getNumberOfItems();
			
			
			default : return null;
		}
	}

	/**
	 * Method retrieves the ID of the object at row <i>row</i>.
	 * @param row 
	 * @return long
	 */
	public long getRowID(int row)
	{	
		// -1 is the ID that getIndexOf maps back to row 0.
		if (row < 0) 
		{
			return -1; // selected row is a fake error entry
		}
		
		try 
		{
			return ((DTOSortDeviceInfo)getObjectAt(row)).getSortSessionLocationID();
		}
		catch (ClassCastException cce)
		{
			return -1; // selected row is a fake error entry
		}
	}

	/**
	 * Method returns the row identified by <i>rowID</i>.
	 * @param rowID 
	 * @return int
	 */
	public int getIndexOf(long rowID)
	{
		// Returns the first row whose ID matches; duplicate IDs resolve to the earliest row.
		Iterator it = getDataArray().iterator();
		// if rowID is a fake error entry, return the first row
		if (rowID < 0 ) return 0;
		// check all rows until the object's ID is matching rowID
		int index = 0;
		while (it.hasNext())
		{
			if (((DTOSortDeviceInfo)it.next()).getSortSessionLocationID() == rowID)	
			{
				return index;
			}
			++index;
		}
		return -1; // obj is not in the data array
	}	

	
	
	

}

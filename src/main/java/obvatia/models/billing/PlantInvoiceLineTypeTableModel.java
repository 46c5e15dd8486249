/*
 * Table model for plant invoice line types kept in sequence order, with six columns.
 * getValueAtColumn reads each cell from a PlantInvoiceLineType. Column 5 (price increase message)
 * is shown only when the invoiced price audit module is present. addObject checks constraints and
 * flags new objects 'I'. recalculateSequenceNumbers renumbers visible rows out of order and flags
 * changed existing ones 'U'. getRowID identifies a row by its underlying invoice line type's ID.
 */
package obvatia.models.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.billing.PlantInvoiceLineType;
import obvatia.models.POSequenceTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.util.ABSResourceBundle;

/**
 * Table model for the Plant Invoice Line types
 *  
 */
public class PlantInvoiceLineTypeTableModel extends POSequenceTableModel
{
	/**
	 * Loaded lazily in getColumnName. Column 4 of getValueAtColumn reads it without a null check,
	 * so getColumnName must have run first.
	 */
	private transient ABSResourceBundle res;

	private boolean hasInvoicePriceAuditModule;

	public PlantInvoiceLineTypeTableModel()
	{
		loadSystemSettingsAndModules();
	}

	/**
	 * Loads the module flag that decides whether the price increase column is shown.
	 */
	private void loadSystemSettingsAndModules()
	{
		// Read once, so the column stays visible or hidden for the lifetime of the model.
		hasInvoicePriceAuditModule = ProxyAppServer.getInstance().hasModule(ABSModules.INVOICEDPRICEAUDIT);
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return 6;
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int col)
	{
		// if not initialised get the resource bundle
		if (res == null)
		{
			res = ABSResourceBundle.getBundle("PlantInvoiceSettings_Res");
		}

		switch (col)
		{
			case 0 :
				return res.getString("lblNumber");
			case 1 :
				return res.getString("lblDescription");
			case 2 :
				return res.getString("lblSystem_User");
			case 3 :
				return res.getString("lblTimestamp");
			case 4:
				return res.getString("lblSuppressPrinting_Text");
			case 5:
				return res.getString("lblPriceIncreaseMsg");
		}

		return null;
	}
	 /**
	 * @see obvatia.swing.table.ABSSPOTableModel#isColumnSuposeToShow(int)
	 */
	public boolean isColumnSuposeToShow(int columnIndex)
	{
		if(columnIndex==5)
		{
			return hasInvoicePriceAuditModule?true:false;
		}
		return true;
	}
	/**
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int col)
	{

		switch (col)
		{
			case 0 :
				// Column 0 holds the short sequence number.
				return Short.class;
			case 1 :
			case 2 :
			case 4 :
			case 5 :
				return String.class;
			case 3 :
				return java.sql.Timestamp.class;
		}
		return String.class;
	}

	/**
	 * @see obvatia.swing.table.ABSSPOTableModel#getValueAtColumn(obvatia.bl.IPOChild,
	 *      int)
	 */
	protected Object getValueAtColumn(IPOChild poChild, int col)
	{

		PlantInvoiceLineType pilt = (PlantInvoiceLineType) poChild;

		switch (col)
		{
			case 0 :
				return pilt.getSequenceNumber();
			case 1 :
				try
				{					
					// Any exception along this chain, such as a missing line type or a missing
					// description for the current language, yields an empty string.
					return pilt.getInvoiceLineType().getDescription(ABSSettings.getCurrentLanguage()).getDescription();					
				}
				catch (Exception e)
				{
					return "";
				}
			case 2 :
				return ProxyAppServer.getInstance().getSysUserName(pilt.getSystemUserID());
				
			case 3 :
				return pilt.getTimestamp();
			case 4 :
				// Suppress-printing codes map as 2 Never, 1 quantity zero and 0 amount zero; any
				// other code returns null.
				switch(pilt.getSuppressPrinting())
				{
					case 2:
						return res.getString("lblNever_Text");
					case 1:
						return res.getString("lblQtyZero_Text");
					case 0:
						return res.getString("lblAmountZero_Text");
					default:
						return null;
				}
		   case 5: 
			   return pilt.getPriceIncreaseMessage();
			                  
		}
			return null;
	}

	/**
	 * @see obvatia.swing.table.ABSSDefaultTableModel#getRowID(int)
	 */
	public long getRowID(int row)
	{

		// The ID returned is that of the linked invoice line type, not of the plant-level record.
		return ((PlantInvoiceLineType) getObjectAt(row)).getInvoiceLineType().getID();

	}
	/**
	 * @see obvatia.swing.table.ABSSPOTableModel#addObject(obvatia.swing.table.IPOTableObject)
	 */
	public void addObject(Object obj) throws TableModelConstraintException
	{
		IPOChild poChild = (IPOChild) obj;
		// The constraint check runs before flagging, so an object that fails it is neither flagged
		// nor added.
		checkConstraintsOk(obj,-1);
		poChild.setDbFlag('I');
		super.addObject(obj);
	}
	/**
	 * If the given row has no sequence number yet, renumbers the visible rows
	 * whose sequence number does not exceed the previous one.
	 */
	public void recalculateSequenceNumbers(int row1)
	{

		short lastSequenceNumber = 0;

		IPOSequence poSeq1 = (IPOSequence) objectList.get(row1);
		// Renumbering happens only when the given row has no sequence number yet (0).
		if (poSeq1.getSequenceNumber() != 0)
			return;

		// recalulate sequence numbers
		int i = 0;
		while (i < visibleIndexes.size())
		{
			int crtModelRow = ((Integer) visibleIndexes.get(i++)).intValue();
			IPOSequence crtPoSeq = (IPOSequence) objectList.get(crtModelRow);
			// A row whose number does not exceed the last one kept gets the next number. For
			// example, visible numbers 1, 3, 0, 3 become 1, 3, 4, 5.
			if (crtPoSeq.getSequenceNumber() <= lastSequenceNumber)
			{
				crtPoSeq.setSequenceNumber((short) ++lastSequenceNumber);
				// Rows already flagged 'I' keep that flag so they are still inserted rather than
				// updated.
				if (crtPoSeq.getDbFlag() != 'I')
				{
					crtPoSeq.setDbFlag('U');
				}
			}
			else
			{
				lastSequenceNumber = (short) crtPoSeq.getSequenceNumber();
			}
		}
		// After the loop, i equals the number of visible rows.
		fireTableRowsUpdated(0, i);
	}

}

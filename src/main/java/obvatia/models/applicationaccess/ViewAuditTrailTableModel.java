/*
 * Shows audit trail detail records as a table. The constructor registers eighteen columns, each
 * with a key, a header from ViewAuditTrail_Res and a type. mapObjectToRow turns one
 * ViewTableListDetails into a list of values whose positions follow that column order.
 * getColumnProperty maps each column index from 0 to 17 to a property key and returns null for any
 * other index.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.ViewTableListDetails;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;
import java.util.ArrayList;

public class ViewAuditTrailTableModel extends ABSDefaultTableModel {
	public ViewAuditTrailTableModel(){
		ABSResourceBundle res = ABSResourceBundle.getBundle("ViewAuditTrail_Res");
		// Every column is registered with true as the fourth argument.
		addColumn("COLUMN_0",res.getString("lblTable"),String.class, true,null);
		addColumn("COLUMN_1",res.getString("lblUniqueKey"),String.class,true,null);
		addColumn("COLUMN_2",res.getString("lblTimestamp"),Timestamp.class,true,null);
		addColumn("COLUMN_3",res.getString("lblAction"),String.class, true,null);
		addColumn("COLUMN_4",res.getString("lblColumnName"),String.class,true,null);
		addColumn("COLUMN_5",res.getString("lblOldvalue"),String.class,true,null);
		addColumn("COLUMN_6",res.getString("lblNewdvalue"),String.class,true,null);
		addColumn("COLUMN_7",res.getString("lblBUcode"),String.class,true,null);
		addColumn("COLUMN_8",res.getString("lblBUcodeDesc"),Long.class,true,null);
		addColumn("COLUMN_9",res.getString("lblSysuser"),String.class,true,null);
		addColumn("COLUMN_10",res.getString("lblWorkStation"),String.class,true,null);
		addColumn("COLUMN_11",res.getString("lblEF1"),String.class,true,null);
		addColumn("COLUMN_12",res.getString("lblEF2"),String.class,true,null);
		addColumn("COLUMN_13",res.getString("lblEF3"),String.class,true,null);
		addColumn("COLUMN_14",res.getString("lblEF4"),String.class,true,null);
		addColumn("COLUMN_15",res.getString("lblEF5"),String.class,true,null);
		addColumn("COLUMN_16",res.getString("lblEF6"),String.class,true,null);
		addColumn("COLUMN_17",res.getString("lblRowNum"),String.class,true,null);
		
	}
	@Override
	protected ArrayList mapObjectToRow(Object obj) {
	
		// The cast assumes each row source object is a ViewTableListDetails.
		ViewTableListDetails viewtablelist = (ViewTableListDetails )obj;
		
		// The order of the adds sets the column positions: the table name goes to column 0, the
		// unique key to column 1, and so on.
		ArrayList row = new ArrayList();		
		row.add(viewtablelist.getTablename());
		row.add(viewtablelist.getUniqueKey());
		row.add(viewtablelist.getTimestamp());
		row.add(viewtablelist.getAction()); 
		row.add(viewtablelist.getColumnName());  
		row.add(viewtablelist.getOldValue());
		row.add(viewtablelist.getNew_value());
		row.add(viewtablelist.getBusinessUnitCode());
		row.add(viewtablelist.getBusinessUnitDesc());
		row.add(viewtablelist.getSysuser());
		row.add(viewtablelist.getWorkStation());
		// The six extra fields fill columns 11 to 16 in order.
		row.add(viewtablelist.getExtraField1());
		row.add(viewtablelist.getExtraField2());
		row.add(viewtablelist.getExtraField3());
		row.add(viewtablelist.getExtraField4());
		row.add(viewtablelist.getExtraField5());
		row.add(viewtablelist.getExtraField6());
		return row;
	}
	@Override
	public String getColumnProperty(int column) {
		// Maps a column index to the property key for the same field.
		switch (column) {
		case 0:
			return "TABLENAME";
		case 1:
			return "UNIQUEKEY";
		case 2:
			return "TIMESTAMP"; 
		case 3:
			return "ACTION"; 
		case 4:
			return "COLUMN_NAME"; 
		case 5:
			return "OLD_VALUE"; 
		case 6:
			return "NEW_VALUE"; 
		case 7:
			return "BUSINESSUNIT_CODE";
		case 8:
			return "BUSINESSUNIT_DESC";
		case 9:
			return "SYUSER";
		case 10:
			return "WORKSTATION";
		case 11:
			return "EXTRAFIELD1";
		case 12:
			return "EXTRAFIELD2";
		case 13:
			return "EXTRAFIELD3";
		case 14:
			return "EXTRAFIELD4";
		case 15:
			return "EXTRAFIELD5";
		case 16:
			return "EXTRAFIELD6";
		case 17:
			return "ROW_NUMBER";
		// An index outside 0 to 17 falls through to return null.
		default:
			break;
		}
		return null;
	}
	 
}

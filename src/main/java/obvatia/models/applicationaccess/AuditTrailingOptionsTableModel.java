/*
 * Presents audit-trail table settings as rows of a Swing table model, one ATableList per row
 * across sixteen columns. The constructor registers the columns with localized headers.
 * mapObjectToRow fills each row in that same column order, and getColumnProperty maps a column
 * index back to a property name. The status column holds localized text derived from the processed
 * value rather than a value read directly from the object.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.ATableList;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.awt.Color;
import java.util.ArrayList;

public class AuditTrailingOptionsTableModel extends ABSDefaultTableModel {
	public AuditTrailingOptionsTableModel() {
		ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
		
		// Column 0 is the only column registered with false as its fourth argument. Column
		// positions here must stay aligned with the value order in mapObjectToRow and the indexes
		// in getColumnProperty.
		addColumn("COLUMN_0","ID",Long.class,false,null);
		addColumn("COLUMN_1",res.getString("lblTableName"),String.class, true,null);
		addColumn("COLUMN_2",res.getString("lblProcessed"),Long.class,true,null);
		addColumn("COLUMN_3",res.getString("lblA_TableName"),String.class,true,null);
		addColumn("COLUMN_4",res.getString("lblTable_Desc"),String.class, true,null);
		addColumn("COLUMN_5",res.getString("lblHistory_Days"),Long.class,true,null);
		addColumn("COLUMN_6",res.getString("lblView_Txt"),String.class,true,null);
		addColumn("COLUMN_7",res.getString("lblExclude"),String.class,true,null);
		addColumn("COLUMN_8",res.getString("lblDays"),Long.class,true,null);
		addColumn("COLUMN_9",res.getString("lblStatus"),Color.class,true,null);
		addColumn("COLUMN_10",res.getString("lblAuditPurpose_Text"),Long.class,true,null); //AuditPurpose	
		addColumn("COLUMN_11",res.getString("lblRemark_Text"),String.class,true,null);
		addColumn("COLUMN_12",res.getString("lblStartDate_Text"),String.class,true,null);
		addColumn("COLUMN_13",res.getString("lblEndDate_Text"),String.class,true,null);
		addColumn("COLUMN_14",res.getString("lblsysID"),Long.class,true,null);
		addColumn("COLUMN_15",res.getString("lblTimeStamp"),String.class,true,null);
	}
	
	@Override
	protected ArrayList mapObjectToRow(Object obj) {
	
		// Throws ClassCastException if the row object is not an ATableList.
		ATableList tablelist = (ATableList )obj;
		
		ArrayList row = new ArrayList();		
		row.add(tablelist.getID());
		row.add(tablelist.getTablename());
		row.add(tablelist.getProcessed());
		row.add(tablelist.getA_tablename());
		row.add(tablelist.getTable_Desc());
		row.add(tablelist.getHistory_Days());
		row.add(tablelist.getView_Txt());
		row.add(tablelist.getEclude_a_client_id());
		row.add(tablelist.getDays_to_keep());
		// Index 9 gets text computed from the processed value. For example, processed 3 yields the
		// lblStopped string.
		row.add(addRowstatus(tablelist));
		row.add(tablelist.getAuditPurpose());
		row.add(tablelist.getRemark());
		row.add(tablelist.getAuditStartdate());
		row.add(tablelist.getAuditEnddate());
		row.add(tablelist.getSystemUserId());
		row.add(tablelist.getTimestamp());
		return row;
	}
	
	private String addRowstatus(ATableList tablelist)
	{
		ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
		String text = null;
		
		// Values 1 and 2 both map to the running label, and 3 maps to stopped. Any other value,
		// including 0, falls to the default label.
		switch ((int)tablelist.getProcessed()) {
		case 1:
			text = res.getString("lblRunning");
			break;
		case 2:
			text = res.getString("lblRunning");
			break;
		case 3:
			text = res.getString("lblStopped"); 
			break;
		
		default:
			text = res.getString("lblDefault");
			break;
		}
		
		return text;
	}

	@Override
	public String getColumnProperty(int column) {
		// Index 9, the computed status column, has no case. It and any index outside 0 to 15
		// return null.
		switch (column) {
		case 0:
			return "ID";
		case 1:
			return "TABLENAME";
		case 2:
			return "PROCESSED";
		case 3:
			return "A_TABLENAME";
		case 4:
			return "TABLE_DESC";
		case 5:
			return "HISTORY_DAYS";
		case 6:
			return "VIEW_TEXT";
		case 7:
			return "EXCLUDE_A_CLIENT";
		case 8:
			return "DAYS_TO_KEEP";
		case 10:
			return "AUDIT_PURPOSE";
		case 11:
			return "REMARK";
		case 12:
			return "AUDIT_STARTDATE";
		case 13:
			return "AUDIT_ENDDATE";
		case 14:
			return "SYSTEMUSER_ID";
		case 15:
			return "TIMESTAMP";
		default:
			break;
		}
		return null;
	}
	
}

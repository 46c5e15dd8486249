/*
 * Presents log process job lines as a read-only table of seven columns, with headers from the
 * ProcessLogForm_Res bundle. Each cell is read from the line object by column index.
 * getColumnProperty gives a property key for every column except column 0. The priority column is
 * typed as the nested PriorityRBBtnGroup, which pairs the stored priority values with localized
 * labels.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.AbsLogProcessJobLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class AbsLogProcessJobLineTableModel extends ABSPOChildTableModel {
	/**
	 * Loaded once in the constructor and read by getColumnName for every header.
	 */
	ABSResourceBundle res;
	
	public AbsLogProcessJobLineTableModel(){
		res = ABSResourceBundle.getBundle("ProcessLogForm_Res");
	}
	
	@Override
	public Object getValueAtColumn(IPOChild poChild, int col) {
		// The cast assumes every child in this model is an AbsLogProcessJobLine; any other type
		// throws ClassCastException here.
		AbsLogProcessJobLine absLog = (AbsLogProcessJobLine) poChild;
		switch (col) {
		case 0:
			return  absLog.getID();
		case 1:
			return  absLog.getTimestamp();
		case 2:
			return  absLog.getPriority();
		case 3:
			return  absLog.getMessage();
		case 4:
			// The stored system user ID is resolved to a name through the app server proxy, so
			// each read of this cell makes that call.
			return  ProxyAppServer.getInstance().getSysUserName(absLog.getSystemUserID());
		case 5:
			return absLog.getRouteNumber();
		case 6:
			return absLog.getRouteDescription();
		default:
			return null;
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int col) {
		// Every cell is read-only, whatever the row or column.
		return false;
	}

	@Override
	public int getColumnCount() {
		return 7;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("colJobLineID");
		case 1:
			return res.getString("colTimestamp");
		case 2:
			return res.getString("colPriority");
		case 3:
			return res.getString("colMessage");
		case 4:			
			return res.getString("colSystemuser");
		case 5:			
			return res.getString("colRouteNumber");
		case 6:			
			return res.getString("colRouteDescription");
		default:
			return "";
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class getColumnClass(int col) {
		switch (col) {		
		case 0:
			return Long.class;
		case 1:
			return Timestamp.class;
		case 2:
			// Priority is typed as the nested option group, whose values 1, 2, 3 and 5 tie a
			// stored priority to its label.
			return PriorityRBBtnGroup.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			return Long.class;
		case 6:
			return String.class;
		default:
			return String.class;
		}
	}		
	
	@Override
	public String getColumnProperty(int col) {
		switch (col) {		
		case 0:
			// The ID column has no property key.
			return null;
		case 1:
			return "TIMESTAMP";
		case 2:
			return "PRIORITY";
		case 3:
			return "MESSAGE";
		case 4:
			return "SYSTEMUSER";
		case 5:
			return "ROUTENUMBER";
		case 6:
			return "ROUTEDESCRIPTION";
		default:
			return null;
		}
	}
	
	public static class PriorityRBBtnGroup extends ABSRBBtnGroupModel{
		public  PriorityRBBtnGroup(){
			ABSResourceBundle res = ABSResourceBundle.getBundle("ProcessLogForm_Res");
			// The two arrays are parallel: optionValues[i] goes with optionText[i], so both must
			// keep the same length and order.
			optionValues = new int[4];
			optionText = new String[4];

			optionValues[0] = 1;
			optionText[0] = res.getString("cbPriorityMessage");
			optionValues[1] = 2;
			optionText[1] = res.getString("cbPriorityWarning");
			optionValues[2] = 3;
			optionText[2] = res.getString("cbPriorityError");
			// Value 4 is not used; the fourth option carries 5.
			optionValues[3] = 5	;
			optionText[3] = res.getString("cbPriorityDebug");
		}
	}	  
}

/*
 * Single-column table model whose rows are ATableList objects, showing each row's table name under
 * a localized heading.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.ATableList;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

class AuditTrailingOptionsComboModel extends ABSPOTableModel {
	ABSResourceBundle res = ABSResourceBundle.getBundle("ViewAuditTrail_Res");
	
	public AuditTrailingOptionsComboModel(ArrayList tables) {
		super(tables);
	}
	public AuditTrailingOptionsComboModel() {
	}

	public int getColumnCount() {
		return 1;
	}

	public String getColumnName(int col) {
		switch (col) {
			case 0: return res.getString("lblTable");			
			default: return null;
		}
	}

	public Object getValueAt(int row, int col) {
		// Rows are cast to ATableList, so any other row type fails here. Columns other than 0
		// yield null.
		ATableList table = (ATableList)getObjectAt(row);
		switch (col) {
			case 0: return table.getTablename();
			default: return null;
		}
	}
}

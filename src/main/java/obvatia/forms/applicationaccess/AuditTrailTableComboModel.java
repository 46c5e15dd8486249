package obvatia.forms.applicationaccess;

import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The names of the tables that can be audited, one a row.
 */
class AuditTrailTableComboModel extends ABSPOTableModel {
	ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");

	public int getColumnCount() {
		return 1;
	}

	public String getColumnName(int col) {
		return col == 0 ? res.getString("lblTableName") : null;
	}

	public Object getValueAt(int row, int col) {
		return col == 0 ? getObjectAt(row) : null;
	}
}

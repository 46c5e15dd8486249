package obvatia.forms.billing;

import obvatia.bl.billing.ARTransactionType;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;

/**
 * The transaction types an open difference can be written off with, shown as code and description.
 */
public class WriteoffComboModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int row, int col) {
		ARTransactionType type = (ARTransactionType) getObjectAt(row);
		if (type == null) {
			return null;
		}
		String description = type.getDescription(ABSSettings.getCurrentLanguage()) != null
				? type.getDescription(ABSSettings.getCurrentLanguage()).getDescription() : type.getDescription();
		return type.getCode() + " " + (description == null ? "" : description);
	}
}

package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Frame;

/**
 * Find dialog with the extended keypad (KeypadAlfanumericExtended): all letters and digits, and a button that steps
 * through the columns the user can search on. Stepping to another column empties the table for the new search.
 */
public abstract class DialogFindWithKeypadExtended extends DialogFind {

	public DialogFindWithKeypadExtended(DTODialogInfo dialogInfo, Frame parent, int options) {
		super(dialogInfo, parent, options);
	}

	protected KeypadAlfanumeric createKeypad() {
		return new KeypadAlfanumericExtended(this);
	}

	/**
	 * Searches from now on the column (view) with the name.
	 */
	public void updateSearchViewIndex(String columnName) {
		for (int i = 0; i < table.getColumnCount(); i++) {
			if (table.getColumnName(i).equals(columnName)) {
				searchViewIndex = i;
				return;
			}
		}
	}

	public void removeAllRows() {
		tableModel.removeAllRows();
	}
}

/*
 * Lists the debit transactions a payment is applied to, one ARTransaction per row. The five
 * columns are invoice or statement number, date, invoice amount, total applied amount and open
 * amount. Header keys and column classes are two parallel arrays indexed by column, so adding a
 * column means extending both arrays and getValueAt.
 */
package obvatia.models.billing;

import obvatia.bl.billing.ARTransaction;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The debit transactions (charges) a payment is applied to, one per row.
 */
public class ApplyCashAppliedToDebitsTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMN_KEYS = {"Inv_Statement_", "Date", "Invoice_Amount", "TotalAppliedAmount",
		"Amount_Open"};
	private static final Class<?>[] COLUMN_CLASSES = {Long.class, java.sql.Date.class, Double.class, Double.class,
		Double.class};

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CashApplication_Res");

	public void setAnythingEdited(boolean anythingEdited) {
		// Sets the edited flag inherited from ABSPOTableModel.
		isAnythingEdited = anythingEdited;
	}

	@Override
	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	@Override
	public String getColumnName(int col) {
		// res is transient, so it is null after the model is deserialized; here it is loaded again
		// on first use.
		if (res == null) {
			res = ABSResourceBundle.getBundle("CashApplication_Res");
		}
		// A column index outside 0 to 4 throws ArrayIndexOutOfBoundsException, as it also does in
		// getColumnClass.
		return res.getString(COLUMN_KEYS[col]);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return COLUMN_CLASSES[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		ARTransaction at = (ARTransaction) getObjectAt(row);
		if (at == null) {
			return null;
		}
		switch (col) {
			case 0:
				return Long.valueOf(at.getInvoiceNumber());
			case 1:
				return at.getArtransactionDate();
			case 2:
				return Double.valueOf(at.getAmount());
			case 3:
				return Double.valueOf(at.getTotalAppliedAmount());
			// Column 4, and any higher index, shows the open amount.
			default:
				return Double.valueOf(at.getAmountOpen());
		}
	}
}

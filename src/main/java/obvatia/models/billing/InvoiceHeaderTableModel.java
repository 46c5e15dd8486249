/*
 * Lists invoice headers, one per row, in six columns whose indices are the COL_ constants. The
 * cell values come from an InvoiceHeaderTableRowHelper, built on the first getValueAt call with
 * the current language and the plant of the current business unit. The paid amount column appears
 * only after setShowPAIDAMOUNT(true), which also makes the table rebuild its columns. Headers come
 * from CustomerFinDetails_Res through the parallel COLUMN_KEYS array.
 */
package obvatia.models.billing;

import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table model of the invoice headers, one invoice per row.
 */
public class InvoiceHeaderTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The COL_ constants are also the case labels in InvoiceHeaderTableRowHelper, so each must
	 * equal its position in COLUMN_KEYS and COLUMN_CLASSES.
	 */
	public static final int COL_INVOICE_NUMBER = 0;
	public static final int COL_INVOICE_DATE = 1;
	public static final int COL_DEBTOR_NUMBER = 2;
	public static final int COL_DEBTOR_NAME = 3;
	public static final int COL_AMOUNT = 4;
	public static final int COL_PAID_AMOUNT = 5;

	private static final String[] COLUMN_KEYS = {"colInvoiceNumber", "colInvoiceDate", "colDebtorNumber",
		"colDebtorName", "colAmount", "colPaidAmount"};
	private static final Class<?>[] COLUMN_CLASSES = {Long.class, java.sql.Date.class, Long.class,
		String.class, Double.class, Double.class};

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");

	protected boolean isSettlementActive;
	protected boolean forPWBClientInvoice;
	protected boolean isEDITPAIDAMOUNT;
	protected boolean isUnderuseWeekly;
	// the status of the invoices the model lists
	protected String invoiceStatus;
	protected boolean showPAIDAMOUNT;
	private transient InvoiceHeaderTableRowHelper rowHelper;

	public InvoiceHeaderTableModel(boolean isSettlementActive, boolean forPWBClientInvoice, boolean isEDITPAIDAMOUNT,
			boolean isUnderuseWeekly) {
		// Without an explicit status, the model uses the status "1".
		this(isSettlementActive, forPWBClientInvoice, isEDITPAIDAMOUNT, isUnderuseWeekly, "1");
	}

	public InvoiceHeaderTableModel(boolean isSettlementActive, boolean forPWBClientInvoice, boolean isEDITPAIDAMOUNT,
			boolean isUnderuseWeekly, String invoiceStatus) {
		this.isSettlementActive = isSettlementActive;
		this.forPWBClientInvoice = forPWBClientInvoice;
		this.isEDITPAIDAMOUNT = isEDITPAIDAMOUNT;
		this.isUnderuseWeekly = isUnderuseWeekly;
		this.invoiceStatus = invoiceStatus;
	}

	public void setShowPAIDAMOUNT(boolean showPAIDAMOUNT) {
		this.showPAIDAMOUNT = showPAIDAMOUNT;
		// The structure event makes the table read isColumnSuposeToShow again, which adds or drops
		// the paid amount column.
		fireTableStructureChanged();
	}

	@Override
	public boolean isColumnSuposeToShow(int column) {
		// Only the paid amount column depends on the flag; every other column is left to the
		// superclass.
		if (column == COL_PAID_AMOUNT) {
			return showPAIDAMOUNT;
		}
		return super.isColumnSuposeToShow(column);
	}

	@Override
	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	@Override
	public String getColumnName(int col) {
		// res is transient and null after deserialization, so it is reloaded here.
		if (res == null) {
			res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");
		}
		return res.getString(COLUMN_KEYS[col]);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return COLUMN_CLASSES[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		// The helper is created lazily, so ABSSettings is read at the first cell rather than at
		// construction. The language and plant read then stay fixed for as long as the helper
		// lives. The helper is told to return paid amounts, and whether that column shows is left
		// to isColumnSuposeToShow.
		if (rowHelper == null) {
			rowHelper = new InvoiceHeaderTableRowHelper(ABSSettings.getCurrentLanguage(), isSettlementActive,
					ABSSettings.getCurrentBusinessUnit().getPlant(), forPWBClientInvoice, isUnderuseWeekly);
			rowHelper.setShowPAIDAMOUNT(true);
		}
		return rowHelper.getValueAtColumn(getObjectAt(row), col);
	}
}

/*
 * Turns one InvoiceHeader into the value of one column of the invoice header table, using the COL_
 * constants of InvoiceHeaderTableModel as column indices. The model creates the helper and passes
 * in each row object together with a column. The paid amount is returned only after
 * setShowPAIDAMOUNT(true).
 */
package obvatia.models.billing;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Plant;
import obvatia.util.IPOTableRowHelper;

/**
 * Gives the values of the invoice header tables, column by column (see InvoiceHeaderTableModel for the columns).
 */
public class InvoiceHeaderTableRowHelper implements IPOTableRowHelper {

	protected Language language;
	protected boolean isSettlementActive;
	protected Plant plant;
	protected boolean forPWBClientInvoice;
	protected boolean isUnderuseWeekly;
	/**
	 * Stays false until setShowPAIDAMOUNT is called, since the constructor does not set it.
	 */
	protected boolean showPAIDAMOUNT;

	public InvoiceHeaderTableRowHelper(Language language, boolean isSettlementActive, Plant plant,
			boolean forPWBClientInvoice, boolean isUnderuseWeekly) {
		this.language = language;
		this.isSettlementActive = isSettlementActive;
		this.plant = plant;
		this.forPWBClientInvoice = forPWBClientInvoice;
		this.isUnderuseWeekly = isUnderuseWeekly;
	}

	public void setShowPAIDAMOUNT(boolean showPAIDAMOUNT) {
		this.showPAIDAMOUNT = showPAIDAMOUNT;
	}

	@Override
	public Object getValueAtColumn(Object obj, int col) {
		InvoiceHeader invoiceHeader = (InvoiceHeader) obj;
		// A null row object gives null for every column.
		if (invoiceHeader == null) {
			return null;
		}
		switch (col) {
			case InvoiceHeaderTableModel.COL_INVOICE_NUMBER:
				return Long.valueOf(invoiceHeader.getInvoiceNumber());
			case InvoiceHeaderTableModel.COL_INVOICE_DATE:
				return invoiceHeader.getInvoiceDate();
			case InvoiceHeaderTableModel.COL_DEBTOR_NUMBER:
				// An invoice without a debtor shows empty cells for both the debtor number and the
				// debtor name.
				return invoiceHeader.getDebtor() == null ? null : Long.valueOf(invoiceHeader.getDebtor().getNumber());
			case InvoiceHeaderTableModel.COL_DEBTOR_NAME:
				return invoiceHeader.getDebtor() == null ? null : invoiceHeader.getDebtor().getName();
			case InvoiceHeaderTableModel.COL_AMOUNT:
				return Double.valueOf(invoiceHeader.getAmount());
			case InvoiceHeaderTableModel.COL_PAID_AMOUNT:
				// With the flag off, the paid amount cell is empty rather than zero.
				return showPAIDAMOUNT ? Double.valueOf(invoiceHeader.getPaidAmount()) : null;
			default:
				return null;
		}
	}
}

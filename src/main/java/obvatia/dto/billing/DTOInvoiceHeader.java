/*
 * Holds an invoice ID with its invoice number, which is its only field that can change.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;

/**
 * Light form of an invoice header: its ID and invoice number.
 */
public class DTOInvoiceHeader extends PersistentObject {

	private long invoiceNumber;

	public DTOInvoiceHeader(long id) {
		super(id);
	}

	/**
	 * The one-argument constructor leaves the number at 0, the same value fillDefaultValues sets.
	 */
	public DTOInvoiceHeader(long id, long invoiceNumber) {
		super(id);
		this.invoiceNumber = invoiceNumber;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	@Override
	public void fillDefaultValues() {
		invoiceNumber = 0;
	}
}

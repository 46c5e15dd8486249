package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.dto.price.DTOLastPriceInfo;

/**
 * The price last used on an invoice for a customer and a kind of charge. The subclasses tell which charge
 * (product, repair, emblem, special charge, ...) and when two of them stand for the same charge.
 */
public abstract class AbstractLastPriceUsed extends PersistentObject implements IPOChild {

	private static final long serialVersionUID = 1L;

	private long customerLinkId;
	private InvoiceHeader invoiceHeader;
	private char dbFlag;
	private double price;

	public AbstractLastPriceUsed() {
		this(-1L);
	}

	public AbstractLastPriceUsed(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		customerLinkId = -1L;
		invoiceHeader = null;
		dbFlag = 'X';
		price = 0;
	}

	public long getCustomerLinkId() {
		return customerLinkId;
	}

	public void setCustomerLinkId(long customerLinkId) {
		this.customerLinkId = customerLinkId;
	}

	public InvoiceHeader getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Creates the last price used that the invoice described by the info records.
	 */
	public abstract AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo);

	public abstract long getGeneralPriceListId();

	public abstract int getPriceListType();

	/**
	 * Returns the type of price list the price comes from, as the subclass counts them.
	 */
	public abstract int getPriceListType(GenericPrice genericPrice);

	/**
	 * Returns the short text the object is logged with.
	 */
	public abstract String toLog();

	/**
	 * Tells whether the candidate stands for the same charge as this one; the subclasses compare their keys
	 * once this says the candidate is of the same kind.
	 */
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		return candidate != null && candidate.getClass() == getClass();
	}
}

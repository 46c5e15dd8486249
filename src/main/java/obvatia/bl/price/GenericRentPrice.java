/*
 * Extends the base price with rent settings: a rent type code, changes per week, an invoice
 * frequency number, a coefficient, a separately stored calculated price, a size billing group and
 * a maximum inventory. The calculated price is only stored here; nothing in this class derives it
 * from the price or the coefficient.
 */
package obvatia.bl.price;

import obvatia.bl.product.SizeBillingGroup;

public class GenericRentPrice extends GenericPrice {
	public static final String TYPEOFRENT = "typeOfRent";
	public static final String CHANGESPERWEEK = "changesPerWeek";

	/**
	 * Codes for typeOfRent. The values skip numbers (1, 2, 3, 4, 8, 10), and typeOfRent starts at
	 * 0, which matches none of them until it is set.
	 */
	public final static int TYPE_OF_RENT_PIECE = 1;
	public final static int TYPE_OF_RENT_CHANGES_PER_WEEK = 2;
	public final static int TYPE_OF_RENT_OVERUSE = 3;
	public final static int TYPE_OF_RENT_FREQUENCY = 4;
	public final static int TYPE_OF_RENT_PER_INVOICE_FREQUENCY = 8;
	public final static int TYPE_OF_RENT_LOAN = 10;

	protected int typeOfRent;
	protected int changesPerWeek;
	protected int invoiceFrequencyNumber;
	protected double contractCoefficient;
	protected double calculatedPrice;
	private SizeBillingGroup sizeBillingGroup;
    protected int maxInventory;

	public GenericRentPrice() {
		this(-1);
	}
	public GenericRentPrice(long id) {
		super(id);
		fillDefaultValues();
		// Assigned after fillDefaultValues, so every new rent price starts with an invoice
		// frequency number of 10.
		this.invoiceFrequencyNumber = 10;
	}
	public int getTypeOfRent() {
		return typeOfRent;
	}
	public void setTypeOfRent(int typeOfRent) {
		this.typeOfRent = typeOfRent;
	}
	public int getChangesPerWeek() {
		return changesPerWeek;
	}
	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}
	public void setInvoiceFrequencyNumber(int invoiceFrequencyNumber) {
		this.invoiceFrequencyNumber = invoiceFrequencyNumber;
	}
	public int getInvoiceFrequencyNumber() {
		return invoiceFrequencyNumber;
	}

	/**
	 * Reads and writes the contractCoefficient field under the shorter accessor name.
	 */
	public double getCoefficient() {
		return contractCoefficient;
	}

	public void setCoefficient(double coefficient) {
		contractCoefficient = coefficient;
	}

	public double getCalculatedPrice() {
		return calculatedPrice;
	}

	public void setCalculatedPrice(double calculatedPrice) {
		this.calculatedPrice = calculatedPrice;
	}

	public SizeBillingGroup getSizeBillingGroup() {
		return sizeBillingGroup;
	}

	public void setSizeBillingGroup(SizeBillingGroup sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}

    public int getMaxInventory() {
        return maxInventory;
    }

    public void setMaxInventory(int maxInventory) {
        this.maxInventory = maxInventory;
    }
}

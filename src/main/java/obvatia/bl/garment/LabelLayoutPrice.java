package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.IPOPrice;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.sql.Date;

/**
 * Price of a {@link LabelLayout}, valid from a start date.
 */
public class LabelLayoutPrice extends PersistentObject implements IPOPrice {
	/** Attribute string for relation PRICE */
	public final static String PRICE = "price";
	/** Attribute string for relation STARTDATE */
	public final static String STARTDATE = "startDate";
	/** Attribute string for relation LABELLAYOUT */
	public final static String LABELLAYOUT = "labelLayout";
	public final static int SINGLE = 0;
	public final static int SEPARATE = 1;
	public final static int ALLOW_SPECIFIC_LOG_AND_COG = 2;

	/** Reference to the {@link LabelLayout} */
	private LabelLayout labelLayout;
	/** The price for a {@link LabelLayout} */
	private double price;
	/** Date where the price starts */
	private transient Date startDate;
	/**
	 * dbFlag of this price
	 */
	private char dbFlag = 'X';

	public LabelLayoutPrice() {
		this(-1);
	}

	public LabelLayoutPrice(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Return the price for the {@link LabelLayout}
	 * 
	 * @return Price of the {@link LabelLayout}
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * Set the price for the {@link LabelLayout}
	 * 
	 * @param price
	 *            Price of the {@link LabelLayout}
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Return the startDate
	 * 
	 * @return startDate of the {@link LabelLayout}
	 */
	public Date getStartDate() {
		// Hands out a copy because java.sql.Date is mutable, so changing the returned value does
		// not move this start date.
		return startDate != null ? new Date(startDate.getTime()) : null;
	}

	/**
	 * Set the startDate
	 * 
	 * @param startDate
	 *            startDate of the {@link LabelLayout}
	 */
	public void setStartDate(Date startDate) {
		// Stores a copy so later changes to the caller's Date do not reach this price; null clears
		// the date.
		this.startDate = startDate != null ? new Date(startDate.getTime())
				: null;
	}

	/**
	 * Get reference to the {@link LabelLayout}
	 * 
	 * @return Reference to the {@link LabelLayout}
	 */
	public LabelLayout getLabelLayout() {
		return labelLayout;
	}

	/**
	 * Set reference to the {@link LabelLayout}
	 * 
	 * @param labelLayout
	 *            Reference to the {@link LabelLayout}
	 */
	public void setLabelLayout(LabelLayout labelLayout) {
		this.labelLayout = labelLayout;
	}

	/**
	 * Leaves dbFlag untouched, so it keeps 'X' from the field initializer unless it was set.
	 */
	public void fillDefaultValues() {
		this.price = 0.0;
		// startDate is transient and is serialized by hand as a long after the default fields;
		// readObject must read it back in the same order.
		this.startDate = null;
		this.labelLayout = null;
	}

	/**
	 * Copy all attributes
	 */
	public PersistentObject makeCopy() {
		// Returns only the superclass copy, with no extra handling of labelLayout or startDate.
		LabelLayoutPrice newProductLayoutPrice = (LabelLayoutPrice) super
				.makeCopy();
		return newProductLayoutPrice;
	}

	/**
	 * Return the dbFlag
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * Set the dbFlag
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * toString to make logging easier.
	 * 
	 */
	public String toString() {
		return "LabelLayoutPrice: ID=" + this.getID() + ",price="
				+ this.price;
	}

	/**
	 * Return the parent price object
	 */
	public PersistentObject getParentPriceObject() {
		return this.getLabelLayout();
	}

	public void setParentPriceObject(PersistentObject po) {
		// A PersistentObject that is not a LabelLayout throws ClassCastException; null is
		// accepted.
		this.setLabelLayout((LabelLayout) po);
	}

	/**
	 * Writes the java object as a byte stream to the given output stream
	 * 
	 * @param s
	 *            output stream
	 * @throws IOException
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
			throws IOException {
		// Write out non static and non transient fields
		s.defaultWriteObject();

		// Write out startDate
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
	}

	/**
	 * Reads from a byte stream the java object
	 * 
	 * @param s
	 *            input stream
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		// Read in non static and non transient fields
		s.defaultReadObject();

		// Read in startDate
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}

/*
 * Abstract base for special charge prices, adding a percentage, minimum and maximum amounts and
 * the linked special charge. It declares its own startDate and price fields, which hide the
 * inherited ones. The overriding accessors read and write only these fields, while code in
 * GenericPrice that uses its own fields directly sees the inherited copies.
 */
package obvatia.bl.price;

import obvatia.bl.billing.SpecialCharge;
import obvatia.util.ABSDateUtils;

import java.io.IOException;

public abstract class GenericSpecialChargePrice
	extends GenericPrice {
	protected transient java.sql.Date startDate;
	protected double price;
	protected double percentage;
	protected double minimumAmount;
	protected double maximumAmount;
	protected SpecialCharge specialCharge;

	public GenericSpecialChargePrice() {
		this(-1);
	}
	public GenericSpecialChargePrice(long id) {
		super(id);
		fillDefaultValues();
	}
	public void setStartDate(java.sql.Date startDate) {
		this.startDate = startDate;
	}

	public java.sql.Date getStartDate() {
		return startDate;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public double getPercentage() {
		return percentage;
	}

	public void setMinimumAmount(double minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	public double getMinimumAmount() {
		return minimumAmount;
	}

	public void setMaximumAmount(double maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	public double getMaximumAmount() {
		return maximumAmount;
	}

	public void setSpecialCharge(SpecialCharge specialCharge) {
		this.specialCharge = specialCharge;
	}

	public SpecialCharge getSpecialCharge() {
		return specialCharge;
	}

	/**
	 * Java serialization calls this for this class's fields only, so its own startDate travels as
	 * a long after its default fields, apart from the three dates the base class writes.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(this.startDate));
	}

	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.startDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}

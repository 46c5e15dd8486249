/*
 * Holds one dated price amount with its price list, priority, volume, end date and creation and
 * ratification audit data, and serves as the base for the rent, repair, wash and special charge
 * prices. Constructors reset fields through fillDefaultValues, which subclasses may override.
 * calculateNetPrice applies a percentage discount, isActive compares the start date with today,
 * and compareTo orders prices by amount. The three dates are transient, so the private writeObject
 * and readObject pair carries them through Java serialization as longs.
 */
package obvatia.bl.price;

import obvatia.bl.IPOActive;
import obvatia.bl.PersistentObject;
import obvatia.dto.price.DTOGenericPriceList;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;

public class GenericPrice
	extends PersistentObject
	implements IPOActive, Comparable {
	/**
	 * Name keys for this price's attributes; the first three match field names of this class.
	 */
	public static final String STARTDATE = "startDate";
	public static final String PRICE = "price";
	public static final String GENERALPRICELIST = "generalPriceList";
	public static final String RATIFICATIONSTARTDATE = "ratificationstartdate";
	public static final String RATIFICATIONUSER_ID = "ratificationuser_id";
	public static final String RATIFICATIONTIMESTAMP = "ratificationtimestamp";
	public static final String CREATIONUSER_ID = "creationuser_id";
	public static final String CREATIONTIMESTAMP = "creationtimestamp";
	public static final String SIZEBILLINGGROUP_ID = "sizebillinggroup_id";

	/**
	 * Transient, like endDate and ratificationStartDate, so default serialization skips these
	 * dates and writeObject and readObject handle them by hand.
	 */
	private transient Date startDate;
	private double price;
	private GeneralPriceList generalPriceList;
	private int priority;
	private char dbFlag;
	protected DTOGenericPriceList dtoGenericPriceList;
	private boolean lastActiveDefinedPrice;

	private transient java.sql.Date endDate;
	protected int volume;
	private transient java.sql.Date ratificationStartDate;
	private long creationUserID;
	private java.sql.Timestamp creationTimestamp;
	private long ratificationUserID;
	private Timestamp ratificationTimestamp;
    private boolean editable;
    private boolean hasValidatedSizeBillingGroupStandard;

	public GenericPrice() {
		this(-1);
	}
	public GenericPrice(long id) {
		super(id);
		// Calls the overridable fillDefaultValues, so a subclass override runs here before the
		// subclass constructor body.
		fillDefaultValues();
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	/**
	 * Both branches return the stored list, so the result is null whenever no list was set.
	 */
	public GeneralPriceList getGeneralPriceList() {
		if (generalPriceList == null) {
			return null;
		}
		else {
			return generalPriceList;
		}
	}
	public void setDTOGeneralPriceList(DTOGenericPriceList dtoGenericPriceList) {
		this.dtoGenericPriceList = dtoGenericPriceList;
	}
	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	/**
	 * Resets only start date, price, volume, dbFlag and editable, to no start date, 0, 1, 'X' and
	 * true; end date, priority, audit fields and the price list keep their values.
	 */
	public void fillDefaultValues() {
		this.startDate = null;
		this.price = 0;
		this.volume = 1;
		this.dbFlag = 'X';
		editable = true;
	}
	public PersistentObject makeCopy() {
		// The cast throws ClassCastException if the superclass copy is not a GenericPrice; no
		// field is copied here beyond what the superclass copy does.
		GenericPrice price = (GenericPrice) super.makeCopy();
		return price;
	}
	public String toString() {
		return "" + price;
	}

	/**
	 * Returns the price less a percentage discount, or null when no price is given; a null
	 * discount counts as 0 percent. Example: price 80 with discount 25 gives 80 * (100 - 25) / 100
	 * = 60, and a discount of 100 gives 0.
	 */
	public static Double calculateNetPrice(GenericPrice price, GenericDiscount discount) {
		if (price == null) {
			return null;
		}
		else {
			//determine discount percentage value (if applicable)
			double discountValue = 0;
			if (discount != null) {
				discountValue = discount.getDiscount();
			}

			//calculate price
			return price.getPrice() * (100 - discountValue) / 100;
		}
	}
	/**
	 * Active means ABSDateUtils.compareSQLDates puts the start date on or before today's date,
	 * returning zero or less; the end date is not checked.
	 */
	public boolean isActive() {
		//check start date <= today
		return ABSDateUtils.compareSQLDates(this.startDate, new java.sql.Date(System.currentTimeMillis())) <= 0;
	}
	/**
	 * Orders prices by amount, lowest first: this at 5 against another at 7 gives -1. Any object
	 * that is not a GenericPrice compares as equal and returns 0.
	 */
	public int compareTo(Object o) {
		if(o instanceof GenericPrice){
			GenericPrice gp = (GenericPrice)o;
			if(gp.getPrice() > this.price){
				return -1;
			}
			else if(gp.getPrice() < this.price){
				return 1;
			}
			else{
				return 0;
			}
		}
		else{
			return 0;
		}
	}

	/**
	 * Writes the default fields first, then the three transient dates as longs in the order start,
	 * end, ratification start.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(this.startDate));
		s.writeLong(ABSDateUtils.fromDateToLong(this.endDate));
		s.writeLong(ABSDateUtils.fromDateToLong(this.ratificationStartDate));
	}

	/**
	 * Must read the dates in the exact order writeObject wrote them; swapping either order puts
	 * each value into the wrong date.
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.startDate = ABSDateUtils.fromLongToDate(s.readLong());
		this.endDate = ABSDateUtils.fromLongToDate(s.readLong());
		this.ratificationStartDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	public void setLastActiveDefinedPrice(boolean lastActiveDefinedPrice) {
		this.lastActiveDefinedPrice = lastActiveDefinedPrice;
	}
	public boolean isLastActiveDefinedPrice() {
		return lastActiveDefinedPrice;
	}
	public void setEndDate(java.sql.Date endDate) {
		this.endDate = endDate;
	}
	public java.sql.Date getEndDate() {
		return endDate;
	}
	public void setVolume(int volume) {
	  this.volume = volume;
	}
	public int getVolume() {
	  return volume;
	}
	public java.sql.Date getRatificationStartDate() {
		return ratificationStartDate;
	}
	public void setRatificationStartDate(java.sql.Date ratificationStartDate) {
		this.ratificationStartDate = ratificationStartDate;
	}
	public void setCreationUserID(long creationUserID) {
		this.creationUserID = creationUserID;
	}
	public long getCreationUserID() {
		return creationUserID;
	}
	public void setCreationTimestamp(java.sql.Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}
	public java.sql.Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}
	public void setRatificationUserID(long ratificationUserID) {
		this.ratificationUserID = ratificationUserID;
	}
	public long getRatificationUserID() {
		return ratificationUserID;
	}
	public void setRatificationTimestamp(Timestamp ratificationTimestamp) {
		this.ratificationTimestamp = ratificationTimestamp;
	}
	public Timestamp getRatificationTimestamp() {
		return ratificationTimestamp;
	}
	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
    public boolean hasValidatedSizeBillingGroupStandard() {
        return hasValidatedSizeBillingGroupStandard;
    }
    public void setValidatedSizeBillingGroupStandard(boolean hasValidatedSizeBillingGroupStandard) {
        this.hasValidatedSizeBillingGroupStandard = hasValidatedSizeBillingGroupStandard;
    }
}

/*
 * Base record for a discount: amount, validity dates, owning discount list, priority and
 * ratification audit data. Subclasses extend fillDefaultValues, which the id constructor calls
 * before any subclass constructor body runs. The three dates are transient; custom serialization
 * writes them as longs after the default fields and reads them back in the same order. Discounts
 * compare by their discount value.
 */
package obvatia.bl.price;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * @stereotype persistent 
 */
public class GenericDiscount extends PersistentObject implements IPOChild, IPOActive, IPriceListTypes {
	public static final String GENERALDISCOUNTLIST = "generalDiscountList";
	public static final String STARTDATE = "startDate";
	public static final String DISCOUNT = "discount";
	public static final String RATIFICATIONSTARTDATE = "ratificationstartdate";
	public static final String RATIFICATIONUSER_ID = "ratificationuser_id";
	public static final String RATIFICATIONTIMESTAMP = "ratificationtimestamp";
	public static final String CREATIONUSER_ID = "creationuser_id";
	public static final String CREATIONTIMESTAMP = "creationtimestamp";
	
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date startDate;
	private transient Date endDate;
	private double discount;

	private GeneralDiscountList generalDiscountList;
	private int priority;
	private char dbFlag = 'X';
	
	private transient Date ratificationStartDate;
	private long creationUserID; // user che ha consolidato i dati
	private Timestamp creationTimestamp; // momento di inserimento nel db
	private long ratificationUserID; // user che ha apportato la ratifica
	private Timestamp ratificationTimestamp; // momento di ratifica effettiva sul db

	public GenericDiscount() {
		this(-1L);
	}
	
	/**
	 * fillDefaultValues can be overridden, so a subclass override runs here, before the subclass's
	 * own field initializers and constructor body.
	 */
	public GenericDiscount(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Maps 1 to "Wash", 2 to "Rent" and 5 to "Weight"; any other value, for example 3, gives an
	 * empty string.
	 */
	public static String getTextType(int myType){
		switch(myType){
			case 1:
				return "Wash";
			case 2:
				return "Rent";
			case 5:
				return "Weight";
			default:
				return "";
		}
	}
	
	public Date getStartDate(){
		return startDate;
	}
	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public Date getEndDate(){
		return endDate;
	}
	
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	public double getDiscount(){
		return discount;
	}
	
	public void setDiscount(double discount) {
		this.discount = discount;
	}
	
	public GeneralDiscountList getGeneralDiscountList(){
		return generalDiscountList;
	}
	
	public void setGeneralDiscountList(GeneralDiscountList generalDiscountList) {
		this.generalDiscountList = generalDiscountList;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * @see obvatia.bl.IPOActive#isActive()
	 */
	@Override
	public boolean isActive() {
		// This class reports active unconditionally, whatever its dates.
		return true;
	}
	
	@Override
	public void fillDefaultValues() {
		startDate = null;
		discount = 0;
		generalDiscountList = null;
	}
	
	@Override
	public PersistentObject makeCopy() {
		return (GenericDiscount) super.makeCopy();
	}
	
	@Override
	public String toString() {
	 // Concatenating with an empty string turns the double into text, so 12.5 gives "12.5".
	 return "" + discount;
	}
	
	/**
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	public int compareTo(Object o) {
		// Orders ascending by discount: this 10 against other 5 gives 1, and this 5 against other
		// 10 gives -1. Equal values, a NaN on either side, or an argument that is not a
		// GenericDiscount all give 0.
		if (o instanceof GenericDiscount)
			if (((GenericDiscount) o).getDiscount() > discount)
				return -1;
			else
				if (((GenericDiscount) o).getDiscount() < discount)
					return 1;
				else
					return 0;
		else
			return 0;
	}
	
	// The transient dates are serialized as longs
	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {
        // Writes the non-transient fields first; the three longs follow in start, end,
        // ratification order, which readObject must mirror exactly.
        s.defaultWriteObject();

        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
        s.writeLong(ABSDateUtils.fromDateToLong(endDate));
        s.writeLong(ABSDateUtils.fromDateToLong(ratificationStartDate));
    }
	
    private void readObject(ObjectInputStream s)
    		throws IOException, ClassNotFoundException {
        s.defaultReadObject();

        // Reads the longs in the order they were written; reordering these lines would swap the
        // dates.
        startDate = ABSDateUtils.fromLongToDate(s.readLong());
        endDate = ABSDateUtils.fromLongToDate(s.readLong());
        ratificationStartDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

	public Date getRatificationStartDate(){
		return ratificationStartDate;
	}
	
	public void setRatificationStartDate(Date ratificationStartDate){
		this.ratificationStartDate = ratificationStartDate;
	}
	
	public void setCreationUserID(long creationUserID) {
		this.creationUserID = creationUserID;
	}

	public long getCreationUserID() {
		return creationUserID;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public Timestamp getCreationTimestamp() {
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
}

/*
 * Holds one price of a contract as a persistent IPOPrice, keyed by category, price type, reason
 * code and start date, together with ratification and creation details. IPOPrice code reaches the
 * owning contract through getParentPriceObject and setParentPriceObject. The start date and the
 * ratification start date are transient, so writeObject and readObject carry them as longs through
 * ABSDateUtils, in a fixed order after the default fields. The two timestamps are not transient
 * and go through default serialization.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.price.IPOPrice;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class ContractPrice extends PersistentObject implements IPOPrice
{
	private Contract contract;
	private int category;
	private int priceType;
	private ReasonCode reasonCode;
	private transient Date startDate;
	private double price;
	private transient Date ratificationStartDate;
	private long ratificationUserID;
	private Timestamp ratificationTimestamp;
	private long creationUserID;
	private Timestamp creationTimestamp;
	private char dbFlag;

	//PRICE-TYPE
	public final static int CONTRACT_PRICE_TYPE_NOT_APPLICABLE = 0;
	public final static int CONTRACT_PRICE_TYPE_LABEL_CODE = 1;
	public final static int CONTRACT_PRICE_TYPE_LABEL_NAME = 2;

	//CATEG	
	public final static int CONTRACT_PRICE_CATEG_GENERALPREPCHARGE = 6;
	public final static int CONTRACT_PRICE_CATEG_LABELCHARGE = 8;
	public final static int CONTRACT_PRICE_CATEG_CASHDELAYCHARGE = 9;
	public final static int CONTRACT_PRICE_CATEG_EXCHANGECHARGE = 10;

	/**
	 * Lower-case names, unlike the CONTRACT_ID of ContractPriceList, which is spelled
	 * "contractID".
	 */
	public final static String CONTRACT_ID = "contract_id";
	public final static String PRICETYPE = "pricetype";
	public final static String CATEGORY = "category";
	public final static String STARTDATE = "startdate";

	public ContractPrice()
	{
		this(-1);
	}

	public ContractPrice(long ID)
	{
		this(ID, true);
	}

	public ContractPrice(long ID, boolean fillDef)
	{
		super(ID);

		// With fillDef false, startDate stays null and the user IDs are 0 rather than -1.
		if (fillDef)
			fillDefaultValues();
	}

	/**
	 * set all default values for the current object state
	 */
	public void fillDefaultValues() 
	{
		contract = null;
		category = 1;
		priceType = CONTRACT_PRICE_TYPE_NOT_APPLICABLE;
		reasonCode = null;
		// Stamps the moment the defaults are filled, so two prices built apart in time get
		// different start dates unless setStartDate overrides them.
		startDate = new Date(System.currentTimeMillis());
		
		price = 0.0;
		
		ratificationStartDate = null;
		// Both user IDs use -1 rather than 0 while no user is set.
		ratificationUserID = -1;
		ratificationTimestamp = null;
		creationUserID = -1;
		creationTimestamp = null;
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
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

	public Date getRatificationStartDate() {
		return ratificationStartDate;
	}

	public void setRatificationStartDate(Date ratificationStartDate) {
		this.ratificationStartDate = ratificationStartDate;
	}

	public long getRatificationUserID() {
		return ratificationUserID;
	}

	public void setRatificationUserID(long ratificationUserID) {
		this.ratificationUserID = ratificationUserID;
	}

	public Timestamp getRatificationTimestamp() {
		return ratificationTimestamp;
	}

	public void setRatificationTimestamp(Timestamp ratificationTimestamp) {
		this.ratificationTimestamp = ratificationTimestamp;
	}

	public long getCreationUserID() {
		return creationUserID;
	}

	public void setCreationUserID(long creationUserID) {
		this.creationUserID = creationUserID;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

    private synchronized void writeObject (ObjectOutputStream s) throws IOException 
    {
    	s.defaultWriteObject();
        // The default fields go first, then startDate and then ratificationStartDate; readObject
        // expects this order.
        s.writeLong (ABSDateUtils.fromDateToLong (startDate));
        s.writeLong (ABSDateUtils.fromDateToLong (ratificationStartDate));
    }

    private void readObject (ObjectInputStream s) throws IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
        // Must read the longs in the order writeObject wrote them, or the two dates would be
        // swapped.
        startDate = ABSDateUtils.fromLongToDate (s.readLong());
        ratificationStartDate = ABSDateUtils.fromLongToDate (s.readLong());
    }

	public char getDbFlag()
	{
		return dbFlag;
	}
	
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * Exposes the contract as the parent, so it returns null when no contract is set.
	 */
	@Override
	public PersistentObject getParentPriceObject()
	{
		return getContract();
	}

	@Override
	public void setParentPriceObject(PersistentObject po)
	{
		// The cast throws ClassCastException when po is not a Contract; a null po passes and
		// clears the contract.
		setContract((Contract)po);
	}
}

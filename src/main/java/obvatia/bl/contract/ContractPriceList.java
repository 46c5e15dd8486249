/*
 * Links a contract, or a contract customer, to a general price list for a dated period, with a
 * priority, a price type and an agreed flag, as a persistent child object that also carries a
 * database flag. The start and end dates are transient: writeObject writes them as longs through
 * ABSDateUtils after the default fields, and readObject reads them back in that same order, so the
 * two methods must be edited together.
 */
package obvatia.bl.contract;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.price.GeneralPriceList;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * ContractPriceList couples a Contract (or a ContractCustomer) to a GeneralPriceList
 * for a period between a start and an end date, with a priority, a price type
 * and an agreed flag.
 */

public class ContractPriceList extends PersistentObject implements IPOChild 
{

	public static final String CONTRACT_ID = "contractID";
	private Contract contract ;
	private GeneralPriceList generalPriceList;
	/**
	 * Transient, so default serialization skips both dates; writeObject and readObject carry them.
	 */
	private transient Date startDate;
	private transient Date endDate;
	private boolean agreed;
    char dbFlag;
    /**
     * Not cleared by fillDefaultValues, unlike contract and generalPriceList.
     */
    private ContractCustomer contractCustomer;
    private short priority;
    private short priceType;


	public ContractPriceList()
	{
		this(-1);
	}

	public ContractPriceList(long ID)
	{
		this(ID, true);
	}

	public ContractPriceList(long ID, boolean fillDef)
	{
		super(ID);

		if(fillDef)
		{
			fillDefaultValues();
		}
	}	
	public Contract getContract() 
	{
		return contract;
	}
	
	public void setContract(Contract contract) 
	{
		this.contract = contract;
	}
		
	public GeneralPriceList getGeneralPriceList() 
	{
		return generalPriceList;
	}
	
	public void setGeneralPriceList(GeneralPriceList generalPriceList) 
	{
		this.generalPriceList = generalPriceList;
	}
	
	
	public Date getStartDate() 
	{
		return startDate;
	}
	
	public void setStartDate(Date startDate) 
	{
		this.startDate = startDate;
	}
	
	public Date getEndDate() 
	{
		return endDate;
	}
		
	public void setEndDate(Date endDate) 
	{
		this.endDate  = endDate;
	}	

	public boolean isAgreed () 
	{
		return agreed;
	}
	
	public void setAgreed (boolean agreed) 
	{
		this.agreed = agreed;
	}	

	/**
	 * The DB flag of the current ContractPriceList
	 */
	public char getDbFlag()
	{
		return dbFlag;
	}
	
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * set all default values for the current object state
	 */
	public void fillDefaultValues() 
	{
		// Resets everything except dbFlag and contractCustomer; agreed goes back to false and both
		// shorts go back to 0.
		contract = null;
		generalPriceList = null;
		startDate = null;
		endDate = null;
		agreed = false;
		priority = 0;
		priceType = 0;
	}

	public PersistentObject makeCopy()
	{
		// Only casts the result of super.makeCopy and adds no copying of its own.
		ContractPriceList contractPriceList = (ContractPriceList)super.makeCopy();

		return contractPriceList;
	}

	public String toString()
	{
		// Shows the related objects by ID only and leaves out contractCustomer, priority and
		// priceType.
		return "ContractPriceList: ID=" + getID() +
					",dbFlag=" + dbFlag +
					",contract=" + (contract == null ? "null" : "" + contract.getID()) +
					",generalPriceList=" + (generalPriceList == null ? "null" : "" + generalPriceList.getID()) +
					",startDate=" + startDate +
					",endDate=" + endDate +
					",agreed=" + agreed;
	}

	private synchronized void writeObject (ObjectOutputStream s) throws IOException 
	{
		s.defaultWriteObject();
		// startDate is written before endDate, right after the default fields; readObject depends
		// on this order.
		s.writeLong (ABSDateUtils.fromDateToLong (startDate));
		s.writeLong (ABSDateUtils.fromDateToLong (endDate));
	}

	private void readObject (ObjectInputStream s) throws IOException, ClassNotFoundException 
	{
		s.defaultReadObject();
		// Reads the two longs in the order writeObject wrote them; changing either side alone
		// would mix up the dates.
		startDate = ABSDateUtils.fromLongToDate (s.readLong());
		endDate = ABSDateUtils.fromLongToDate (s.readLong());
	}


	public ContractCustomer getContractCustomer() {
		return contractCustomer;
	}


	public void setContractCustomer(ContractCustomer contractCustomer) {
		this.contractCustomer = contractCustomer;
	}


	public short getPriority() {
		return priority;
	}


	public void setPriority(short priority) {
		this.priority = priority;
	}


	/**
	 * @return priceType
	 * specific pricetype POs may use this value 
	 * to calculate relevant Service Prices
	 */
	public short getPriceType() {
		return priceType;
	}


	public void setPriceType(short priceType) {
		this.priceType = priceType;
	}	
}

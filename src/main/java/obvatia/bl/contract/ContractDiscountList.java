/*
 * Links a contract, or a contract customer, to a general discount list for a dated period, with a
 * priority and a price type, as a persistent child object that also carries a database flag. The
 * start and end dates are transient: writeObject writes them as longs through ABSDateUtils after
 * the default fields, and readObject reads them back in the same order. Those two methods must
 * therefore change together.
 */
package obvatia.bl.contract;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.price.GeneralDiscountList;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * ContractDiscountList couples a Contract (or a ContractCustomer) to a GeneralDiscountList
 * for a period between a start and an end date, with a priority and a price type.
 */

public class ContractDiscountList extends PersistentObject implements IPOChild 
{

	public static final String CONTRACT_ID = "contractID";
	private Contract contract ;
	private GeneralDiscountList generalDiscountList;
	/**
	 * Transient, so default serialization skips both dates; writeObject and readObject carry them
	 * by hand.
	 */
	private transient Date startDate;
	private transient Date endDate;
    char dbFlag;
    /**
     * Not cleared by fillDefaultValues, unlike contract and generalDiscountList.
     */
    private ContractCustomer contractCustomer;
    private short priority;
    private short priceType;


	public ContractDiscountList()
	{
		this(-1);
	}

	public ContractDiscountList(long ID)
	{
		this(ID, true);
	}

	public ContractDiscountList(long ID, boolean fillDef)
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
		
	public GeneralDiscountList getGeneralDiscountList() 
	{
		return generalDiscountList;
	}
	
	public void setGeneralDiscountList(GeneralDiscountList generalDiscountList) 
	{
		this.generalDiscountList = generalDiscountList;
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

	/**
	 * The DB flag of the current ContractDiscountList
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
		// Leaves dbFlag and contractCustomer untouched; priority and priceType go back to 0.
		contract = null;
		generalDiscountList = null;
		startDate = null;
		endDate = null;
		priority = 0;
		priceType = 0;
	}

	public PersistentObject makeCopy()
	{
		// Only narrows the type returned by super.makeCopy and adds no copying of its own.
		ContractDiscountList contractPriceList = (ContractDiscountList)super.makeCopy();

		return contractPriceList;
	}

	public String toString()
	{
		// Shows the related objects by ID only and leaves out contractCustomer, priority and
		// priceType.
		return "ContractPriceList: ID=" + getID() +
					",dbFlag=" + dbFlag +
					",contract=" + (contract == null ? "null" : "" + contract.getID()) +
					",generalPriceList=" + (generalDiscountList == null ? "null" : "" + generalDiscountList.getID()) +
					",startDate=" + startDate +
					",endDate=" + endDate;
	}

	private synchronized void writeObject (ObjectOutputStream s) throws IOException 
	{
		// The default fields go first, then startDate and then endDate; readObject depends on
		// exactly this order.
		s.defaultWriteObject();
		s.writeLong (ABSDateUtils.fromDateToLong (startDate));
		s.writeLong (ABSDateUtils.fromDateToLong (endDate));
	}

	private void readObject (ObjectInputStream s) throws IOException, ClassNotFoundException 
	{
		s.defaultReadObject();
		// Reads the two longs in the order writeObject wrote them; swapping these lines would swap
		// the dates.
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

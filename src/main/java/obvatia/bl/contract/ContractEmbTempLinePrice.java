/*
 * Ties a GenericPrice to one ContractEmbTempLine. Every constructor ends in the four-argument
 * form, which resets the defaults and then applies the price, the start date and the line.
 */
package obvatia.bl.contract;

import obvatia.bl.price.GenericPrice;

import java.sql.Date;

public class ContractEmbTempLinePrice extends GenericPrice
{
	private ContractEmbTempLine contractEmbTempLine;
	
	public ContractEmbTempLinePrice()
	{
		this(-1);
	}

	public ContractEmbTempLinePrice(long ID)
	{
		// Gives price 0 with a null start date and a null line.
		this(ID, 0, null, null);
	}

	public ContractEmbTempLinePrice(long ID, double price, Date startDate, ContractEmbTempLine contractEmbTempLine)
	{
		super(ID);
		
		// Defaults come first so that the setters below take effect instead of being wiped.
		fillDefaultValues();
		setPrice(price);
		setStartDate(startDate);
		setContractEmbTempLine(contractEmbTempLine);
	}

	/**
	 * set all default values for the current object state
	 */
	public void fillDefaultValues()
	{
		super.fillDefaultValues();
		contractEmbTempLine = null;
	}

	public ContractEmbTempLine getContractEmbTempLine() 
	{
		return contractEmbTempLine;
	}

	public void setContractEmbTempLine(ContractEmbTempLine contractEmbTempLine) 
	{
		this.contractEmbTempLine = contractEmbTempLine;
	}
}

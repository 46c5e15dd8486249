/*
 * Ties a GenericPrice to one ContractEmbTemp. The ID constructor only resets the defaults, while
 * the four-argument one resets them and then sets the price, the start date and the template.
 */
package obvatia.bl.contract;

import obvatia.bl.price.GenericPrice;

import java.sql.Date;

/**
 * Object represents price for ContractEmblemTemplate...
 */
public class ContractEmbTempPrice extends GenericPrice
{
	private ContractEmbTemp contractEmbTemp;

	public ContractEmbTempPrice()
	{
		this(-1);
	}

	public ContractEmbTempPrice(long ID)
	{
		super(ID);
		// Calls fillDefaultValues directly, so the price, the start date and the template stay at
		// whatever GenericPrice's defaults set.
		fillDefaultValues();
	}

	public ContractEmbTempPrice(long ID, ContractEmbTemp contractEmbTemp, Date startDate, double price)
	{
		super(ID);

		// Must run before the setters, or it would clear the template and the price they store.
		fillDefaultValues();

		setPrice(price);
		setStartDate(startDate);
		setContractEmbTemp(contractEmbTemp);
	}

	/*
	 * getter & setter
	*****************/
	public ContractEmbTemp getContractEmbTemp() 
	{
		return contractEmbTemp;
	}

	public void setContractEmbTemp(ContractEmbTemp contractEmbTemp) 
	{
		this.contractEmbTemp = contractEmbTemp;
	}

	/**
	 * set all default values for the current object state
	 */
	public void fillDefaultValues()
	{
		super.fillDefaultValues();
		contractEmbTemp = null;
	}
}

package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * This class pairs a contract id ("ID") with a customer id ("CN"), and RSContractsDTO carries a
 * list of them under "RCL". Both fields are primitive longs, so an absent key reads as 0, not
 * null.
 */
public class RSCPerCustomerDTO implements Serializable {

	@JsonProperty("ID")
	private long rsContractsDto_id;
	
	@JsonProperty("CN")
	private long customer_id;

	public RSCPerCustomerDTO() {}

	/**
	 * @return the rsContractsDto_id
	 */
	public long getRsContractsDto_id() {
		return rsContractsDto_id;
	}

	/**
	 * @param rsContractsDto_id the rsContractsDto_id to set
	 */
	public void setRsContractsDto_id(long rsContractsDto_id) {
		this.rsContractsDto_id = rsContractsDto_id;
	}

	/**
	 * @return the customer_id
	 */
	public long getCustomer_id() {
		return customer_id;
	}

	/**
	 * @param customer_id the customer_id to set
	 */
	public void setCustomer_id(long customer_id) {
		this.customer_id = customer_id;
	}

}

package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * "ID" holds the contract product id. RSContractProdDTO carries a list of these under
 * "rsContractProdChngList".
 */
public class RSContractProdChngDTO implements Serializable {
	
	@JsonProperty("ID")
	private long rsContractProdDto_id;
	
	@JsonProperty("CH")
	private int changes;
	
	/**
	 * rentPrice is a boxed Double and may be null. Unboxing it into a double then throws
	 * NullPointerException.
	 */
	@JsonProperty("RP")
	private Double rentPrice;
	
	public RSContractProdChngDTO() {}

	/**
	 * @return the rsContractProdDto_id
	 */
	public long getRsContractProdDto_id() {
		return rsContractProdDto_id;
	}

	/**
	 * @param rsContractProdDto_id the rsContractProdDto_id to set
	 */
	public void setRsContractProdDto_id(long rsContractProdDto_id) {
		this.rsContractProdDto_id = rsContractProdDto_id;
	}

	/**
	 * @return the changes
	 */
	public int getChanges() {
		return changes;
	}

	/**
	 * @param changes the changes to set
	 */
	public void setChanges(int changes) {
		this.changes = changes;
	}

	/**
	 * @return the rentPrice
	 */
	public Double getRentPrice() {
		return rentPrice;
	}

	/**
	 * @param rentPrice the rentPrice to set
	 */
	public void setRentPrice(Double rentPrice) {
		this.rentPrice = rentPrice;
	}
}

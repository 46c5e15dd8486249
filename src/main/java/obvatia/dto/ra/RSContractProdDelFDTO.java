package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * This class holds a delivery frequency "DF" and an optional rent price "RP" for the contract
 * product in "ID". RSContractProdDTO carries a list of these under "rsContractProdDelFList".
 */
public class RSContractProdDelFDTO implements Serializable {
	
	@JsonProperty("ID")
	private long rsContractProdDto_id;
	
	@JsonProperty("DF")
	private int deliveryFrequency;
	
	/**
	 * This is a boxed Double that can be null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	@JsonProperty("RP")
	private Double rentPrice;

	public RSContractProdDelFDTO() {}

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
	 * @return the deliveryFrequency
	 */
	public int getDeliveryFrequency() {
		return deliveryFrequency;
	}

	/**
	 * @param deliveryFrequency the deliveryFrequency to set
	 */
	public void setDeliveryFrequency(int deliveryFrequency) {
		this.deliveryFrequency = deliveryFrequency;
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

package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * RSContractProdDTO carries a list of these under "rsContractProdComplDelFreqList". The "ID" key
 * maps to a field spelled rsContractProdDtoID, without the underscore the sibling classes use.
 */
public class RSContractProdComplDelFreqDTO implements Serializable {
	
	@JsonProperty("ID")
	private long rsContractProdDtoID;
	
	@JsonProperty("DF")
	private int deliveryFrequency;

	public RSContractProdComplDelFreqDTO() {}

	/**
	 * @return the rsContractProdDtoID
	 */
	public long getRsContractProdDtoID() {
		return rsContractProdDtoID;
	}

	/**
	 * @param rsContractProdDtoID the rsContractProdDtoID to set
	 */
	public void setRsContractProdDtoID(long rsContractProdDtoID) {
		this.rsContractProdDtoID = rsContractProdDtoID;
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
}

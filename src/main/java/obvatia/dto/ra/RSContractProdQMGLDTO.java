package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * This class holds three int maximums for one contract product within a contract QM group, keyed
 * "MCI", "MBQ" and "MDQ". They are primitives, so an absent key reads as 0, and 0 cannot be told
 * apart from "not sent".
 */
public class RSContractProdQMGLDTO implements Serializable {
	
	@JsonProperty("ID")
	private long contractProdId;
	
	@JsonProperty("QMG")
	private long contractQMGroupId;
	
	@JsonProperty("MCI")
	private int maxCirculatingInventory;
	
	/**
	 * The field and its accessors spell "Qantity". The JSON key is "MBQ", so that spelling matters
	 * only to Java callers.
	 */
	@JsonProperty("MBQ")
	private int maxBillingQantity;
	
	@JsonProperty("MDQ")
	private int maxDeliveryQuantity;

	public RSContractProdQMGLDTO() {}

	/**
	 * @return the contractProdId
	 */
	public long getContractProdId() {
		return contractProdId;
	}

	/**
	 * @param contractProdId the contractProdId to set
	 */
	public void setContractProdId(long contractProdId) {
		this.contractProdId = contractProdId;
	}

	/**
	 * @return the contractQMGroupId
	 */
	public long getContractQMGroupId() {
		return contractQMGroupId;
	}

	/**
	 * @param contractQMGroupId the contractQMGroupId to set
	 */
	public void setContractQMGroupId(long contractQMGroupId) {
		this.contractQMGroupId = contractQMGroupId;
	}

	/**
	 * @return the maxCirculatingInventory
	 */
	public int getMaxCirculatingInventory() {
		return maxCirculatingInventory;
	}

	/**
	 * @param maxCirculatingInventory the maxCirculatingInventory to set
	 */
	public void setMaxCirculatingInventory(int maxCirculatingInventory) {
		this.maxCirculatingInventory = maxCirculatingInventory;
	}

	/**
	 * @return the maxBillingQantity
	 */
	public int getMaxBillingQantity() {
		return maxBillingQantity;
	}

	/**
	 * @param maxBillingQantity the maxBillingQantity to set
	 */
	public void setMaxBillingQantity(int maxBillingQantity) {
		this.maxBillingQantity = maxBillingQantity;
	}

	/**
	 * @return the maxDeliveryQuantity
	 */
	public int getMaxDeliveryQuantity() {
		return maxDeliveryQuantity;
	}

	/**
	 * @param maxDeliveryQuantity the maxDeliveryQuantity to set
	 */
	public void setMaxDeliveryQuantity(int maxDeliveryQuantity) {
		this.maxDeliveryQuantity = maxDeliveryQuantity;
	}
}

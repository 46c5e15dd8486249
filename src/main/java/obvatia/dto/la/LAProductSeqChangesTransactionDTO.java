/*
 * Carries a customer, a consumption point, and a product given by separate product, size and
 * finishing-method IDs, together with a timestamp. Each is under a two-letter JSON key that
 * matches the key used for the same name in the other DTOs here.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAProductSeqChangesTransactionDTO implements Serializable {
	
	@JsonProperty("CU")
	private long customerID;
	
	@JsonProperty("CI")
	private long consumptionPointID;
	
	@JsonProperty("PI")
	private long productID;
	
	/**
	 * The size ID uses key "SI", the same key LAProductDTO gives its sizeDefinitionID. The product
	 * is named by these three IDs, not by a single "CP" customer product ID.
	 */
	@JsonProperty("SI")
	private long sizeID;
	
	@JsonProperty("FI")
	private long finishingMethodID;
	
	/**
	 * A raw long whose unit is not fixed here. An absent "TS" leaves 0.
	 */
	@JsonProperty("TS")
	private long transactionTimestamp;

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setConsumptionPointID(long consumptionPointID) {
		this.consumptionPointID = consumptionPointID;
	}

	public long getConsumptionPointID() {
		return consumptionPointID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getProductID() {
		return productID;
	}

	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public long getSizeID() {
		return sizeID;
	}

	public void setFinishingMethodID(long finishingMethodID) {
		this.finishingMethodID = finishingMethodID;
	}

	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	public void setTransactionTimestamp(long transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}

	public long getTransactionTimestamp() {
		return transactionTimestamp;
	}

}

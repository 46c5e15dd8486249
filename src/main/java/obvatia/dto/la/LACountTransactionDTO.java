/*
 * Carries one count or movement record for a product at a consumption point as a Jackson-mapped,
 * serializable bean. The transactionType field holds one of the TRANSACTION_TYPE codes. The other
 * fields hold the customer, two consumption point IDs, entered and scanned quantities, norm and
 * standard delivery quantities, a requested delivery date, a timestamp and a replenishment
 * schedule. Two fields have no @JsonProperty, so Jackson maps them under names taken from their
 * accessors.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LACountTransactionDTO implements Serializable {

	/**
	 * The codes are int constants from 1 to 10, but transactionType is a short. Passing a constant
	 * to setTransactionType therefore needs a cast, as in setTransactionType((short)
	 * TRANSACTION_TYPE_RETURN). Comparing getTransactionType() == TRANSACTION_TYPE_RETURN works
	 * without one because the short widens to int.
	 */
	public static final int TRANSACTION_TYPE_INVENTORY = 1;
	public static final int TRANSACTION_TYPE_STOCK_COUNT = 2;
	public static final int TRANSACTION_TYPE_REALLOCATE_SCAN = 3;
	public static final int TRANSACTION_TYPE_RECEIVE_FROM_LAUNDRY = 4;
	public static final int TRANSACTION_TYPE_SEND_TO_LAUNDRY = 5;
	public static final int TRANSACTION_TYPE_EMERGENCY = 6;
	public static final int TRANSACTION_TYPE_RETURN = 7;
	public static final int TRANSACTION_TYPE_NO_STOCK_COUNT_ORDER = 8;
	public static final int TRANSACTION_TYPE_COUNT_BY_OTHER_USER = 9;
	public static final int TRANSACTION_TYPE_CONFIRMED = 10;

	@JsonProperty("CU")
	private long customerID;
	
	@JsonProperty("CI")
	private long consumptionPointID;

	@JsonProperty("CP")
	private long productID;

	/**
	 * A second consumption point ID alongside the CI one; it stays zero when the JSON leaves out
	 * FCI.
	 */
	@JsonProperty("FCI")
	private long fromConsumptionPointID;

	@JsonProperty("EQ")
	private long enteredQuantity;
	
	@JsonProperty("SQ")
	private long scannedQuantity;
	
	/**
	 * Unlike the other quantities, this one is held as a String, so it defaults to null rather
	 * than zero when OS is absent.
	 */
	@JsonProperty("OS")
	private String overruleStandardDelQty;
	
	@JsonProperty("NS")
	private long normStockQty;
	
	@JsonProperty("SD")
	private long standardDelQty;
	
	@JsonProperty("RD")
	private long requestedDelDate;

	@JsonProperty("TT")
	private short transactionType;

	@JsonProperty("TS")
	private long transactionTimestamp;
	
	@JsonProperty("RI")
	private long replenishmentSchedule;
	
	private long productListPerDistributionPointID;
	private long mDiff;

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

	public void setFromConsumptionPointID(long fromConsumptionPointID) {
		this.fromConsumptionPointID = fromConsumptionPointID;
	}

	public long getFromConsumptionPointID() {
		return fromConsumptionPointID;
	}

	public void setEnteredQuantity(long enteredQuantity) {
		this.enteredQuantity = enteredQuantity;
	}

	public long getEnteredQuantity() {
		return enteredQuantity;
	}

	public void setScannedQuantity(long scannedQuantity) {
		this.scannedQuantity = scannedQuantity;
	}

	public long getScannedQuantity() {
		return scannedQuantity;
	}

	public void setOverruleStandardDelQty(String overruleStandardDelQty) {
		this.overruleStandardDelQty = overruleStandardDelQty;
	}

	public String getOverruleStandardDelQty() {
		return overruleStandardDelQty;
	}

	public void setNormStockQty(long normStockQty) {
		this.normStockQty = normStockQty;
	}

	public long getNormStockQty() {
		return normStockQty;
	}

	public void setStandardDelQty(long standardDelQty) {
		this.standardDelQty = standardDelQty;
	}

	public long getStandardDelQty() {
		return standardDelQty;
	}

	public void setRequestedDelDate(long requestedDelDate) {
		this.requestedDelDate = requestedDelDate;
	}

	public long getRequestedDelDate() {
		return requestedDelDate;
	}

	public void setTransactionType(short transactionType) {
		this.transactionType = transactionType;
	}

	public short getTransactionType() {
		return transactionType;
	}

	public void setTransactionTimestamp(long transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}

	public long getTransactionTimestamp() {
		return transactionTimestamp;
	}

	public void setProductListPerDistributionPointID(long productListPerDistributionPointID) {
		this.productListPerDistributionPointID = productListPerDistributionPointID;
	}

	public long getProductListPerDistributionPointID() {
		return productListPerDistributionPointID;
	}

	public void setMDiff(long mDiff) {
		this.mDiff = mDiff;
	}

	public long getMDiff() {
		return mDiff;
	}

	public long getReplenishmentSchedule() {
		return replenishmentSchedule;
	}

	public void setReplenishmentSchedule(long replenishmentSchedule) {
		this.replenishmentSchedule = replenishmentSchedule;
	}
}

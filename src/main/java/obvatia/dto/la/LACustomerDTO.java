/*
 * Holds a customer's identity, address text and the switches and limits stored for that customer,
 * as a serializable bean that Jackson maps to JSON under two- and three-letter keys. Most fields
 * are booleans ending in YN, each an on/off setting. Three ints hold the loss-for-pool trigger,
 * the loss-for-pool days and the maximum order quantity. With no constructor, fields start at
 * zero, false or null, and Jackson leaves a field at that default when its key is missing from the
 * JSON.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LACustomerDTO implements Serializable {

	/**
	 * CU holds the customer ID under the same key as in LAConsumptionPointDTO and
	 * LACountTransactionDTO. CNO and CN here carry the customer number and name, but in
	 * LAConsumptionPointDTO they carry the consumption point number and name.
	 */
	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("CNO")
	private long customerNumber;

	@JsonProperty("CN")
	private String customerName;

	@JsonProperty("CA")
	private String customerAddressString;

	@JsonProperty("IN")
	private boolean inventoryYN;
	
	/**
	 * SC is a boolean here but the scan ID string in LAConsumptionPointDTO, so JSON under this key
	 * must be read with the class it was written for.
	 */
	@JsonProperty("SC")
	private boolean stockCountYN;
	
	@JsonProperty("RA")
	private boolean reallocationYN;
	
	@JsonProperty("OD")
	private boolean orderByDateYN;
	
	/**
	 * The three order flags use the keys O1, O2 and O3 for linen, garments and sales, in that
	 * order. Swapping the annotation values would swap the meaning of JSON already written or
	 * sent.
	 */
	@JsonProperty("O1")
	private boolean orderLinenYN;

	@JsonProperty("O2")
	private boolean orderGarmentsYN;

	@JsonProperty("O3")
	private boolean orderSalesYN;

	@JsonProperty("RO")
	private boolean recordOccupancyYN;

	@JsonProperty("AN")
	private boolean allowNegStockCountYN;

	@JsonProperty("RL")
	private boolean receiveFromLaundryScanYN;

	@JsonProperty("SL")
	private boolean sendToLaundryScanYN;

	/**
	 * The two loss-for-pool values and the maximum order quantity are int rather than long, unlike
	 * the IDs and numbers above, and they default to zero when their keys are absent.
	 */
	@JsonProperty("LP")
	private int lossForPoolTrigger;

	@JsonProperty("LD")
	private int lossForPoolDays;

	@JsonProperty("MX")
	private int maxOrderQty;

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerAddressString(String customerAddressString) {
		this.customerAddressString = customerAddressString;
	}

	public String getCustomerAddressString() {
		return customerAddressString;
	}

	public void setInventoryYN(boolean inventoryYN) {
		this.inventoryYN = inventoryYN;
	}

	public boolean isInventoryYN() {
		return inventoryYN;
	}

	public void setStockCountYN(boolean stockCountYN) {
		this.stockCountYN = stockCountYN;
	}

	public boolean isStockCountYN() {
		return stockCountYN;
	}

	public void setReallocationYN(boolean reallocationYN) {
		this.reallocationYN = reallocationYN;
	}

	public boolean isReallocationYN() {
		return reallocationYN;
	}

	public void setOrderByDateYN(boolean orderByDateYN) {
		this.orderByDateYN = orderByDateYN;
	}

	public boolean isOrderByDateYN() {
		return orderByDateYN;
	}

	public void setOrderLinenYN(boolean orderLinenYN) {
		this.orderLinenYN = orderLinenYN;
	}

	public boolean isOrderLinenYN() {
		return orderLinenYN;
	}

	public void setOrderGarmentsYN(boolean orderGarmentsYN) {
		this.orderGarmentsYN = orderGarmentsYN;
	}

	public boolean isOrderGarmentsYN() {
		return orderGarmentsYN;
	}

	public void setOrderSalesYN(boolean orderSalesYN) {
		this.orderSalesYN = orderSalesYN;
	}

	public boolean isOrderSalesYN() {
		return orderSalesYN;
	}

	public void setRecordOccupancyYN(boolean recordOccupancyYN) {
		this.recordOccupancyYN = recordOccupancyYN;
	}

	public boolean isRecordOccupancyYN() {
		return recordOccupancyYN;
	}

	public void setAllowNegStockCountYN(boolean allowNegStockCountYN) {
		this.allowNegStockCountYN = allowNegStockCountYN;
	}

	public boolean isAllowNegStockCountYN() {
		return allowNegStockCountYN;
	}

	public void setReceiveFromLaundryScanYN(boolean receiveFromLaundryScanYN) {
		this.receiveFromLaundryScanYN = receiveFromLaundryScanYN;
	}

	public boolean isReceiveFromLaundryScanYN() {
		return receiveFromLaundryScanYN;
	}

	public void setSendToLaundryScanYN(boolean sendToLaundryScanYN) {
		this.sendToLaundryScanYN = sendToLaundryScanYN;
	}

	public boolean isSendToLaundryScanYN() {
		return sendToLaundryScanYN;
	}

	public void setLossForPoolTrigger(int lossForPoolTrigger) {
		this.lossForPoolTrigger = lossForPoolTrigger;
	}

	public int getLossForPoolTrigger() {
		return lossForPoolTrigger;
	}

	public void setLossForPoolDays(int lossForPoolDays) {
		this.lossForPoolDays = lossForPoolDays;
	}

	public int getLossForPoolDays() {
		return lossForPoolDays;
	}

	public int getMaxOrderQty() {
		return maxOrderQty;
	}

	public void setMaxOrderQty(int maxOrderQty) {
		this.maxOrderQty = maxOrderQty;
	}

}

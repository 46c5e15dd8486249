/*
 * Holds one reason code and the settings that go with it as a serializable bean. Jackson's
 * JsonProperty maps each field to a short JSON key. Callers fill it through setters and read it
 * back through the matching accessors, and each method only copies one field in or out.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ReasonCodeDTO implements Serializable{
	
	/**
	 * Sent as RI. Because it is a primitive long, it reads 0 when never set, so a zero cannot be
	 * told apart from an absent value.
	 */
	@JsonProperty("RI")
	private long reasonCode_ID;
	@JsonProperty("RC")
	private String code;
	@JsonProperty("RD")
	private String description;
	@JsonProperty("UR")
	private String undeliverableReason;
	@JsonProperty("IAR")
	private String inventoryReason;
	@JsonProperty("LCR")
	private String lossChargeReason;
	@JsonProperty("BAR")
	private String billingReason;
	@JsonProperty("OR")
	private String orderingReason;
	/**
	 * A plain int sent as UO; the class puts no range on it and leaves 0 when unset.
	 */
	@JsonProperty("UO")
	private int undeliverableOption;
	/**
	 * Primitive booleans here and below default to false, so a JSON payload that omits FIR, BPI or
	 * NSD yields false, not null.
	 */
	@JsonProperty("FIR")
	private boolean firstIssueReason;
	@JsonProperty("GLR")
	private String gainLostReason;
	@JsonProperty("BPI")
	private boolean byPassCustomerInsurance;
	@JsonProperty("NSD")
	private boolean noScanDelivery;
	
	public void setReasonCode_ID(long reasonCode_ID){
		this.reasonCode_ID = reasonCode_ID;
	}
	
	public long getReasonCode_ID(){
		return this.reasonCode_ID;
	}
	
	public void setCode(String code){
		this.code = code;
	}
	
	public String getCode(){
		return this.code;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public void setUndeliverableReason(String undeliverableReason){
		this.undeliverableReason = undeliverableReason;
	}
	
	/**
	 * Returns the String field despite the is prefix. The annotation on the field itself supplies
	 * the JSON key UR, not this accessor's name.
	 */
	public String isUndeliverableReason(){
		return this.undeliverableReason;
	}
	
	public void setInventoryReason(String inventoryReason){
		this.inventoryReason = inventoryReason;
	}
	
	public String getInventoryReason(){
		return this.inventoryReason;
	}
	
	public void setLossChargeReason(String lossChargeReason){
		this.lossChargeReason = lossChargeReason;
	}
	
	public String getLossChargeReason(){
		return this.lossChargeReason;
	}
	
	public void setBillingReason(String billingReason){
		this.billingReason = billingReason;
	}
	
	/**
	 * Same is-prefixed String accessor; the BAR key comes from the annotated field.
	 */
	public String isBillingReason(){
		return this.billingReason;
	}
	
	public void setOrderingReason(String orderingReason){
		this.orderingReason = orderingReason;
	}
	
	/**
	 * Same pattern again; the OR key comes from the annotated field.
	 */
	public String isOrderingReason(){
		return this.orderingReason;
	}
	
	public void setUndeliverableOption(int undeliverableOption){
		this.undeliverableOption = undeliverableOption;
	}
	
	public int getUndeliverableOption(){
		return this.undeliverableOption;
	}
	
	public boolean isFirstIssueReason() {
		return firstIssueReason;
	}

	public void setFirstIssueReason(boolean firstIssueReason) {
		this.firstIssueReason = firstIssueReason;
	}

	public String getGainLostReason() {
		return gainLostReason;
	}

	public void setGainLostReason(String gainLostReason) {
		this.gainLostReason = gainLostReason;
	}

	public boolean isByPassCustomerInsurance() {
		return byPassCustomerInsurance;
	}

	public void setByPassCustomerInsurance(boolean byPassCustomerInsurance) {
		this.byPassCustomerInsurance = byPassCustomerInsurance;
	}

	public boolean isNoScanDelivery() {
		return noScanDelivery;
	}

	public void setNoScanDelivery(boolean noScanDelivery) {
		this.noScanDelivery = noScanDelivery;
	}

}

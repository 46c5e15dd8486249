/*
 * Holds one inventory record tied to a customer, a wearer and an employment: product, size,
 * finishing method, emblem template, stock counts, active dates and price, plus a list of
 * WearerInventoryModDTO entries. Jackson's @JsonProperty on each private field gives that property
 * the short key shown, so serialized objects carry keys such as "CU" or "WIM" instead of the field
 * names, and parsing expects the same keys. The getters and setters only store and return values,
 * with no checks or conversion.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WearerInventoryDTO implements Serializable {

	/**
	 * Every id field is a primitive long, so a key missing from parsed JSON leaves the field at 0
	 * rather than null.
	 */
	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("WR")
	private long wearerID;

	@JsonProperty("WE")
	private long wearerEmploymentID;

	@JsonProperty("WI")
	private long wearerInventoryID;

	@JsonProperty("PI")
	private long productID;

	@JsonProperty("SI")
	private long sizeID;

	@JsonProperty("FI")
	private long finishingMethodID;

	@JsonProperty("TI")
	private long emblemTemplateID;

	@JsonProperty("RM")
	private String remark;

	@JsonProperty("MI")
	private int maxInv;

	@JsonProperty("CI")
	private int circInv;

	@JsonProperty("CW")
	private int changesPerWeek;

	/**
	 * Both dates are kept as plain long numbers; nothing here converts or checks them, including
	 * whether the inactive value comes after the active one.
	 */
	@JsonProperty("DA")
	private long dateActive;

	@JsonProperty("DI")
	private long dateInactive;

	@JsonProperty("AC")
	private boolean activeYN;

	@JsonProperty("RPP")
	private double replacementPrice;

	@JsonProperty("SG")
	private long specialGradeId;

	@JsonProperty("SST")
	private boolean suppressStateTaxLoss;

	/**
	 * Starts as an empty ArrayList so a new object's getter returns a usable list. The setter
	 * below replaces it with the caller's own list reference, and passing null would make the
	 * getter return null.
	 */
	@JsonProperty("WIM")
	private List<WearerInventoryModDTO> wearerInvModifications = new ArrayList<WearerInventoryModDTO>();

	private int freeOfChargeQty;

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setWearerID(long wearerID) {
		this.wearerID = wearerID;
	}

	public long getWearerID() {
		return wearerID;
	}

	public void setWearerEmploymentID(long wearerEmploymentID) {
		this.wearerEmploymentID = wearerEmploymentID;
	}

	public long getWearerEmploymentID() {
		return wearerEmploymentID;
	}

	public void setWearerInventoryID(long wearerInventoryID) {
		this.wearerInventoryID = wearerInventoryID;
	}

	public long getWearerInventoryID() {
		return wearerInventoryID;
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

	public void setEmblemTemplateID(long emblemTemplateID) {
		this.emblemTemplateID = emblemTemplateID;
	}

	public long getEmblemTemplateID() {
		return emblemTemplateID;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setMaxInv(int maxInv) {
		this.maxInv = maxInv;
	}

	public int getMaxInv() {
		return maxInv;
	}

	public void setCircInv(int circInv) {
		this.circInv = circInv;
	}

	public int getCircInv() {
		return circInv;
	}

	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	public int getChangesPerWeek() {
		return changesPerWeek;
	}

	public void setDateActive(long dateActive) {
		this.dateActive = dateActive;
	}

	public long getDateActive() {
		return dateActive;
	}

	public void setDateInactive(long dateInactive) {
		this.dateInactive = dateInactive;
	}

	public long getDateInactive() {
		return dateInactive;
	}

	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}

	public boolean isActiveYN() {
		return activeYN;
	}

	public double getReplacementPrice() {
		return replacementPrice;
	}

	public void setReplacementPrice(double replacementPrice) {
		this.replacementPrice = replacementPrice;
	}

	public void setWearerInvModifications(List<WearerInventoryModDTO> wearerInvModifications) {
		this.wearerInvModifications = wearerInvModifications;
	}

	public List<WearerInventoryModDTO> getWearerInvModifications() {
		return wearerInvModifications;
	}

	public long getSpecialGradeId() {
		return specialGradeId;
	}

	public void setSpecialGradeId(long specialGradeId) {
		this.specialGradeId = specialGradeId;
	}

	public boolean isSuppressStateTaxLoss() {
		return suppressStateTaxLoss;
	}

	public void setSuppressStateTaxLoss(boolean suppressStateTaxLoss) {
		this.suppressStateTaxLoss = suppressStateTaxLoss;
	}

	public int getFreeOfChargeQty() {
		return freeOfChargeQty;
	}

	public void setFreeOfChargeQty(int freeOfChargeQty) {
		this.freeOfChargeQty = freeOfChargeQty;
	}

}

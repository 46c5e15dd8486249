package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Jackson maps the annotated fields by their short keys and the rest by bean names taken from the
 * getters. The JSON therefore mixes keys like "RP" with keys like "priceUsage". Changing a key, or
 * the getter name of an unannotated field, changes the wire format.
 */
public class RSContractProdDTO implements Serializable {
	
	@JsonProperty("ID")
	private long contractProduct_id;
	
	@JsonProperty("PI")
	private long product_id;
	
	@JsonProperty("FI")
	private long finishingMethod_id;
	
	@JsonProperty("SI")
	private long sizeDefinition_id;
	
	/**
	 * These two screen ids are int, while the other ids here are long.
	 */
	@JsonProperty("BI")
	private int billingScreen_id;
	
	@JsonProperty("DI")
	private int deliveryScreen_id;
	
	@JsonProperty("PD")
	private String productDescription;
	
	@JsonProperty("CI")
	private long rsContract_id;
	
	/**
	 * "RP", "WP", "SP", "RE" and "SR" are boxed Double and can be null, unlike the primitive
	 * fields, which read as 0 or false when absent. Unboxing a null price throws
	 * NullPointerException.
	 */
	@JsonProperty("RP")
	private Double rentPrice;
	
	@JsonProperty("WP")
	private Double washPrice;
	
	@JsonProperty("SP")
	private Double salesPrice;
	
	@JsonProperty("RE")
	private Double replacementPrice;
	
	@JsonProperty("SR")
	private Double src;	
	
	/**
	 * This is a boxed Integer, so it can be null like the prices. The JSON key is "MT", so the
	 * spelling of the field name does not reach the wire.
	 */
	@JsonProperty("MT")
	private Integer minimumTurnararound;
	
	/**
	 * sizeBillingGroup, mountedProduct and the other primitive booleans read as false when their
	 * key is missing.
	 */
	@JsonProperty("SB")
	private boolean sizeBillingGroup;
	
	@JsonProperty("MP")
	private boolean mountedProduct;
	
	@JsonProperty("IT")
	private int inventoryBillingType;
	
	@JsonProperty("UC")
	private boolean isUniquelyCoded;
	
	/**
	 * This is a boxed Long, so null can be told apart from 0.
	 */
	@JsonProperty("STID")
	private Long seasonTypeID;
	
	private boolean rentPriceFrequency;
	
	/**
	 * The four lists start empty, so the getters return a list, not null, for a new instance or
	 * when a key is absent from the JSON; a setter can still store null. Two JSON keys differ from
	 * their field names: "rsContractProdDelFList" and "rsContractProdInsPList".
	 */
	@JsonProperty("rsContractProdChngList")
	private List<RSContractProdChngDTO> rsContractProdChngList = new ArrayList<RSContractProdChngDTO>();
	
	@JsonProperty("rsContractProdDelFList")
	private List<RSContractProdDelFDTO> rsContractProdDelList = new ArrayList<RSContractProdDelFDTO>();
	
	@JsonProperty("rsContractProdInsPList")
	private List<RSContractProdInsPDTO> rsContractProdInsList = new ArrayList<RSContractProdInsPDTO>();
	
	@JsonProperty("rsContractProdComplDelFreqList")
	private List<RSContractProdComplDelFreqDTO> rsContractProdComplDelFreqList = new ArrayList<RSContractProdComplDelFreqDTO>();

	/**
	 * From here on the fields have no annotation, so their JSON names come from the getters, for
	 * example "straightEvenReturnYN", "billingMethod" and "uniqueItemServiceType". Renaming a
	 * getter renames the key.
	 */
	private boolean straightEvenReturnYN;
	
	private int typeOfMerchandise;
	
	private int billingMethod;

	private int delayedEvenExchange;
	
	private boolean changesPerWeek;
	
	private int priceUsage;
	
	private int uniqueItemServiceType;
	
	@JsonIgnore
	private int chargeWashesOnlyForCOG;
	
	public RSContractProdDTO() {}

	/**
	 * @return the contractProduct_id
	 */
	public long getContractProduct_id() {
		return contractProduct_id;
	}

	/**
	 * @param contractProduct_id the contractProduct_id to set
	 */
	public void setContractProduct_id(long contractProduct_id) {
		this.contractProduct_id = contractProduct_id;
	}

	/**
	 * @return the product_id
	 */
	public long getProduct_id() {
		return product_id;
	}

	/**
	 * @param product_id the product_id to set
	 */
	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	/**
	 * @return the finishingMethod_id
	 */
	public long getFinishingMethod_id() {
		return finishingMethod_id;
	}

	/**
	 * @param finishingMethod_id the finishingMethod_id to set
	 */
	public void setFinishingMethod_id(long finishingMethod_id) {
		this.finishingMethod_id = finishingMethod_id;
	}

	/**
	 * @return the sizeDefinition_id
	 */
	public long getSizeDefinition_id() {
		return sizeDefinition_id;
	}

	/**
	 * @param sizeDefinition_id the sizeDefinition_id to set
	 */
	public void setSizeDefinition_id(long sizeDefinition_id) {
		this.sizeDefinition_id = sizeDefinition_id;
	}

	/**
	 * @return the billingScreen_id
	 */
	public int getBillingScreen_id() {
		return billingScreen_id;
	}

	/**
	 * @param billingScreen_id the billingScreen_id to set
	 */
	public void setBillingScreen_id(int billingScreen_id) {
		this.billingScreen_id = billingScreen_id;
	}

	/**
	 * @return the deliveryScreen_id
	 */
	public int getDeliveryScreen_id() {
		return deliveryScreen_id;
	}

	/**
	 * @param deliveryScreen_id the deliveryScreen_id to set
	 */
	public void setDeliveryScreen_id(int deliveryScreen_id) {
		this.deliveryScreen_id = deliveryScreen_id;
	}

	/**
	 * @return the productDescription
	 */
	public String getProductDescription() {
		return productDescription;
	}

	/**
	 * @param productDescription the productDescription to set
	 */
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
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

	/**
	 * @return the washPrice
	 */
	public Double getWashPrice() {
		return washPrice;
	}

	/**
	 * @param washPrice the washPrice to set
	 */
	public void setWashPrice(Double washPrice) {
		this.washPrice = washPrice;
	}

	/**
	 * @return the salesPrice
	 */
	public Double getSalesPrice() {
		return salesPrice;
	}

	/**
	 * @param salesPrice the salesPrice to set
	 */
	public void setSalesPrice(Double salesPrice) {
		this.salesPrice = salesPrice;
	}

	/**
	 * @return the replacementPrice
	 */
	public Double getReplacementPrice() {
		return replacementPrice;
	}

	/**
	 * @param replacementPrice the replacementPrice to set
	 */
	public void setReplacementPrice(Double replacementPrice) {
		this.replacementPrice = replacementPrice;
	}

	/**
	 * @return the src
	 */
	public Double getSrc() {
		return src;
	}

	/**
	 * @param src the src to set
	 */
	public void setSrc(Double src) {
		this.src = src;
	}

	/**
	 * @return the minimumTurnararound
	 */
	public Integer getMinimumTurnararound() {
		return minimumTurnararound;
	}

	/**
	 * @param minimumTurnararound the minimumTurnararound to set
	 */
	public void setMinimumTurnararound(Integer minimumTurnararound) {
		this.minimumTurnararound = minimumTurnararound;
	}

	/**
	 * @return the sizeBillingGroup
	 */
	public boolean isSizeBillingGroup() {
		return sizeBillingGroup;
	}

	/**
	 * @param sizeBillingGroup the sizeBillingGroup to set
	 */
	public void setSizeBillingGroup(boolean sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}

	/**
	 * @return the mountedProduct
	 */
	public boolean isMountedProduct() {
		return mountedProduct;
	}

	/**
	 * @param mountedProduct the mountedProduct to set
	 */
	public void setMountedProduct(boolean mountedProduct) {
		this.mountedProduct = mountedProduct;
	}

	/**
	 * @return the rsContract_id
	 */
	public long getRsContract_id() {
		return rsContract_id;
	}

	/**
	 * @param rsContract_id the rsContract_id to set
	 */
	public void setRsContract_id(long rsContract_id) {
		this.rsContract_id = rsContract_id;
	}

	/**
	 * @return the straightEvenReturnYN
	 */
	public boolean isStraightEvenReturnYN() {
		return straightEvenReturnYN;
	}

	/**
	 * @param straightEvenReturnYN the straightEvenReturnYN to set
	 */
	public void setStraightEvenReturnYN(boolean straightEvenReturnYN) {
		this.straightEvenReturnYN = straightEvenReturnYN;
	}

	/**
	 * @return the typeOfMerchandise
	 */
	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	/**
	 * @param typeOfMerchandise the typeOfMerchandise to set
	 */
	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}

	/**
	 * @return the billingMethod
	 */
	public int getBillingMethod() {
		return billingMethod;
	}

	/**
	 * @param billingMethod the billingMethod to set
	 */
	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}
	
	/**
	 * @return the inventoryBillingType
	 */
	public int getInventoryBillingType() {
		return inventoryBillingType;
	}

	/**
	 * @param inventoryBillingType the inventoryBillingType to set
	 */
	public void setInventoryBillingType(int inventoryBillingType) {
		this.inventoryBillingType = inventoryBillingType;
	}

	/**
	 * @return the delayedEvenExchange
	 */
	public int getDelayedEvenExchange() {
		return delayedEvenExchange;
	}

	/**
	 * @param delayedEvenExchange the delayedEvenExchange to set
	 */
	public void setDelayedEvenExchange(int delayedEvenExchange) {
		this.delayedEvenExchange = delayedEvenExchange;
	}

	/**
	 * @return the changesPerWeek
	 */
	public boolean isChangesPerWeek() {
		return changesPerWeek;
	}

	/**
	 * @param changesPerWeek the changesPerWeek to set
	 */
	public void setChangesPerWeek(boolean changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	/**
	 * @return the rsContractProdChngList
	 */
	public List<RSContractProdChngDTO> getRsContractProdChngList() {
		return rsContractProdChngList;
	}

	/**
	 * @param rsContractProdChngList the rsContractProdChngList to set
	 */
	public void setRsContractProdChngList(
			List<RSContractProdChngDTO> rsContractProdChngList) {
		// This stores the given list itself, not a copy, so later changes made by the caller show
		// up here; the same holds for the other list setters.
		this.rsContractProdChngList = rsContractProdChngList;
	}

	/**
	 * @return the rsContractProdDelList
	 */
	public List<RSContractProdDelFDTO> getRsContractProdDelList() {
		return rsContractProdDelList;
	}

	/**
	 * @param rsContractProdDelList the rsContractProdDelList to set
	 */
	public void setRsContractProdDelList(
			List<RSContractProdDelFDTO> rsContractProdDelList) {
		this.rsContractProdDelList = rsContractProdDelList;
	}

	/**
	 * This list maps to the JSON key "rsContractProdInsPList" through the field annotation, not
	 * through the getter name.
	 */
	public List<RSContractProdInsPDTO> getRsContractProdInsList() {
		return rsContractProdInsList;
	}

	public void setRsContractProdInsList(
			List<RSContractProdInsPDTO> rsContractProdInsList) {
		this.rsContractProdInsList = rsContractProdInsList;
	}

	/**
	 * @return the rsContractProdComplDelFreqList
	 */
	public List<RSContractProdComplDelFreqDTO> getRsContractProdComplDelFreqList() {
		return rsContractProdComplDelFreqList;
	}

	/**
	 * @param rsContractProdComplDelFreqList the rsContractProdComplDelFreqList to set
	 */
	public void setRsContractProdComplDelFreqList(
			List<RSContractProdComplDelFreqDTO> rsContractProdComplDelFreqList) {
		this.rsContractProdComplDelFreqList = rsContractProdComplDelFreqList;
	}

	/**
	 * @return the rentPriceFrequency
	 */
	public boolean isRentPriceFrequency() {
		return rentPriceFrequency;
	}

	/**
	 * @param rentPriceFrequency the rentPriceFrequency to set
	 */
	public void setRentPriceFrequency(boolean rentPriceFrequency) {
		this.rentPriceFrequency = rentPriceFrequency;
	}

	/**
	 * @return the priceUsage
	 */
	public int getPriceUsage() {
		return priceUsage;
	}

	/**
	 * @param priceUsage the priceUsage to set
	 */
	public void setPriceUsage(int priceUsage) {
		this.priceUsage = priceUsage;
	}

	/**
	 * @return the isUniquelyCoded
	 */
	public boolean isUniquelyCoded() {
		return isUniquelyCoded;
	}

	/**
	 * @param isUniquelyCoded the isUniquelyCoded to set
	 */
	public void setUniquelyCoded(boolean isUniquelyCoded) {
		this.isUniquelyCoded = isUniquelyCoded;
	}

	/**
	 * @return the seasonTypeID
	 */
	public Long getSeasonTypeID() {
		return seasonTypeID;
	}

	/**
	 * @param seasonTypeID the seasonTypeID to set
	 */
	public void setSeasonTypeID(Long seasonTypeID) {
		this.seasonTypeID = seasonTypeID;
	}

	/**
	 * @return the uniqueItemServiceType
	 */
	public int getUniqueItemServiceType() {
		return uniqueItemServiceType;
	}

	/**
	 * @param uniqueItemServiceType the uniqueItemServiceType to set
	 */
	public void setUniqueItemServiceType(int uniqueItemServiceType) {
		this.uniqueItemServiceType = uniqueItemServiceType;
	}

	/**
	 * @return the chargeWashesOnlyForCOG
	 */
	public int getChargeWashesOnlyForCOG() {
		return chargeWashesOnlyForCOG;
	}

	/**
	 * @param chargeWashesOnlyForCOG the chargeWashesOnlyForCOG to set
	 */
	public void setChargeWashesOnlyForCOG(int chargeWashesOnlyForCOG) {
		this.chargeWashesOnlyForCOG = chargeWashesOnlyForCOG;
	}
}

/*
 * Carries one customer-product record as JSON, using short keys such as "ID", "PI" and "RP"
 * instead of the Java field names. Id, flag and code fields are plain values copied in and out by
 * setters and getters. The four price setters instead take a GenericPrice and keep only its
 * numeric price. Fields marked @JsonIgnore are never written to or read from JSON, so code must
 * fill them after the object is built. Three child lists start empty and are handed out by
 * reference, so callers add entries to them directly.
 */
package obvatia.dto.ra;

import obvatia.bl.customer.PLPCBudgetProtection;
import obvatia.bl.price.GenericPrice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerProductDTO implements Serializable {

    @JsonProperty("ID")
    private long plpc_id;

    @JsonProperty("CU")
    private long customer_id;

    @JsonProperty("PI")
    private long product_id;

    @JsonProperty("SI")
    private long size_id;

    @JsonProperty("FI")
    private long finMethod_id;
    
    /**
     * Unlike the other id fields, this is a boxed Long, so it stays null when no value was given
     * rather than reading as 0.
     */
    @JsonProperty("STID")
    private Long seasonTypeID;
    
    @JsonProperty("DA")
    private long dateActive;
    
    @JsonProperty("DI")
    private long dateInactive;

    @JsonProperty("EI")
    private long emblemTemplate_id;

    /**
     * Free text stored as given, with no trimming or length check, and null when never set.
     */
    @JsonProperty("CC")
    private String customCode;

    @JsonProperty("CD")
    private String customDescription;

    /**
     * The YN flags are primitives, so JSON without "CP", "SR" or "PQ" leaves them false.
     */
    @JsonProperty("CP")
    private boolean confirmOnPDAYN;
    
    @JsonProperty("SR")
    private boolean straightEvenReturnYN;
    
    @JsonProperty("PQ")
    private boolean enterPickUpQtyYN;

    /**
     * The price fields stay null until their GenericPrice setters receive a non-null price object.
     * src below has the same type but is set from a Double directly.
     */
    @JsonProperty("RP")
    private Double rentPrice;

    @JsonProperty("WP")
    private Double washPrice;

    @JsonProperty("SP")
    private Double salesPrice;

    @JsonProperty("EP")
    private Double replacementPrice;

    @JsonProperty("SRC")
    private Double src;

    @JsonProperty("MT")
    private int minimumTurnaroud;

    @JsonProperty("SB")
    private String sizeBillingGroup;

    /**
     * Screen, schedule, billing-type and insurance values are kept as plain int codes, and no
     * setter checks their range, so any int is stored as given.
     */
    @JsonProperty("BS")
    private int billingScreenID;

    @JsonProperty("DS")
    private int deliveryScreenID;

    @JsonProperty("MP")
    private boolean mountedProduct;

    @JsonProperty("RS")
    private int returnSchedule;

    @JsonProperty("IT")
    private int inventoryBillingType;

    @JsonProperty("MB")
    private boolean merchandiseBuyoutCharge;

    @JsonProperty("SN")
    private boolean shouldEnableIncreaseDecreaseBtn;

    @JsonProperty("DIS")
    private int damageInsurance;

    @JsonProperty("CR")
    private long contractProductId;

    @JsonProperty("DCT")
    private boolean damageChargeTax;

    @JsonProperty("LCT")
    private boolean lossChargeTax;

    @JsonProperty("LIS")
    private int lossInsurance;

    @JsonProperty("PC")
    private long productConvertedID;

    @JsonProperty("OOP")
    private Double oneOffOrderingBM6Price;

    /**
     * Boxed, so a weekly usage that was never sent stays null rather than 0.
     */
    @JsonProperty("WU")
    private Integer weeklyUsage;

    @JsonIgnore
    private boolean changesPerWeek;

    @JsonIgnore
    private int typeOfMerchandise;

    @JsonIgnore
    private boolean rentPriceFrequency;

    @JsonIgnore
    private int billingMethod;

    @JsonIgnore
    private int delayedEvenExchange;

    @JsonIgnore
    private PLPCBudgetProtection budgetProtection;

    @JsonIgnore
    private int imageCare;

    @JsonIgnore
    private int garmentInsurance;

    @JsonIgnore
    private int insurancePriceType;

    @JsonIgnore
    private int priceUsage;

    @JsonIgnore
    private int materialMaintenanceProtection;

    @JsonIgnore
    private int uniqueItemServiceType;

    @JsonIgnore
    private int materialLossProtection;

    @JsonIgnore
    private int srcMethod;

    @JsonIgnore
    private int chargeWashesOnlyForCOG;

    /**
     * The three child lists start as empty ArrayLists, so a new object never returns null from
     * their getters. Only storing null, through a setter call or a JSON null, can make them null.
     */
    @JsonProperty("cpcList")
    private List<CustomerProdChngDTO> customerProdChngList = new ArrayList<CustomerProdChngDTO>();

    @JsonProperty("cpdfList")
    private List<CustomerProdDelFDTO> customerProdDelFList = new ArrayList<CustomerProdDelFDTO>();

    @JsonProperty("cpipList")
    private List<CustomerProdInsPDTO> customerProdInsPList = new ArrayList<CustomerProdInsPDTO>();

    public void setPlpc_id(long plpc_id) {
        this.plpc_id = plpc_id;
    }

    public long getPlpc_id() {
        return plpc_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setFinMethod_id(long finMethod_id) {
        this.finMethod_id = finMethod_id;
    }

    public long getFinMethod_id() {
        return finMethod_id;
    }    
    
    /**
     * May return null. Assigning the result to a primitive long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getSeasonTypeID(){
        return this.seasonTypeID;
    }
    
    public void setSeasonTypeID(Long seasonTypeID){
        this.seasonTypeID = seasonTypeID;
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

    public void setEmblemTemplate_id(long emblemTemplate_id) {
        this.emblemTemplate_id = emblemTemplate_id;
    }

    public long getEmblemTemplate_id() {
        return emblemTemplate_id;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public void setConfirmOnPDAYN(boolean confirmOnPDAYN) {
        this.confirmOnPDAYN = confirmOnPDAYN;
    }

    public boolean isConfirmOnPDAYN() {
        return confirmOnPDAYN;
    }
    
    public void setStraightEvenReturnYN(boolean straightEvenReturnYN) {
        this.straightEvenReturnYN = straightEvenReturnYN;
    }

    public boolean isStraightEvenReturnYN() {
        return straightEvenReturnYN;
    }
    
    public void setEnterPickUpQtyYN(boolean enterPickUpQtyYN) {
        this.enterPickUpQtyYN = enterPickUpQtyYN;
    }

    public boolean isEnterPickUpQtyYN() {
        return enterPickUpQtyYN;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<CustomerProdChngDTO> getCustomerProdChngList() {
        return customerProdChngList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setCustomerProdChngList(List<CustomerProdChngDTO> customerProdChngList) {
        this.customerProdChngList = customerProdChngList;
    }

    public List<CustomerProdDelFDTO> getCustomerProdDelFList() {
        return customerProdDelFList;
    }

    public void setCustomerProdDelFList(List<CustomerProdDelFDTO> customerProdDelFList) {
        this.customerProdDelFList = customerProdDelFList;
    }

    public List<CustomerProdInsPDTO> getCustomerProdInsPList() {
        return customerProdInsPList;
    }

    public void setCustomerProdInsPList(List<CustomerProdInsPDTO> customerProdInsPList) {
        this.customerProdInsPList = customerProdInsPList;
    }

    public boolean isChangesPerWeek() {
        return changesPerWeek;
    }

    public void setChangesPerWeek(boolean changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }

    public int getTypeOfMerchandise() {
        return typeOfMerchandise;
    }

    public void setTypeOfMerchandise(int typeOfMerchandise) {
        this.typeOfMerchandise = typeOfMerchandise;
    }

    public boolean isRentPriceFrequency() {
        return rentPriceFrequency;
    }

    public void setRentPriceFrequency(boolean rentPriceFrequency) {
        this.rentPriceFrequency = rentPriceFrequency;
    }

    public int getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(int billingMethod) {
        this.billingMethod = billingMethod;
    }

    /**
     * Returns null while no non-null GenericPrice has been passed to setRentPrice.
     */
    public Double getRentPrice() {
        return rentPrice;
    }

    /**
     * Unwraps the GenericPrice to its getPrice() value. A null argument is ignored rather than
     * clearing the field: if rentPrice already holds 12.5, setRentPrice(null) leaves
     * getRentPrice() at 12.5.
     */
    public void setRentPrice(GenericPrice rentPrice) {
        if (rentPrice != null) {
            this.rentPrice = rentPrice.getPrice();
        }
    }

    public Double getWashPrice() {
        return washPrice;
    }

    /**
     * Same unwrapping as setRentPrice, so a null washPrice leaves the earlier value in place.
     */
    public void setWashPrice(GenericPrice washPrice) {
        if (washPrice != null) {
            this.washPrice = washPrice.getPrice();
        }
    }

    public Double getSalesPrice() {
        return salesPrice;
    }

    /**
     * Only a non-null GenericPrice changes salesPrice, so this setter can never reset the field to
     * null.
     */
    public void setSalesPrice(GenericPrice salesPrice) {
        if (salesPrice != null) {
            this.salesPrice = salesPrice.getPrice();
        }
    }

    public Double getReplacementPrice() {
        return replacementPrice;
    }

    /**
     * Follows the same price-setter rule, so passing null keeps any existing replacement price.
     */
    public void setReplacementPrice(GenericPrice replacementPrice) {
        if (replacementPrice != null) {
            this.replacementPrice = replacementPrice.getPrice();
        }
    }

    public Double getSrc() {
        return src;
    }

    /**
     * Unlike the GenericPrice setters, this takes the Double directly and also stores null, so
     * setSrc(null) clears the value.
     */
    public void setSrc(Double src) {
        this.src = src;
    }

    public int getMinimumTurnaroud() {
        return minimumTurnaroud;
    }

    public void setMinimumTurnaroud(int minimumTurnaroud) {
        this.minimumTurnaroud = minimumTurnaroud;
    }

    public String getSizeBillingGroup() {
        return sizeBillingGroup;
    }

    public void setSizeBillingGroup(String sizeBillingGroup) {
        this.sizeBillingGroup = sizeBillingGroup;
    }

    public int getBillingScreenID() {
        return billingScreenID;
    }

    public void setBillingScreenID(int billingScreenID) {
        this.billingScreenID = billingScreenID;
    }

    public int getDeliveryScreenID() {
        return deliveryScreenID;
    }

    public void setDeliveryScreenID(int deliveryScreenID) {
        this.deliveryScreenID = deliveryScreenID;
    }

    public boolean isMountedProduct() {
        return mountedProduct;
    }

    public void setMountedProduct(boolean mountedProduct) {
        this.mountedProduct = mountedProduct;
    }

    public int getReturnSchedule() {
        return returnSchedule;
    }

    public void setReturnSchedule(int returnSchedule) {
        this.returnSchedule = returnSchedule;
    }

    public int getInventoryBillingType() {
        return inventoryBillingType;
    }

    public void setInventoryBillingType(int inventoryBillingType) {
        this.inventoryBillingType = inventoryBillingType;
    }

    public int getDelayedEvenExchange() {
        return delayedEvenExchange;
    }

    public void setDelayedEvenExchange(int delayedEvenExchange) {
        this.delayedEvenExchange = delayedEvenExchange;
    }

    public PLPCBudgetProtection getBudgetProtection() {
        return budgetProtection;
    }

    public void setBudgetProtection(PLPCBudgetProtection budgetProtection) {
        this.budgetProtection = budgetProtection;
    }

    public int getImageCare() {
        return imageCare;
    }

    public void setImageCare(int imageCare) {
        this.imageCare = imageCare;
    }

    public int getGarmentInsurance() {
        return garmentInsurance;
    }

    public void setGarmentInsurance(int garmentInsurance) {
        this.garmentInsurance = garmentInsurance;
    }

    public int getInsurancePriceType() {
        return insurancePriceType;
    }

    public void setInsurancePriceType(int insurancePriceType) {
        this.insurancePriceType = insurancePriceType;
    }

    public int getPriceUsage() {
        return priceUsage;
    }

    public void setPriceUsage(int priceUsage) {
        this.priceUsage = priceUsage;
    }

    public int getMaterialMaintenanceProtection() {
        return materialMaintenanceProtection;
    }

    public void setMaterialMaintenanceProtection(int materialMaintenanceProtection) {
        this.materialMaintenanceProtection = materialMaintenanceProtection;
    }

    public boolean isMerchandiseBuyoutCharge() {
        return merchandiseBuyoutCharge;
    }

    public void setMerchandiseBuyoutCharge(boolean merchandiseBuyoutCharge) {
        this.merchandiseBuyoutCharge = merchandiseBuyoutCharge;
    }

    public boolean isShouldEnableIncreaseDecreaseBtn() {
        return shouldEnableIncreaseDecreaseBtn;
    }

    public void setShouldEnableIncreaseDecreaseBtn(boolean shouldEnableIncreaseDecreaseBtn) {
        this.shouldEnableIncreaseDecreaseBtn = shouldEnableIncreaseDecreaseBtn;
    }

    public int getDamageInsurance() {
        return damageInsurance;
    }

    public void setDamageInsurance(int damageInsurance) {
        this.damageInsurance = damageInsurance;
    }

    public long getContractProductId() {
        return contractProductId;
    }

    public void setContractProductId(long contractProductId) {
        this.contractProductId = contractProductId;
    }

    public boolean isDamageChargeTax() {
        return damageChargeTax;
    }

    public void setDamageChargeTax(boolean damageChargeTax) {
        this.damageChargeTax = damageChargeTax;
    }

    public boolean isLossChargeTax() {
        return lossChargeTax;
    }

    public void setLossChargeTax(boolean lossChargeTax) {
        this.lossChargeTax = lossChargeTax;
    }

    public int getLossInsurance() {
        return lossInsurance;
    }

    public void setLossInsurance(int lossInsurance) {
        this.lossInsurance = lossInsurance;
    }

    public long getProductConvertedID() {
        return productConvertedID;
    }

    public void setProductConvertedID(long productConvertedID) {
        this.productConvertedID = productConvertedID;
    }

    public int getMaterialLossProtection() {
        return materialLossProtection;
    }

    public void setMaterialLossProtection(int materialLossProtection) {
        this.materialLossProtection = materialLossProtection;
    }

    public int getUniqueItemServiceType() {
        return uniqueItemServiceType;
    }

    public void setUniqueItemServiceType(int uniqueItemServiceType) {
        this.uniqueItemServiceType = uniqueItemServiceType;
    }

    public Double getOneOffOrderingBM6Price() {
        return oneOffOrderingBM6Price;
    }

    /**
     * Stores the Double as given, null included, without going through GenericPrice.
     */
    public void setOneOffOrderingBM6Price(Double oneOffOrderingBM6Price) {
        this.oneOffOrderingBM6Price = oneOffOrderingBM6Price;
    }

    /**
     * Unboxing the result to int throws NullPointerException when no weekly usage was set.
     */
    public Integer getWeeklyUsage() {
        return weeklyUsage;
    }

    public void setWeeklyUsage(Integer weeklyUsage) {
        this.weeklyUsage = weeklyUsage;
    }

    public int getSrcMethod() {
        return srcMethod;
    }

    public void setSrcMethod(int srcMethod) {
        this.srcMethod = srcMethod;
    }

    public int getChargeWashesOnlyForCOG() {
        return chargeWashesOnlyForCOG;
    }

    public void setChargeWashesOnlyForCOG(int chargeWashesOnlyForCOG) {
        this.chargeWashesOnlyForCOG = chargeWashesOnlyForCOG;
    }
}

/*
 * Describes one customer product for JSON exchange: the ids of the customer product, customer,
 * product, size definition and finishing method, with product, size and finishing method each also
 * given as a code and a description, plus merchandise type, size sequence and two string fields.
 * Every field is mapped to a two-letter key by its annotation, and the class holds no logic beyond
 * accessors, with the implicit empty constructor serving Jackson.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GAProductDTO implements Serializable 
{
    /**
     * Key CP is the same key that GAUniqueItemDTO uses for its customerProductID, where equality
     * and hashing rest on that id alone.
     */
    @JsonProperty("CP")
    private long customerProductID;
    @JsonProperty("CU")
    private long customerID;
    @JsonProperty("PI")
    private long productID;
    @JsonProperty("SI")
    private long sizeDefinitionID;
    @JsonProperty("FI")
    private long finishingMethodID;
    @JsonProperty("PC")
    private String productCode;
    @JsonProperty("SC")
    private String sizeCode;
    @JsonProperty("FC")
    private String finishingMethodCode;
    @JsonProperty("PD")    
    private String productDescription;
    @JsonProperty("SD")
    private String sizeDescription;
    @JsonProperty("FD")
    private String finishingMethodDescription;
    /**
     * Held as a bare long with no named constants in this class, so its values come entirely from
     * callers.
     */
    @JsonProperty("TO")
    private long typeOfMerchandise;
    /**
     * Key SS means sizeSequence in this class but systemSettings in ECALoginResponseDTO; keys are
     * unique only within one class.
     */
    @JsonProperty("SS")
    private long sizeSequence;
    /**
     * Stored as a String, not a boolean, even though its getter uses the is prefix.
     */
    @JsonProperty("UC")
    private String codeUniquely;
    /**
     * Also a String, kept exactly as given with no parsing.
     */
    @JsonProperty("OI")
    private String onSiteInventory; 
    
    public void setCustomerProductID(long customerProductID) {
        this.customerProductID = customerProductID;
    }

    public long getCustomerProductID() {
        return customerProductID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID() {
        return sizeDefinitionID;
    }

    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setFinishingMethodCode(String finishingMethodCode) {
        this.finishingMethodCode = finishingMethodCode;
    }

    public String getFinishingMethodCode() {
        return finishingMethodCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setFinishingMethodDescription(String finishingMethodDescription) {
        this.finishingMethodDescription = finishingMethodDescription;
    }

    public String getFinishingMethodDescription() {
        return finishingMethodDescription;
    }

    public void setTypeOfMerchandise(long typeOfMerchandise) {
        this.typeOfMerchandise = typeOfMerchandise;
    }

    public long getTypeOfMerchandise() {
        return typeOfMerchandise;
    }

    public void setSizeSequence(long sizeSequence) {
        this.sizeSequence = sizeSequence;
    }

    public long getSizeSequence() {
        return sizeSequence;
    }
    
    public void setCodeUniquely(String codeUniquely)
    {
        this.codeUniquely = codeUniquely;
    }
    
    /**
     * Returns the stored String unchanged; Jackson reads and writes the annotated field for key
     * UC, so this method name does not change the JSON.
     */
    public String isCodeUniquely()
    {
        return codeUniquely;
    }

    public void setOnSiteInventory(String onSiteInventory) {
        this.onSiteInventory = onSiteInventory;
    }

    public String getOnSiteInventory() {
        return onSiteInventory;
    }
    
}

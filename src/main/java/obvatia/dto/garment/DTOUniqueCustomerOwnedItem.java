/*
 * Serializable bean that describes one customer-owned item. It identifies the item by customer,
 * wearer employment, product, size definition and finishing method IDs, plus a string primaryID
 * and the BusinessUnit that processes it. It has no logic; each accessor reads or writes one field
 * directly.
 */
package obvatia.dto.garment;

import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;

public class DTOUniqueCustomerOwnedItem implements Serializable {

    /**
     * A fixed version ID, so serialized instances stay readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private long              customerID;
    private long              wearerEmploymentID;
    private long              productID;
    private long              sizeDefinitionID;
    private long              finishingMethodID;
    /**
     * Unlike the other identifiers, this one is a String rather than a numeric ID.
     */
    private String            primaryID;
    /**
     * This holds a full BusinessUnit object, not an ID. Serializing this DTO with a non-null value
     * therefore needs BusinessUnit itself to be serializable, or Java throws
     * NotSerializableException.
     */
    private BusinessUnit      processingBU;
    
    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getWearerEmploymentID() {
        return wearerEmploymentID;
    }

    public void setWearerEmploymentID(long wearerEmploymentID) {
        this.wearerEmploymentID = wearerEmploymentID;
    }

    public long getProductID() {
        return productID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getSizeDefinitionID() {
        return sizeDefinitionID;
    }

    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public BusinessUnit getProcessingBU() {
        return processingBU;
    }

    public void setProcessingBU(BusinessUnit processingBU) {
        this.processingBU = processingBU;
    }
}

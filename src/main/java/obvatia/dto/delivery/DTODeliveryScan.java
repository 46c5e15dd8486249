package obvatia.dto.delivery;

import java.io.Serializable;

/**
 * A delivery scan of an item, as the garment delivery note is generated from it: the item, its ID code and the
 * delivery date (as a long date).
 */
public class DTODeliveryScan implements Serializable {

    private static final long serialVersionUID = 1L;
    private long uniqueItemID;
    private String primaryID;
    private long deliveryDate;

    public DTODeliveryScan() {
    }

    public long getUniqueItemID() {
        return uniqueItemID;
    }

    public void setUniqueItemID(long uniqueItemID) {
        this.uniqueItemID = uniqueItemID;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}

/*
 * Represents a customer's delivery point: its numeric id, the owning customer id, a code, a
 * description and an active flag, exchanged as JSON under "ID", "CU", "CO", "DE" and "AC".
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DeliveryPointDTO implements Serializable {

    @JsonProperty("ID")
    private long deliveryPointID;

    /**
     * Links to the customer by id value only, with no object reference.
     */
    @JsonProperty("CU")
    private long customerID;

    @JsonProperty("CO")
    private String deliveryPointCode;

    @JsonProperty("DE")
    private String deliveryPointDescription;

    /**
     * A primitive boolean, so a JSON record without "AC" deserializes as false.
     */
    @JsonProperty("AC")
    private boolean activeYN;

    public long getDeliveryPointID() {
        return deliveryPointID;
    }

    public void setDeliveryPointID(long deliveryPointID) {
        this.deliveryPointID = deliveryPointID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    public String getDeliveryPointDescription() {
        return deliveryPointDescription;
    }

    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    public boolean isActiveYN() {
        return activeYN;
    }

    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

}

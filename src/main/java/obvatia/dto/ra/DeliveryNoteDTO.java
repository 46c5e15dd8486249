/*
 * Describes one delivery note for JSON exchange: its own id, the stop it belongs to, a note
 * number, a distribution point id, an origin value, a text code and a count of colli. Each is a
 * plain field with a getter and setter.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DeliveryNoteDTO implements Serializable {

    @JsonProperty("ID")
    private long deliveryNoteID;

    /**
     * The key "CU" carries the stop id here, while other classes in this package use "CU" for a
     * customer id. Code reading the JSON must know which type it is parsing.
     */
    @JsonProperty("CU")
    private long stopID;

    @JsonProperty("DN")
    private long noteNumber;
    
    /**
     * Likewise, "CI" here is the distribution point, while DeliveryPickUpDTO uses "CI" for
     * consPointId.
     */
    @JsonProperty("CI")
    private long distributionPointID;

    @JsonProperty("OG")
    private long origin;

    @JsonProperty("CC")
    private String deliveryIdCode;

    /**
     * A primitive long, so a note sent without "NC" reads as 0 colli.
     */
    @JsonProperty("NC")
    private long numberOfColli;

    public void setDeliveryNoteID(long deliveryNoteID) {
        this.deliveryNoteID = deliveryNoteID;
    }

    public long getDeliveryNoteID() {
        return deliveryNoteID;
    }

    public void setStopID(long stopID) {
        this.stopID = stopID;
    }

    public long getStopID() {
        return stopID;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }

    public long getDistributionPointID() {
        return distributionPointID;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }

    public long getOrigin() {
        return origin;
    }

    public String getDeliveryIdCode() {
        return deliveryIdCode;
    }

    public void setDeliveryIdCode(String deliveryIdCode) {
        this.deliveryIdCode = deliveryIdCode;
    }

    public long getNumberOfColli() {
        return numberOfColli;
    }

    public void setNumberOfColli(long numberOfColli) {
        this.numberOfColli = numberOfColli;
    }

}

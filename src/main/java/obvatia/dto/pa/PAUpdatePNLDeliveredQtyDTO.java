package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Helper class that represents the update of packingNoteLine#deliveredQty
 */
public class PAUpdatePNLDeliveredQtyDTO implements Serializable {
    @JsonProperty ("PN")
    private long pnID;          // Packing note ID (Unique Identifier)

    @JsonProperty ("PNL")
    private long packingNoteLineID;          // Packing note line ID (Unique Identifier)

    /**
     * A plain int count of pieces. No lower bound is checked here, so zero or negative values pass
     * through unchanged.
     */
    @JsonProperty ("DQ")
    private int updatedDeliveredQty;  // updated PNL.deliveredQty - value represents  the pieces delivered

    /**
     * Stays null unless an error code is set.
     */
    @JsonProperty ("EC")
    private java.lang.String errorCode;   // Error Code, if error control is required

    /**
     * The auxiliary status is a raw int code, and a missing "AS" gives 0.
     */
    @JsonProperty ("AS")
    private int auxiliaryStatus;  // PNL Auxiliary Status

    /**
     * Jackson needs this no-argument constructor to deserialise.
     */
    public PAUpdatePNLDeliveredQtyDTO() {

    }

    public long getPnID() {
        return pnID;
    }

    public void setPnID(long pnID) {
        this.pnID = pnID;
    }

    public long getPackingNoteLineID() {
        return packingNoteLineID;
    }

    public void setPackingNoteLineID(long packingNoteLineID) {
        this.packingNoteLineID = packingNoteLineID;
    }

    public int getUpdatedDeliveredQty() {
        return updatedDeliveredQty;
    }

    public void setUpdatedDeliveredQty(int updatedDeliveredQty) {
        this.updatedDeliveredQty = updatedDeliveredQty;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getAuxiliaryStatus() {
        return auxiliaryStatus;
    }

    public void setAuxiliaryStatus(int auxiliaryStatus) {
        this.auxiliaryStatus = auxiliaryStatus;
    }
}

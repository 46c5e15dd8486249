/*
 * Carries one scan of a unique-item-pool code through validation and processing. It holds the
 * packing note and line the scan applies to, the scanned code, the workstation, the delivered
 * quantity, an error code and the confirmation question to ask. The four constants are the
 * expected values of validateQuestion. Because they are static, they are never written to JSON. A
 * calledSecondTime flag travels under "ST", as it does in PAProcessPNDTO.
 */
package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Helper class that represents a PA process for validation + processing a unique-item-pool QR code.
 */
public class PAUniqueItemPoolValidationAndProcessingDTO implements Serializable {

    /**
     * Equals the int default, so an object built by Jackson without a "VQ" key asks no question.
     */
    public static final int NO_QUESTION = 0;
    public static final int NOT_CURRENT_SELECTED_PRODUCT = 1;
    public static final int BUNDLE_NOT_ON_THE_PACKING_NOTE = 2;
    /**
     * The values are compared as plain ints, and the field takes any int, so values outside 0 to 3
     * pass through unchecked.
     */
    public static final int QUANTITY_EXCEEDED = 3;

    @JsonProperty ("PN")
    private long pnID;          // Packing note ID (Unique Identifier)

    @JsonProperty ("PNL")
    private long packingNoteLineID;          // Packing note line ID (Unique Identifier)

    @JsonProperty ("EC")
    private String errorCode;          // Error code

    @JsonProperty ("UI")
    private String uniqueItemIdCode;

    @JsonProperty ("WS")
    private String wsCode;

    /**
     * Typed as long, so it reads 0 when "WC" is absent from the JSON.
     */
    @JsonProperty ("WC")
    private long wrongCustomer;

    @JsonProperty ("DC")
    private int deliveredQty;

    /**
     * Set to one of the constants above; for example, QUANTITY_EXCEEDED appears in the JSON as
     * "VQ": 3.
     */
    @JsonProperty ("VQ")
    private int validateQuestion; // The code for the validation question that will be asked

    /**
     * Reads as false when the JSON has no "ST" key.
     */
    @JsonProperty ("ST")
    private boolean calledSecondTime;

    public PAUniqueItemPoolValidationAndProcessingDTO() {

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getUniqueItemIdCode() {
        return uniqueItemIdCode;
    }

    public void setUniqueItemIdCode(String uniqueItemIdCode) {
        this.uniqueItemIdCode = uniqueItemIdCode;
    }

    public String getWsCode() {
        return wsCode;
    }

    public void setWsCode(String wsCode) {
        this.wsCode = wsCode;
    }

    public long getWrongCustomer() {
        return wrongCustomer;
    }

    public void setWrongCustomer(long wrongCustomer) {
        this.wrongCustomer = wrongCustomer;
    }

    public int getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(int deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public int getValidateQuestion() {
        return validateQuestion;
    }

    /**
     * There is no check against the constants, so any int is stored as given.
     */
    public void setValidateQuestion(int validateQuestion) {
        this.validateQuestion = validateQuestion;
    }

    public boolean isCalledSecondTime() {
        return calledSecondTime;
    }

    public void setCalledSecondTime(boolean calledSecondTime) {
        this.calledSecondTime = calledSecondTime;
    }
}

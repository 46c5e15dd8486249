/*
 * One scan event as Jackson sees it: the customer and consumption point IDs, the scanned ID code,
 * a transaction type and a timestamp, each under a two-letter key. Every field except the String
 * ID code is a primitive long, so an absent key yields 0, while a missing ID code stays null.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAScanTransactionDTO implements Serializable {

    @JsonProperty("CU")
    private long customerID;
    @JsonProperty("ID")
    private String idCode;
    @JsonProperty("CI")
    private long consumptionPointID;
    /**
     * Kept as a raw long; this class neither checks nor names the allowed values.
     */
    @JsonProperty("TT")
    private long transactionType;
    @JsonProperty("TS")
    private long scanTimestamp;

    public LAScanTransactionDTO() {}

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setConsumptionPointID(long consumptionPointID) {
        this.consumptionPointID = consumptionPointID;
    }

    public long getConsumptionPointID() {
        return consumptionPointID;
    }

    public void setTransactionType(long transactionType) {
        this.transactionType = transactionType;
    }

    public long getTransactionType() {
        return transactionType;
    }

    public void setScanTimestamp(long scanTimestamp) {
        this.scanTimestamp = scanTimestamp;
    }

    public long getScanTimestamp() {
        return scanTimestamp;
    }

}

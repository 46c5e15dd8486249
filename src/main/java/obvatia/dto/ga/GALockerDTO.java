/*
 * Describes one locker of a customer for JSON exchange, with its ids, tracking string, bankLocker
 * string, wearer name and an active flag, each under a two-letter key.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GALockerDTO implements Serializable {
    
    @JsonProperty("CU")
    private long customerID;
    /**
     * The numeric lockerID is separate from the string lockerTrackingID; GAUniqueItemDTO uses the
     * same key LI for a nullable Long.
     */
    @JsonProperty("LI")
    private long lockerID;
    @JsonProperty("LT")
    private String lockerTrackingID;
    @JsonProperty("LO")
    private String bankLocker;
    @JsonProperty("WN")
    private String wearerName;
    /**
     * A primitive boolean, so an omitted AT key in incoming JSON leaves it false.
     */
    @JsonProperty("AT")
    private boolean active;

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getLockerID() {
        return lockerID;
    }

    public void setLockerID(long lockerID) {
        this.lockerID = lockerID;
    }

    public String getLockerTrackingID() {
        return lockerTrackingID;
    }

    public void setLockerTrackingID(String lockerTrackingID) {
        this.lockerTrackingID = lockerTrackingID;
    }

    public String getBankLocker() {
        return bankLocker;
    }

    public void setBankLocker(String bankLocker) {
        this.bankLocker = bankLocker;
    }

    public String getWearerName() {
        return wearerName;
    }

    public void setWearerName(String wearerName) {
        this.wearerName = wearerName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
    
}

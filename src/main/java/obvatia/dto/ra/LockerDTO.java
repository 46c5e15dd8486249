/*
 * Describes one locker record: its own id, the owning customer id, bank and locker strings, and an
 * active flag, mapped to the JSON keys ID, CU, BA, LO and AC.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DTO for wearer locker header data.
 */
public class LockerDTO implements Serializable {
    @JsonProperty("ID")
    private long id; // long

    @JsonProperty("CU")
    private long customerID; // long

    @JsonProperty("BA")
    private String bank; // String

    @JsonProperty("LO")
    private String locker; // String

    /**
     * A missing AC key leaves this false, so such a locker reads as inactive; the is getter gives
     * the bean property the name activeYN.
     */
    @JsonProperty("AC")
    private boolean activeYN; // boolean

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public void setLocker(String locker) {
        this.locker = locker;
    }

    public String getLocker() {
        return locker;
    }

    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

    public boolean isActiveYN() {
        return activeYN;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

}

/*
 * Pairs a customer product ID with a string of unique items for JSON exchange, plus an unannotated
 * StringBuilder. Equality and hashing use the customer product ID alone, so a HashSet keeps only
 * one item per ID, whatever the strings hold.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAUniqueItemDTO implements Serializable {

    @JsonProperty("CP")
    private long customerProductID;
    @JsonProperty("ID")
    private String uniqueItems;
    private StringBuilder uniqueItemsSB;

    public void setCustomerProductID(long customerProductID) {
        this.customerProductID = customerProductID;
    }

    public long getCustomerProductID() {
        return customerProductID;
    }

    public void setUniqueItems(String uniqueItems) {
        this.uniqueItems = uniqueItems;
    }

    public String getUniqueItems() {
        return uniqueItems;
    }

    public void setUniqueItemsSB(StringBuilder uniqueItemsSB) {
        this.uniqueItemsSB = uniqueItemsSB;
    }

    public StringBuilder getUniqueItemsSB() {
        return uniqueItemsSB;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Pattern matching binds other. A null argument fails instanceof, so the method returns
        // false.
        if (!(object instanceof LAUniqueItemDTO other)) {
            return false;
        }
        if (customerProductID != other.customerProductID) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        final int PRIME = 37;
        int result = 1;
        // Folds the 64-bit ID into an int by XOR-ing its high and low halves. For ID 5 the result
        // is 37 * 1 + 5 = 42, and for ID 2^32 the halves are 1 and 0, giving 37 + 1 = 38.
        result = PRIME * result + ((int) (customerProductID ^ (customerProductID >>> 32)));
        return result;
    }

}

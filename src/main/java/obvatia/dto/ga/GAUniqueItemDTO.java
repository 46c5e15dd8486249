/*
 * Groups the unique item ids of one customer product, with an optional locker id, for JSON
 * exchange. Equality and hashing use only customerProductID, so in a HashSet or as map keys two
 * entries for the same product collide even when their item strings or lockers differ.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GAUniqueItemDTO implements Serializable 
{
    @JsonProperty("CP")
    private long customerProductID;
    @JsonProperty("ID")
    private String uniqueItems;
    /**
     * Unlike the other fields it has no JsonProperty annotation.
     */
    private StringBuilder uniqueItemsSB;
    
    /**
     * A boxed Long, so it stays null when not set, unlike the primitive ids that start at 0.
     */
    @JsonProperty("LI")
    private Long lockerID;
    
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
    
    //equality check is based on customerProductID only
    @Override
    public boolean equals(Object object) 
    {
        if (this == object) {
            return true;
        } 
        if (!(object instanceof GAUniqueItemDTO)) {
            return false;
        }
        GAUniqueItemDTO other = (GAUniqueItemDTO) object;
        if ((this.customerProductID != other.customerProductID))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int PRIME = 37;
        int result = 1;
        // Folds the long into an int the same way Long.hashCode does; for id 5 the result is 37 *
        // 1 + 5 = 42, and for id 4294967299 the high half 1 and low half 3 XOR to 2, giving 39.
        result = PRIME * result + ((int) (customerProductID ^ (customerProductID >>> 32)));
        return result;
    }

    public Long getLockerID() {
        return lockerID;
    }

    public void setLockerID(Long lockerID) {
        this.lockerID = lockerID;
    }
    
}

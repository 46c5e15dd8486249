/*
 * Mutable bean whose equals and hashCode both use all four fields, so two instances with the same
 * item, ID code, customer and route count as one in hash-based collections.
 */
package obvatia.dto.scan;

import java.io.Serializable;
import java.util.Objects;

/**
 * An item that a smart barcode scanned in the route returns may stand for: the item, its ID code, and the customer
 * and route the barcode names.
 */
public class DTOSmartBarcodeInfoRouteReturns implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uniqueItemID;
    private String primaryID;
    private long customerID;
    private int routeNumber;

    public DTOSmartBarcodeInfoRouteReturns(){}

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

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses getClass, not instanceof, so an instance of a subclass never equals an instance of
        // this class.
        if (obj == null || getClass() != obj.getClass())
            return false;
        DTOSmartBarcodeInfoRouteReturns other = (DTOSmartBarcodeInfoRouteReturns) obj;
        // Objects.equals matches a null primaryID only with another null: item 5, customer 7 and
        // route 3 on both sides, but null against a set ID code, gives false.
        return uniqueItemID == other.uniqueItemID && customerID == other.customerID
                && routeNumber == other.routeNumber && Objects.equals(primaryID, other.primaryID);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; a setter called on an
        // instance already in a HashSet leaves it under its old hash.
        return Objects.hash(uniqueItemID, primaryID, customerID, routeNumber);
    }
}

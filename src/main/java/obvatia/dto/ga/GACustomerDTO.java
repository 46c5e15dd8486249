/*
 * Describes one customer for JSON exchange: id, number, name, an address as a single string, and
 * five boolean YN flags, each under a two- or three-letter key. The class has no explicit
 * constructor, so Java supplies the empty one that Jackson needs, and it holds no logic beyond
 * plain getters and setters.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GACustomerDTO implements Serializable 
{
    /**
     * Key CU is also used for customerID in GALockerDTO, GAProductDTO and GAScanTransactionDTO.
     */
    @JsonProperty("CU")
    private long customerID;
    @JsonProperty("CNO")
    private long customerNumber;
    @JsonProperty("CN")
    private String customerName;
    /**
     * The address arrives already composed into one string; nothing here splits or formats it.
     */
    @JsonProperty("CA")
    private String customerAddressString;
    /**
     * The YN flags are primitive booleans, so a JSON payload that omits one leaves it false.
     */
    @JsonProperty("IN")
    private boolean inventoryYN;
    /**
     * Keys O1, O2 and O3 map in that order to the linen, garments and sales order flags.
     */
    @JsonProperty("O1")
    private boolean orderLinenYN;
    @JsonProperty("O2")
    private boolean orderGarmentsYN;
    @JsonProperty("O3")    
    private boolean orderSalesYN;
    @JsonProperty("LF")
    private boolean lockerFeedScanYN;

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerAddressString(String customerAddressString) {
        this.customerAddressString = customerAddressString;
    }

    public String getCustomerAddressString() {
        return customerAddressString;
    }
    
    public void setInventoryYN(boolean inventoryYN) {
        this.inventoryYN = inventoryYN;
    }

    public boolean isInventoryYN() {
        return inventoryYN;
    }
    
    public void setOrderLinenYN(boolean orderLinenYN) {
        this.orderLinenYN = orderLinenYN;
    }

    public boolean isOrderLinenYN() {
        return orderLinenYN;
    }

    public void setOrderGarmentsYN(boolean orderGarmentsYN) {
        this.orderGarmentsYN = orderGarmentsYN;
    }

    public boolean isOrderGarmentsYN() {
        return orderGarmentsYN;
    }

    public void setOrderSalesYN(boolean orderSalesYN) {
        this.orderSalesYN = orderSalesYN;
    }

    public boolean isOrderSalesYN() {
        return orderSalesYN;
    }
    
    public void setLockerFeedScanYN(boolean lockerFeedScanYN) {
        this.lockerFeedScanYN = lockerFeedScanYN;
    }

    public boolean isLockerFeedScanYN() {
        return lockerFeedScanYN;
    }

}

/*
 * Returns the outcome of a mat scan as a serializable bean: IDs for the stock location, item and
 * routes, text for section, location, customer, product and status, an error code, a pool item
 * flag and a nested route bulk pack info object. Each setter stores its value unchanged and each
 * getter returns it, with no checks or derived values, so the class only carries data from the
 * code that fills it to the code that reads it.
 */
package obvatia.dto.bpa.response;

import java.io.Serializable;

public class BPAScanMatResponseDTO implements Serializable {
    
    /**
     * The long IDs read 0 when unset, so this class alone cannot tell an unset ID from one
     * explicitly set to 0.
     */
    private long activeStockLocationId;
    
    private long uniqueItemId;
    
    private long lastInRouteId;
    
    private long currentRouteControlID;
    
    private String section;
    
    private String location;
    
    private String customer;
    
    private String product;
    
    private String logoMatStatusDesc;
    
    /**
     * Stays null until setErrorCode is called, since nothing else in this class assigns it.
     */
    private String errorCode;
    
    /**
     * Reads false unless the setter is called with true.
     */
    private boolean scanPoolItem;
    
    /**
     * Nested by reference and serialized along with this object, and it stays null unless set, so
     * readers of getRouteControlBulkPackInfo must allow for null.
     */
    private BPARouteControlBulkPackInfoDTO routeControlBulkPackInfo;
    
    public BPAScanMatResponseDTO() {
    }
    
    public long getActiveStockLocationId() {
        return activeStockLocationId;
    }
    
    public void setActiveStockLocationId(long activeStockLocationId) {
        this.activeStockLocationId = activeStockLocationId;
    }
    
    public long getUniqueItemId() {
        return uniqueItemId;
    }
    
    public void setUniqueItemId(long uniqueItemId) {
        this.uniqueItemId = uniqueItemId;
    }
    
    public long getLastInRouteId() {
        return lastInRouteId;
    }
    
    public void setLastInRouteId(long lastInRouteId) {
        this.lastInRouteId = lastInRouteId;
    }
    
    public long getCurrentRouteControlID() {
        return currentRouteControlID;
    }
    
    public void setCurrentRouteControlID(long currentRouteControlID) {
        this.currentRouteControlID = currentRouteControlID;
    }
    
    public String getSection() {
        return section;
    }
    
    public void setSection(String section) {
        this.section = section;
    }
    
    public String getLocation() {
        return location;
    }
    
    public void setLocation(String location) {
        this.location = location;
    }
    
    public String getCustomer() {
        return customer;
    }
    
    public void setCustomer(String customer) {
        this.customer = customer;
    }
    
    public String getProduct() {
        return product;
    }
    
    public void setProduct(String product) {
        this.product = product;
    }
    
    public String getLogoMatStatusDesc() {
        return logoMatStatusDesc;
    }
    
    public void setLogoMatStatusDesc(String logoMatStatusDesc) {
        this.logoMatStatusDesc = logoMatStatusDesc;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public boolean isScanPoolItem() {
        return scanPoolItem;
    }
    
    public void setScanPoolItem(boolean scanPoolItem) {
        this.scanPoolItem = scanPoolItem;
    }
    
    public BPARouteControlBulkPackInfoDTO getRouteControlBulkPackInfo() {
        return routeControlBulkPackInfo;
    }
    
    public void setRouteControlBulkPackInfo(BPARouteControlBulkPackInfoDTO routeControlBulkPackInfo) {
        this.routeControlBulkPackInfo = routeControlBulkPackInfo;
    }
}

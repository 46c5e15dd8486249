/*
 * Holds the values describing one route control entry as a serializable bean, with getters and
 * setters that store and return each field exactly as given. It refers to none of the other DTOs
 * here, and nothing checks ranges, so the percent and status integers come back just as the setter
 * received them.
 */
package obvatia.dto.bpa.response;

import java.io.Serializable;

public class BPARouteControlDTO implements Serializable {
    
    private long routeControlId;
    
    /**
     * Kept as an int with no unit fixed by this class, and reads 0 when never set.
     */
    private int packingDeadline;
    
    private long routeNumber;
    
    private String routeCode;
    
    private String routeDescription;
    
    private String depotDescription;
    
    /**
     * Nothing limits this to 0 through 100, so a caller that passes 150 or -1 gets that same value
     * back from the getter.
     */
    private int packedPercent;
    
    /**
     * Null when never set, and the class puts no format on the code string.
     */
    private String errorCode;
    
    /**
     * Kept as a raw int whose values are interpreted outside this class, and reads 0 when unset.
     */
    private int bulkPackingStatus;
    
    private String bulkPackingUserName;
    
    /**
     * Like the bulk packing status, this is a raw int that reads 0 until set.
     */
    private int invoicesGeneratedStatus;
    
    public BPARouteControlDTO() {
    }
    
    public long getRouteControlId() {
        return routeControlId;
    }
    
    public void setRouteControlId(long routeControlId) {
        this.routeControlId = routeControlId;
    }
    
    public int getPackingDeadline() {
        return packingDeadline;
    }
    
    public void setPackingDeadline(int packingDeadline) {
        this.packingDeadline = packingDeadline;
    }
    
    public long getRouteNumber() {
        return routeNumber;
    }
    
    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }
    
    public String getRouteCode() {
        return routeCode;
    }
    
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }
    
    public String getRouteDescription() {
        return routeDescription;
    }
    
    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }
    
    public int getPackedPercent() {
        return packedPercent;
    }
    
    public void setPackedPercent(int packedPercent) {
        this.packedPercent = packedPercent;
    }
    
    public String getDepotDescription() {
        return depotDescription;
    }
    
    public void setDepotDescription(String depotDescription) {
        this.depotDescription = depotDescription;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public int getBulkPackingStatus() {
        return bulkPackingStatus;
    }
    
    public void setBulkPackingStatus(int bulkPackingStatus) {
        this.bulkPackingStatus = bulkPackingStatus;
    }
    
    public String getBulkPackingUserName() {
        return bulkPackingUserName;
    }
    
    public void setBulkPackingUserName(String bulkPackingUserName) {
        this.bulkPackingUserName = bulkPackingUserName;
    }
    
    public int getInvoicesGeneratedStatus() {
        return invoicesGeneratedStatus;
    }
    
    public void setInvoicesGeneratedStatus(int invoicesGeneratedStatus) {
        this.invoicesGeneratedStatus = invoicesGeneratedStatus;
    }
}

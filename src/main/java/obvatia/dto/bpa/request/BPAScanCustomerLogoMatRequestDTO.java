/*
 * Carries the inputs of one logo mat scan as a plain mutable bean: a nested device info object, a
 * scanned code string, three long values and a location check flag. Each setter stores its
 * argument unchanged and each getter returns it, with no validation, so callers decide which
 * values are allowed.
 */
package obvatia.dto.bpa.request;

import obvatia.dto.rest.RestMobileDeviceInfoDTO;

import java.io.Serializable;

public class BPAScanCustomerLogoMatRequestDTO implements Serializable {
    
    /**
     * Held by reference: the setter stores and the getter returns the same instance, and Java
     * serialization of this object also writes it, so its class must be serializable whenever it
     * is not null.
     */
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    
    private String idCode;
    
    private long bulkPackingLineID;
    
    private long scanType;
    
    private long plantDepartmentID;
    
    /**
     * Reads false until the setter is called, just as the long fields read 0 and the string reads
     * null.
     */
    private boolean locationCheck;
    
    public BPAScanCustomerLogoMatRequestDTO() {
    }
    
    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }
    
    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }
    
    public String getIdCode() {
        return idCode;
    }
    
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }
    
    public long getBulkPackingLineID() {
        return bulkPackingLineID;
    }
    
    public void setBulkPackingLineID(long bulkPackingLineID) {
        this.bulkPackingLineID = bulkPackingLineID;
    }
    
    public long getScanType() {
        return scanType;
    }
    
    public void setScanType(long scanType) {
        this.scanType = scanType;
    }
    
    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }
    
    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
    
    public boolean isLocationCheck() {
        return locationCheck;
    }
    
    public void setLocationCheck(boolean locationCheck) {
        this.locationCheck = locationCheck;
    }
}

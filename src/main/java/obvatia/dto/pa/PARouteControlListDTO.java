/*
 * Wraps the route controls a department may pack, together with the delivery date, the red and
 * amber warning deadlines, an error code and the device info. Jackson writes the list as a JSON
 * array under "routeControl", each element using PARouteControlDTO's short keys. A missing array
 * leaves the field null, not empty.
 */
package obvatia.dto.pa;

import obvatia.dto.DTOMobileDeviceInfo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/*
PA RouteControl List

Represent all the information needed for a valid response when requesting RCs that may pack
 */

public class PARouteControlListDTO implements Serializable {

    /**
     * The only key here spelled out in full; renaming it breaks any client that reads
     * "routeControl".
     */
    @JsonProperty ("routeControl")
    private List<PARouteControlDTO> routeControlList;

    /**
     * Department ID for the whole list; each element also carries its own under the same "PI" key.
     */
    @JsonProperty ("PI")
    private long plantDepartmentID;       // PA department ID

    /**
     * Held as a long with no unit fixed in this class, so sender and receiver must agree on how it
     * is encoded.
     */
    @JsonProperty ("DD")
    private long deliveryDate;

    // PA red and amber warning deadlines
    @JsonProperty ("RWD")
    private int paRedWarningDeadlineSS;

    /**
     * Read and written apart from the red deadline above, so nothing here enforces any order
     * between the two values.
     */
    @JsonProperty ("AWD")
    private int paAmberWarningDeadlineSS;

    @JsonProperty ("EC")
    private java.lang.String errorCode;

    @JsonProperty ("MD")
    private DTOMobileDeviceInfo mobileDeviceInfo;

    public PARouteControlListDTO() {

    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<PARouteControlDTO> getRouteControlList() {
        return routeControlList;
    }

    public void setRouteControlList(List<PARouteControlDTO> routeControlList) {
        this.routeControlList = routeControlList;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getPaRedWarningDeadlineSS() {
        return paRedWarningDeadlineSS;
    }

    public void setPaRedWarningDeadlineSS(int paRedWarningDeadlineSS) {
        this.paRedWarningDeadlineSS = paRedWarningDeadlineSS;
    }

    public int getPaAmberWarningDeadlineSS() {
        return paAmberWarningDeadlineSS;
    }

    public void setPaAmberWarningDeadlineSS(int paAmberWarningDeadlineSS) {
        this.paAmberWarningDeadlineSS = paAmberWarningDeadlineSS;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public DTOMobileDeviceInfo getMobileDeviceInfo() {
        return mobileDeviceInfo;
    }

    public void setMobileDeviceInfo(DTOMobileDeviceInfo mobileDeviceInfo) {
        this.mobileDeviceInfo = mobileDeviceInfo;
    }
}

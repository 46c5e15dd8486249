/*
 * Groups the values one request sends: app version, mobile user and password, plant code, device
 * code, an id code and a route control id, all under short JSON keys. Every field is an object
 * type, so any key left out of the JSON stays null.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DTO for load material carry unit as extra unit request
 */
public class LoadMatCarryUnitAsExtraUnitRequest implements Serializable {

    @JsonProperty("AV")
    private String appVersion;

    @JsonProperty("MU")
    private String mobileUser;

    @JsonProperty("PW")
    private String password;

    @JsonProperty("PC")
    private String plantCode;

    @JsonProperty("MC")
    private String mobileDeviceCode;

    @JsonProperty("IDC")
    private String idCode;

    /**
     * A boxed Long, so a missing RCID stays null rather than becoming 0; code that unboxes it must
     * check for null first or get a NullPointerException.
     */
    @JsonProperty("RCID")
    private Long routeControlID;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMobileUser() {
        return mobileUser;
    }

    public void setMobileUser(String mobileUser) {
        this.mobileUser = mobileUser;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getMobileDeviceCode() {
        return mobileDeviceCode;
    }

    public void setMobileDeviceCode(String mobileDeviceCode) {
        this.mobileDeviceCode = mobileDeviceCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public Long getRouteControlID() {
        return routeControlID;
    }

    public void setRouteControlID(Long routeControlID) {
        this.routeControlID = routeControlID;
    }
}

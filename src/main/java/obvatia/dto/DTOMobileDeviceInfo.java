/*
 * Carries the app, device and login details a mobile client sends, as a Serializable bean whose
 * fields Jackson maps to two-letter JSON keys through @JsonProperty. Callers fill it in one of two
 * ways: through an argument constructor, or through the no-argument constructor followed by
 * setters. The two argument constructors differ only in whether buCode is set.
 */
package obvatia.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Object transfer for mobile device information
 */
public class DTOMobileDeviceInfo implements Serializable {
    /**
     * Jackson reads and writes appCode under the key AC, and the other annotated fields follow the
     * same pattern. Renaming a Java field therefore keeps its JSON key, while editing an
     * annotation value changes the wire format.
     */
    @JsonProperty("AC")
    private String appCode;
    @JsonProperty("AV")
    private String appVersion;
    @JsonProperty("MU")
    private String mobileUser;
    @JsonProperty("PW")
    private String password;
    @JsonProperty("PC")
    private String plantCode;
    @JsonProperty("WC")
    private String workstationCode;
    @JsonProperty("MD")
    private String mobileDeviceCode;
    @JsonProperty("UI")
    private String uuid;
    @JsonProperty("OV")
    private String osVersion;
    /**
     * webUserID and buCode are public as well as having accessors, so callers can change them
     * without going through the setters.
     */
    @JsonProperty("WU")
    public long webUserID;
    @JsonProperty("BU")
    public String buCode;

    private WsEndpoint wsEndpoint = WsEndpoint.NONE;

    /**
     * Leaves every field at its Java default except wsEndpoint; Jackson uses this constructor when
     * it builds the object from JSON.
     */
    public DTOMobileDeviceInfo() {
    }

    /**
     * pMobileApiUser is stored as mobileUser and pCode as mobileDeviceCode; workstationCode, uuid
     * and buCode stay null until their setters are called.
     */
    public DTOMobileDeviceInfo(String pAppCode, String pAppVersion, String pMobileApiUser, String pPassword,
                               String pPlantCode, String pCode, String pOsVersion, long pWebUserID) {
        appCode = pAppCode;
        appVersion = pAppVersion;
        mobileUser = pMobileApiUser;
        password = pPassword;
        plantCode = pPlantCode;
        mobileDeviceCode = pCode;
        osVersion = pOsVersion;
        webUserID = pWebUserID;
    }

    /**
     * Makes the same assignments as the previous constructor plus buCode; workstationCode and uuid
     * still stay null.
     */
    public DTOMobileDeviceInfo(String pAppCode, String pAppVersion, String pMobileApiUser, String pPassword,
                               String pPlantCode, String pCode, String pOsVersion, long pWebUserID, String pBuCode) {
        appCode = pAppCode;
        appVersion = pAppVersion;
        mobileUser = pMobileApiUser;
        password = pPassword;
        plantCode = pPlantCode;
        mobileDeviceCode = pCode;
        osVersion = pOsVersion;
        webUserID = pWebUserID;
        buCode = pBuCode;
    }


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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public long getWebUserID() {
        return webUserID;
    }

    public void setWebUserID(long arg) {
        webUserID = arg;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public WsEndpoint getWsEndpoint() {
        return wsEndpoint;
    }

    public void setWsEndpoint(WsEndpoint wsEndpoint) {
        this.wsEndpoint = wsEndpoint;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }
}

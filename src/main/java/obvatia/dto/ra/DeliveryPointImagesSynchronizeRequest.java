/*
 * Carries the fields of a JSON request, each bound by Jackson to a short property key: the
 * client's app version, user, password, plant and device, plus two lists of IDs for route controls
 * and for the delivery point images already held. Each field is set and read through a plain
 * getter and setter with no checks, so any field may be null after Jackson reads a body that omits
 * its key.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class DeliveryPointImagesSynchronizeRequest implements Serializable {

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

  /**
   * Jackson binds the key RCL here, and a missing key leaves the list null rather than empty, so
   * callers must test for null.
   */
  @JsonProperty("RCL")
  private List<Long>  routeControlIDs;

  @JsonProperty("DIL")
  private List<Long> currentDeliveryPointImageIDs;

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

  public List<Long> getRouteControlIDs() {
    return routeControlIDs;
  }

  public void setRouteControlIDs(List<Long> routeControlIDs) {
    this.routeControlIDs = routeControlIDs;
  }

  public List<Long> getCurrentDeliveryPointImageIDs() {
    return currentDeliveryPointImageIDs;
  }

  public void setCurrentDeliveryPointImageIDs(List<Long> currentDeliveryPointImageIDs) {
    this.currentDeliveryPointImageIDs = currentDeliveryPointImageIDs;
  }
}

/*
 * Maps a garment ID code, together with the customer ID and wearer inventory ID it belongs to, to
 * and from JSON under the one-letter keys C, W and I. The accessors have no checks, and both long
 * IDs read as 0 when their keys are absent.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GarmentIDDTO implements Serializable {

  @JsonProperty("C")
  private long customerID;

  @JsonProperty("W")
  private long wearerInventoryID;

  @JsonProperty("I")
  private String idCode;

  public GarmentIDDTO() {
  }

  public void setCustomerID(long customerID) {
    this.customerID = customerID;
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setWearerInventoryID(long wearerInventoryID) {
    this.wearerInventoryID = wearerInventoryID;
  }

  public long getWearerInventoryID() {
    return wearerInventoryID;
  }

  public void setIdCode(String idCode) {
    this.idCode = idCode;
  }

  public String getIdCode() {
    return idCode;
  }
}

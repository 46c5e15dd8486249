/*
 * Maps one distribution point record to and from JSON through Jackson, linking it to a customer, a
 * department and a delivery point by their long IDs. Each value has a plain getter and setter,
 * with no validation and no checks between the linked IDs. Because the IDs are primitive longs, a
 * key absent from the JSON yields 0, and the active flag defaults to false.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DistributionPointDTO implements Serializable {

  /**
   * The key ID binds distributionPointID, so the JSON name differs from the Java name, and
   * renaming the field leaves the wire key unchanged while the annotation stays.
   */
  @JsonProperty("ID")
  private long distributionPointID;

  @JsonProperty("CU")
  private long customerID;

  @JsonProperty("NR")
  private long distributionPointNumber;

  @JsonProperty("DE")
  private String distributionPointDescription;

  @JsonProperty("DP")
  private long departmentID;

  @JsonProperty("DT")
  private long deliveryPointID;

  /**
   * The barcode under PV is kept as a String, so leading zeros or letters in it survive unchanged.
   */
  @JsonProperty("PV")
  private String povBarcode;

  @JsonProperty("DI")
  private String driverInstruction;

  @JsonProperty("AC")
  private boolean activeYn;


  public DistributionPointDTO() {
  }


  public void setDistributionPointID(long distributionPointID) {
    this.distributionPointID = distributionPointID;
  }

  public long getDistributionPointID() {
    return distributionPointID;
  }

  public void setCustomerID(long customerID) {
    this.customerID = customerID;
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setDistributionPointNumber(long distributionPointNumber) {
    this.distributionPointNumber = distributionPointNumber;
  }

  public long getDistributionPointNumber() {
    return distributionPointNumber;
  }

  public void setDistributionPointDescription(String distributionPointDescription) {
    this.distributionPointDescription = distributionPointDescription;
  }

  public String getDistributionPointDescription() {
    return distributionPointDescription;
  }

  public void setDepartmentID(long departmentID) {
    this.departmentID = departmentID;
  }

  public long getDepartmentID() {
    return departmentID;
  }

  public void setDeliveryPointID(long deliveryPointID) {
    this.deliveryPointID = deliveryPointID;
  }

  public long getDeliveryPointID() {
    return deliveryPointID;
  }

  public void setPovBarcode(String povBarcode) {
    this.povBarcode = povBarcode;
  }

  public String getPovBarcode() {
    return povBarcode;
  }

  public void setDriverInstruction(String driverInstruction) {
    this.driverInstruction = driverInstruction;
  }

  public String getDriverInstruction() {
    return driverInstruction;
  }

  public void setActiveYn(boolean activeYn) {
    this.activeYn = activeYn;
  }

  public boolean isActiveYn() {
    return activeYn;
  }
}

/*
 * Maps one department record to and from JSON through Jackson, with each field bound to a
 * two-letter key such as ID, CU or NR. All numeric fields are primitive longs, so a key missing
 * from the input leaves them at 0 rather than null, and the boolean under AC defaults to false.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DepartmentDTO implements Serializable {

  @JsonProperty("ID")
  private long id;

  @JsonProperty("CU")
  private long customerID;

  @JsonProperty("NR")
  private long departmentNumber;

  @JsonProperty("DE")
  private String departmentDescription;

  @JsonProperty("AC")
  private boolean activeYn;

  /**
   * The key RD binds serviceDays, and the string is passed through as given with no format check.
   */
  @JsonProperty("RD")
  private String serviceDays;

  public DepartmentDTO() {
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  public void setCustomerID(long customerID) {
    this.customerID = customerID;
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setDepartmentNumber(long departmentNumber) {
    this.departmentNumber = departmentNumber;
  }

  public long getDepartmentNumber() {
    return departmentNumber;
  }

  public void setDepartmentDescription(String departmentDescription) {
    this.departmentDescription = departmentDescription;
  }

  public String getDepartmentDescription() {
    return departmentDescription;
  }

  public void setActiveYn(boolean activeYn) {
    this.activeYn = activeYn;
  }

  public boolean isActiveYn() {
    return activeYn;
  }

  public String getServiceDays() {
    return serviceDays;
  }

  public void setServiceDays(String serviceDays) {
    this.serviceDays = serviceDays;
  }
}

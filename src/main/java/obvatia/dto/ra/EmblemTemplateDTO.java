/*
 * Maps an emblem template record tied to one customer to and from JSON through Jackson, using
 * two-letter keys. Fields are read and written through plain accessors, and when their keys are
 * absent the long IDs default to 0 and the active flag to false.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class EmblemTemplateDTO implements Serializable {

  @JsonProperty("ID")
  private long id;

  @JsonProperty("CU")
  private long customerID;

  @JsonProperty("CO")
  private String templateCode;

  @JsonProperty("DE")
  private String templateDescription;

  /**
   * The annotation pins the JSON key to AC, so the accessor names isActiveYN and setActiveYN do
   * not change what is written.
   */
  @JsonProperty("AC")
  private boolean activeYN;

  public EmblemTemplateDTO() {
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

  public void setTemplateCode(String templateCode) {
    this.templateCode = templateCode;
  }

  public String getTemplateCode() {
    return templateCode;
  }

  public void setTemplateDescription(String templateDescription) {
    this.templateDescription = templateDescription;
  }

  public String getTemplateDescription() {
    return templateDescription;
  }

  public void setActiveYN(boolean activeYN) {
    this.activeYN = activeYN;
  }

  public boolean isActiveYN() {
    return activeYN;
  }
}

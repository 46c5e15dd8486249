/*
 * Describes an integrity error by a type string and a description of the routes involved,
 * serialized by Jackson under the keys IT and RD. The three constants offer values for
 * integrityType. The no-argument constructor lets Jackson create an instance before setting its
 * fields, while the two-argument one builds a filled instance in a single call.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class IntegrityDTO implements Serializable {
  public static final String TYPE_GARMENTS = "ERR_INTEGRITY_GARMENTS";
  public static final String TYPE_SOIL_TICKETS = "ERR_INTEGRITY_SOIL_TICKETS";
  public static final String TYPE_INVOICES = "ERR_INTEGRITY_INVOICES";

  @JsonProperty("IT")
  private String integrityType;

  @JsonProperty("RD")
  private String routesDescription;

  public IntegrityDTO() {
  }

  public IntegrityDTO(String integrityType, String routesDescription) {
    this.integrityType = integrityType;
    this.routesDescription = routesDescription;
  }

  public String getIntegrityType() {
    return integrityType;
  }

  public void setIntegrityType(String integrityType) {
    this.integrityType = integrityType;
  }

  public String getRoutesDescription() {
    return routesDescription;
  }

  public void setRoutesDescription(String routesDescription) {
    this.routesDescription = routesDescription;
  }
}

/*
 * Maps a finishing method, made of an ID with a code and a description, to and from JSON through
 * Jackson under the keys ID, FC and FD. The accessors copy values in and out with no checks, and
 * the ID stays 0 until it is set.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FinishingMethodDTO implements Serializable {

  @JsonProperty("ID")
  private long id;

  @JsonProperty("FC")
  private String finishingMethodCode;

  @JsonProperty("FD")
  private String finishingMethodDescription;

  public FinishingMethodDTO() {
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  public void setFinishingMethodCode(String finishingMethodCode) {
    this.finishingMethodCode = finishingMethodCode;
  }

  public String getFinishingMethodCode() {
    return finishingMethodCode;
  }

  public void setFinishingMethodDescription(String finishingMethodDescription) {
    this.finishingMethodDescription = finishingMethodDescription;
  }

  public String getFinishingMethodDescription() {
    return finishingMethodDescription;
  }
}

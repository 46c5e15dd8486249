/*
 * Maps a flag, made of its ID, an int type and a description, to and from JSON under the keys ID,
 * FT and FD, with plain accessors and no checks.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FlagDTO implements Serializable {

  @JsonProperty("ID")
  private long id;

  /**
   * This is an int, so an absent FT key reads as 0.
   */
  @JsonProperty("FT")
  private int flagType;

  @JsonProperty("FD")
  private String flagDescription;


  public FlagDTO() {
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  public void setFlagType(int flagType) {
    this.flagType = flagType;
  }

  public int getFlagType() {
    return flagType;
  }

  public void setFlagDescription(String flagDescription) {
    this.flagDescription = flagDescription;
  }

  public String getFlagDescription() {
    return flagDescription;
  }
}

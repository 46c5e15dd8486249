/*
 * Holds the JSON reply to the image synchronization request: an error code under key EC and a list
 * of DeliveryPointImageDTO entries under DPI, each set and read with no checks, so either may be
 * null when unset.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class DeliveryPointImagesSynchronizeResponse implements Serializable {
  @JsonProperty("EC")
  private String errorCode;

  @JsonProperty("DPI")
  private List<DeliveryPointImageDTO> deliveryPointImages;

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public List<DeliveryPointImageDTO> getDeliveryPointImages() {
    return deliveryPointImages;
  }

  public void setDeliveryPointImages(List<DeliveryPointImageDTO> deliveryPointImages) {
    this.deliveryPointImages = deliveryPointImages;
  }
}

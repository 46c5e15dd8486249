/*
 * Carries one image attached to a delivery point. It gives the image its own id, the point's id, a
 * name, a description and the image content, all as plain JSON fields.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DeliveryPointImageDTO implements Serializable {

    @JsonProperty("DPI")
    private long deliveryPointImageId;

    /**
     * Refers to the delivery point only by this id value. No object reference is held.
     */
    @JsonProperty("DP")
    private long deliveryPointId;

    @JsonProperty("IN")
    private String imageName; //IMAGE NAME

    @JsonProperty("DE")
    private String imageDesc; //IMAGE Description

    /**
     * The class does not encode, decode or size-check the content, so whatever text is set is
     * serialized under "IM" exactly as it is.
     */
    @JsonProperty("IM")
    private String image; //IMAGE

    public long getDeliveryPointImageId() {
        return deliveryPointImageId;
    }

    public void setDeliveryPointImageId(long deliveryPointImageId) {
        this.deliveryPointImageId = deliveryPointImageId;
    }

    public long getDeliveryPointId() {
        return deliveryPointId;
    }

    public void setDeliveryPointId(long deliveryPointId) {
        this.deliveryPointId = deliveryPointId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

/*
 * Describes one delivery or pick-up line for a stop. It records which product, size and fin method
 * the line concerns, the delivery scheme as both id and code, a tube value, and the quantities to
 * deliver and pick up, all exchanged as JSON under short keys. Three public int constants, 1, 2
 * and 3, are declared alongside. Nothing in this class ties them to a field or checks any value
 * against them.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DeliveryPickUpDTO implements Serializable {

    public static final int SOURCE_PN_POSSIBLE_SER_OR_SC = 1;
    public static final int SOURCE_ONLY_SER = 2;
    public static final int SOURCE_ONLY_SOILCOUNT = 3;

    @JsonProperty("CU")
    private long stopId;
    
    @JsonProperty("CI")
    private long consPointId;

    /**
     * The type is a plain int code with no named values in this class, so any int set here is
     * serialized as it is.
     */
    @JsonProperty("TY")
    private int deliverPickUpType;

    /**
     * sourceID accepts any int. The SOURCE_ constants above are the only named values in the
     * class, but the setter does not limit input to them.
     */
    @JsonProperty("N")
    private int sourceID;

    @JsonProperty("DN")
    private long deliveryNoteId;

    @JsonProperty("PI")
    private long productId;

    @JsonProperty("SI")
    private long sizeId;

    @JsonProperty("FI")
    private long finMethodId;

    /**
     * The scheme id and the scheme code under "DC" are stored separately, and nothing here keeps
     * the two consistent.
     */
    @JsonProperty("DI")
    private long deliverySchemeId;

    @JsonProperty("DC")
    private String deliverySchemeCode;

    @JsonProperty("TU")
    private String tube;

    /**
     * Both quantities are kept as Strings, not numbers, so they travel as text. Any parsing or
     * arithmetic happens outside this class, and a null or non-numeric value is stored as given.
     */
    @JsonProperty("DQ")
    private String toDeliverQty;
    
    @JsonProperty("PQ")
    private String toPickUpQty;

    public long getStopId() {
        return stopId;
    }

    public void setStopId(long stopId) {
        this.stopId = stopId;
    }

    public long getConsPointId() {
        return consPointId;
    }

    public void setConsPointId(long consPointId) {
        this.consPointId = consPointId;
    }

    public int getDeliverPickUpType() {
        return deliverPickUpType;
    }

    public void setDeliverPickUpType(int deliverPickUpType) {
        this.deliverPickUpType = deliverPickUpType;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    public long getDeliveryNoteId() {
        return deliveryNoteId;
    }

    public void setDeliveryNoteId(long deliveryNoteId) {
        this.deliveryNoteId = deliveryNoteId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    public long getFinMethodId() {
        return finMethodId;
    }

    public void setFinMethodId(long finMethodId) {
        this.finMethodId = finMethodId;
    }

    public long getDeliverySchemeId() {
        return deliverySchemeId;
    }

    public void setDeliverySchemeId(long deliverySchemeId) {
        this.deliverySchemeId = deliverySchemeId;
    }

    public String getDeliverySchemeCode() {
        return deliverySchemeCode;
    }

    public void setDeliverySchemeCode(String deliverySchemeCode) {
        this.deliverySchemeCode = deliverySchemeCode;
    }

    public String getTube() {
        return tube;
    }

    public void setTube(String tube) {
        this.tube = tube;
    }

    public String getToDeliverQty() {
        return toDeliverQty;
    }

    public void setToDeliverQty(String toDeliverQty) {
        this.toDeliverQty = toDeliverQty;
    }

    public String getToPickUpQty() {
        return toPickUpQty;
    }

    public void setToPickUpQty(String toPickUpQty) {
        this.toPickUpQty = toPickUpQty;
    }
}

/*
 * Describes one content row tied to a product: two product ids, a description, an inventory
 * quantity, two barcodes and a packing sequence. Each is bound by @JsonProperty to a short JSON
 * key and reached through accessors that only copy the value.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class UISContentDTO implements Serializable {
    /**
     * "PI" fills productId and "CPI" fills contentProductId; swapping the two annotations would
     * silently swap the values on every read and write.
     */
    @JsonProperty("PI")
    private long productId;

    @JsonProperty("CPI")
    private long contentProductId;

    @JsonProperty("DE")
    private String description;

    @JsonProperty("IN")
    private int inventoryQuantity;

    /**
     * Both barcodes are strings, so they stay null when their keys are missing, while the int
     * quantity and sequence fields fall back to 0.
     */
    @JsonProperty("PB")
    private String productBarcode;

    @JsonProperty("SB")
    private String secondaryProductBarcode;

    @JsonProperty("PS")
    private int packingSequence;

    public UISContentDTO() {
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getContentProductId() {
        return contentProductId;
    }

    public void setContentProductId(long contentProductId) {
        this.contentProductId = contentProductId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public String getSecondaryProductBarcode() {
        return secondaryProductBarcode;
    }

    public void setSecondaryProductBarcode(String secondaryProductBarcode) {
        this.secondaryProductBarcode = secondaryProductBarcode;
    }

    public int getPackingSequence() {
        return packingSequence;
    }

    public void setPackingSequence(int packingSequence) {
        this.packingSequence = packingSequence;
    }
}

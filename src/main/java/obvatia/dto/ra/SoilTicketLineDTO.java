/*
 * Carries one soil ticket line between Jackson JSON and Java as a plain bean. Each of its seven
 * fields is bound by @JsonProperty to a short upper-case key and is read and written only through
 * a matching getter and setter, with no checks or derived values. The fields are primitives, so a
 * key missing from incoming JSON leaves 0 or false rather than null.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SoilTicketLineDTO implements Serializable {
    /**
     * The key "ID" holds the line's own id, while "ST" below carries the stop id, so the two must
     * not be mixed up when reading a payload.
     */
    @JsonProperty("ID")
    private long soilTicketLineId;

    @JsonProperty("ST")
    private long stopId;

    @JsonProperty("PI")
    private long productId;

    @JsonProperty("SI")
    private long sizeDefinitionId;

    @JsonProperty("FI")
    private long finMethodId;

    @JsonProperty("IN")
    private int inventory;

    /**
     * The boolean getter is named isAutoSoil, so Jackson pairs it with this field and writes the
     * value under "AS".
     */
    @JsonProperty("AS")
    private boolean autoSoil;

    public SoilTicketLineDTO() {
    }

    public long getSoilTicketLineId() {
        return soilTicketLineId;
    }

    public void setSoilTicketLineId(long soilTicketLineId) {
        this.soilTicketLineId = soilTicketLineId;
    }

    public long getStopId() {
        return stopId;
    }

    public void setStopId(long stopId) {
        this.stopId = stopId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSizeDefinitionId() {
        return sizeDefinitionId;
    }

    public void setSizeDefinitionId(long sizeDefinitionId) {
        this.sizeDefinitionId = sizeDefinitionId;
    }

    public long getFinMethodId() {
        return finMethodId;
    }

    public void setFinMethodId(long finMethodId) {
        this.finMethodId = finMethodId;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public boolean isAutoSoil() {
        return autoSoil;
    }

    public void setAutoSoil(boolean autoSoil) {
        this.autoSoil = autoSoil;
    }

}

/*
 * Holds one standard inventory record as a serializable bean that Jackson maps to and from JSON
 * through two-letter keys. It has four long ids and two int counts, each with a plain getter and
 * setter. Nothing is computed or checked: the setters store whatever value they get, including
 * zero or negative numbers.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StandardInventoryDTO implements Serializable {
    /**
     * Renaming a field leaves its JSON key unchanged, but editing an annotation changes the key
     * that must appear in the JSON for the value to be read.
     */
    @JsonProperty("ID")
    private long id;                   // ID

    @JsonProperty("WF")
    private long wearerFunctionID;      // Wearer Function ID

    @JsonProperty("PI")
    private long productID;                    // Product ID

    @JsonProperty("TI")
    private long emblemTemplateID;             // Emblem Template ID

    /**
     * As an int this defaults to 0 when "PU" is absent, so a missing value and an explicit zero
     * look the same.
     */
    @JsonProperty("PU")
    private int putInUse;                 // Put In Use

    @JsonProperty("CW")
    private int changesPerWeek;            // Changes per week

    /**
     * @param id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return Id
     */
    public long getId() {
        return id;
    }

    /**
     * @param wearerFunctionID
     */
    public void setWearerFunctionID(long wearerFunctionID) {
        this.wearerFunctionID = wearerFunctionID;
    }

    /**
     * @return WearerFunctionID
     */
    public long getWearerFunctionID() {
        return wearerFunctionID;
    }

    /**
     * @param productID
     */
    public void setProductID(long productID) {
        this.productID = productID;
    }

    /**
     * @return ProductID.
     */
    public long getProductID() {
        return productID;
    }

    /**
     * @param emblemTemplateID
     */
    public void setEmblemTemplateID(long emblemTemplateID) {
        this.emblemTemplateID = emblemTemplateID;
    }

    /**
     * @return EmblemTemplateID.
     */
    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }

    /**
     * @param putInUse
     */
    public void setPutInUse(int putInUse) {
        this.putInUse = putInUse;
    }

    /**
     * @return PutInUse
     */
    public int getPutInUse() {
        return putInUse;
    }

    /**
     * @param changesPerWeek
     */
    public void setChangesPerWeek(int changesPerWeek) {
        this.changesPerWeek = changesPerWeek;

    }

    /**
     * @return ChangesPerWeek.
     */
    public int getChangesPerWeek() {
        return changesPerWeek;
    }

}

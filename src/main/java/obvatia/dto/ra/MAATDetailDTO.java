/*
 * Holds one detail row tied to a template header id, with an internal name, an invoice line type,
 * disable and hide flags and a decrease adjust percent, all read and written under short JSON
 * keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MAATDetailDTO implements Serializable {

    @JsonProperty("THID")
    private long maaTemplateHeaderID;

    @JsonProperty("INM")
    private String internalName;

    /**
     * Uses the same LT key and int type as the line type in InvoiceLineTypeDTO, so both carry the
     * line type number the same way.
     */
    @JsonProperty("LT")
    private int invoiceLineType;

    @JsonProperty("DI")
    private boolean disable;

    @JsonProperty("HI")
    private boolean hide;

    /**
     * A plain double; the class sets no range or scale for it.
     */
    @JsonProperty("DAP")
    private double decreaseAdjustPercent;

    public long getMaaTemplateHeaderID() {
        return maaTemplateHeaderID;
    }

    public void setMaaTemplateHeaderID(long maaTemplateHeaderID) {
        this.maaTemplateHeaderID = maaTemplateHeaderID;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public int getInvoiceLineType() {
        return invoiceLineType;
    }

    public void setInvoiceLineType(int invoiceLineType) {
        this.invoiceLineType = invoiceLineType;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public double getDecreaseAdjustPercent() {
        return decreaseAdjustPercent;
    }

    public void setDecreaseAdjustPercent(double decreaseAdjustPercent) {
        this.decreaseAdjustPercent = decreaseAdjustPercent;
    }
}

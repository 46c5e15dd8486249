/*
 * Pairs an invoice line type number with a flag for whether that type is subject to a minimum,
 * exchanged as JSON under the keys LT and STM.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DTO for invoice line types.
 */
public class InvoiceLineTypeDTO implements Serializable {
    @JsonProperty("LT")
    private int lineType; // int

    /**
     * An absent STM key reads as false.
     */
    @JsonProperty("STM")
    private boolean subjectToMin; // boolean

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getLineType() {
        return lineType;
    }

    public void setSubjectToMin(boolean subjectToMin) {
        this.subjectToMin = subjectToMin;
    }

    public boolean isSubjectToMin() {
        return subjectToMin;
    }

}

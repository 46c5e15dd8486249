/*
 * Response for processing one packing note: its ID, a second-call flag, the printer settings to
 * use and an error code. The printer is nested as a full JSON object under "PR", so its fields are
 * read and written with PAPrinterDTO's own short keys.
 */
package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/*
PA Process PN response

Represent all the information needed for a valid response when processing a PN
 */

public class PAProcessPNDTO implements Serializable {
    @JsonProperty ("ID")
    private long packingNoteID;          // Packing note ID (Unique Identifier)

    @JsonProperty ("ST")
    private boolean calledSecondTime;

    /**
     * Null when the JSON has no "PR" key, so callers must check it before reading printer fields.
     */
    @JsonProperty ("PR")
    private PAPrinterDTO paPrinterDTO;

    @JsonProperty ("EC")
    private String errorCode;

    public PAProcessPNDTO() {

    }

    public long getPackingNoteID() {
        return packingNoteID;
    }

    public void setPackingNoteID(long packingNoteID) {
        this.packingNoteID = packingNoteID;
    }

    public boolean isCalledSecondTime() {
        return calledSecondTime;
    }

    public void setCalledSecondTime(boolean calledSecondTime) {
        this.calledSecondTime = calledSecondTime;
    }

    public PAPrinterDTO getPaPrinterDTO() {
        return paPrinterDTO;
    }

    public void setPaPrinterDTO(PAPrinterDTO paPrinterDTO) {
        this.paPrinterDTO = paPrinterDTO;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}

/*
 * Describes one item in a carry unit: a nested MatIDDTO, an id code string and an optional stop
 * id; MatCarryUnitDTO holds a list of these under MCUL.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DTO for list of carry in unit items.
 */
public class MatCarryUnitContentDTO implements Serializable {

    @JsonProperty("MID")
    private MatIDDTO matIDDTO;

    @JsonProperty("ID")
    private String idCode;

    /**
     * A boxed Long, so a missing ST key leaves null instead of 0.
     */
    @JsonProperty("ST")
    private Long stopID;

    public MatIDDTO getMatIDDTO() {
        return matIDDTO;
    }

    public void setMatIDDTO(MatIDDTO matIDDTO) {
        this.matIDDTO = matIDDTO;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public Long getStopID() {
        return stopID;
    }

    public void setStopID(Long stopID) {
        this.stopID = stopID;
    }
}

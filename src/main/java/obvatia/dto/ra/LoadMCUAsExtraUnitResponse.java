/*
 * Wraps an error code and one nested MatCarryUnitDTO, whose fields and content list travel inside
 * the MCU key of the same JSON object.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DTO for load material carry unit as extra unit response
 */
public class LoadMCUAsExtraUnitResponse implements Serializable {

    @JsonProperty("EC")
    private String errorCode;

    /**
     * Null until set; Jackson by default then writes MCU as null.
     */
    @JsonProperty("MCU")
    private MatCarryUnitDTO matCarryUnitDTO;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public MatCarryUnitDTO getMatCarryUnitDTO() {
        return matCarryUnitDTO;
    }

    public void setMatCarryUnitDTO(MatCarryUnitDTO matCarryUnitDTO) {
        this.matCarryUnitDTO = matCarryUnitDTO;
    }
}

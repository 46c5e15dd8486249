/*
 * Jackson-mapped reply holding an error code, a version string and a list of unique residential
 * items, each read from or written to a short uppercase JSON key. Fields are set and read only
 * through plain accessors, with no checks.
 */
package obvatia.dto.si;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class SIClientItemDTO implements Serializable {

    @JsonProperty("SIEC")
    private String errorCode;

    @JsonProperty("SIV")
    private String version;

    @JsonProperty("SIUIRLIST")
    private List<SIUniqueResidentialItemDTO> uniqueResidentialItems;


    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * The list reference is stored as given, so the caller and this object share one list.
     */
    public void setUniqueResidentialItems(List<SIUniqueResidentialItemDTO> uniqueResidentialItems) {
        this.uniqueResidentialItems = uniqueResidentialItems;
    }

    public List<SIUniqueResidentialItemDTO> getUniqueResidentialItems() {
        return uniqueResidentialItems;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}

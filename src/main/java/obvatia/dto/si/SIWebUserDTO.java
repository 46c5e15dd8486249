/*
 * Jackson-mapped web-user reply carrying an error code, a numeric web-user id, an interface
 * version string and a customer count. Values pass through the accessors unchanged.
 */
package obvatia.dto.si;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SIWebUserDTO implements Serializable {
    @JsonProperty("SIWEC")
    private String errorCode;

    /**
     * Boxed types here and in nrOfCustomers let an absent key stay null rather than become 0.
     */
    @JsonProperty("SIWUID")
    private Long webUserID;

    @JsonProperty("SIAVERS")
    private String absInterfaceVersion;

    @JsonProperty("SINC")
    private Integer nrOfCustomers;

    /**
     * An explicit no-argument constructor, so an instance can be created empty and filled through
     * the setters.
     */
    public SIWebUserDTO() {
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setWebUserID(Long webUserID) {
        this.webUserID = webUserID;
    }

    public Long getWebUserID() {
        return webUserID;
    }

    public void setAbsInterfaceVersion(String absInterfaceVersion) {
        this.absInterfaceVersion = absInterfaceVersion;
    }

    public String getAbsInterfaceVersion() {
        return absInterfaceVersion;
    }

    public void setNrOfCustomers(Integer nrOfCustomers) {
        this.nrOfCustomers = nrOfCustomers;
    }

    public Integer getNrOfCustomers() {
        return nrOfCustomers;
    }
}

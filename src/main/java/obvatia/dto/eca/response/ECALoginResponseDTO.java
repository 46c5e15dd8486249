/*
 * Response body for the login call, carrying user, version, settings and an error code under short
 * JSON keys; it only holds values that the caller sets through the setters.
 */
package obvatia.dto.eca.response;

import obvatia.dto.eca.LPSSettingsDTO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

public class ECALoginResponseDTO implements Serializable 
{

    /**
     * JSON keys come from these annotations, not from the field names, so renaming a field leaves
     * the JSON unchanged while editing a key changes what readers of the JSON must expect.
     */
    @JsonProperty("SU")
    private String systemUser;
    @JsonProperty("FN")
    private String fullUserName;
    @JsonProperty("PW")
    private String password;
    @JsonProperty("AV")
    private String abssoluteVersion;
    /**
     * Settings travel as a flat string-to-string map; no default is set, so it stays null unless
     * the setter is called.
     */
    @JsonProperty("SS")
    private Map<String, String> systemSettings;
    @JsonProperty("LS")
    private LPSSettingsDTO lpsSettings;
    /**
     * Like every other field here it starts null, so a response can carry an error code while the
     * data fields stay unset.
     */
    @JsonProperty("EC")
    private String errorCode;    
    public ECALoginResponseDTO() 
    {
    }

    public String getSystemUser() {
        return systemUser;
    }

    public void setSystemUser(String systemUser) {
        this.systemUser = systemUser;
    }

    public String getFullUserName() {
        return fullUserName;
    }

    public void setFullUserName(String fullUserName) {
        this.fullUserName = fullUserName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAbssoluteVersion() {
        return abssoluteVersion;
    }

    public void setAbssoluteVersion(String abssoluteVersion) {
        this.abssoluteVersion = abssoluteVersion;
    }

    public Map<String, String> getSystemSettings() {
        return systemSettings;
    }

    public void setSystemSettings(Map<String, String> systemSettings) {
        this.systemSettings = systemSettings;
    }

    public LPSSettingsDTO getLpsSettings() {
        return lpsSettings;
    }

    public void setLpsSettings(LPSSettingsDTO lpsSettings) {
        this.lpsSettings = lpsSettings;
    }
    
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}

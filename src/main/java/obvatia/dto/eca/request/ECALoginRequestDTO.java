/*
 * Request body for a login call, mapping the mobile device details to JSON key MD and the
 * workstation code to WS; the empty constructor lets Jackson create the object before it fills the
 * fields.
 */
package obvatia.dto.eca.request;

import obvatia.dto.eca.MobileDeviceInfoDTO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ECALoginRequestDTO implements Serializable 
{
    @JsonProperty("MD")
    private MobileDeviceInfoDTO mobileDeviceInfoDTO;
    @JsonProperty("WS")
    private String workstationCode;

    public ECALoginRequestDTO() 
    {
    }

    public MobileDeviceInfoDTO getMobileDeviceInfoDTO() {
        return mobileDeviceInfoDTO;
    }

    public void setMobileDeviceInfoDTO(MobileDeviceInfoDTO mobileDeviceInfoDTO) {
        this.mobileDeviceInfoDTO = mobileDeviceInfoDTO;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

}

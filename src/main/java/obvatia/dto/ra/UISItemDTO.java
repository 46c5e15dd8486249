/*
 * Carries one UIS item record: a customer id, an id code, a location, a product id, a plpcId and
 * two status codes. Each is bound to a short JSON key and exposed by a getter and setter that only
 * copy the value.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class UISItemDTO implements Serializable {
    @JsonProperty("CU")
    private long customerId;

    @JsonProperty("IC")
    private String idCode;

    @JsonProperty("LO")
    private String location;

    @JsonProperty("PR")
    private long prodId;

    /**
     * The JSON key "ID" fills plpcId, not customerId, which comes from "CU"; keep this in mind
     * when matching payload keys to fields.
     */
    @JsonProperty("ID")
    private long plpcId;

    /**
     * Both status codes are free strings with no check against a fixed set, and each stays null if
     * its key is absent.
     */
    @JsonProperty("ST")
    private String statusCode;

    @JsonProperty("SS")
    private String serviceStatusCode;

    public UISItemDTO() {
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getProdId() {
        return prodId;
    }

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public long getPlpcId() {
        return plpcId;
    }

    public void setPlpcId(long plpcId) {
        this.plpcId = plpcId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getServiceStatusCode() {
        return serviceStatusCode;
    }

    public void setServiceStatusCode(String serviceStatusCode) {
        this.serviceStatusCode = serviceStatusCode;
    }
}

/*
 * Jackson-mapped record for one residential item, binding eight short uppercase JSON keys to
 * fields. The keys do not match the field names letter for letter, so each annotation is the only
 * link between a JSON property and its field. Every field is a nullable object type. A key absent
 * from the JSON therefore leaves that field null, not zero or empty. The class only stores values
 * through its setters and hands them back unchanged through its getters.
 */
package obvatia.dto.si;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SIUniqueResidentialItemDTO implements Serializable {
    /**
     * Boxed Long, so a missing "SIID" leaves the id null instead of 0.
     */
    @JsonProperty("SIID")
    private Long id;

    @JsonProperty("SICID")
    private String idCode;

    /**
     * "SICIN" fills customerName while the separate key "SICN" fills clientName, so the two names
     * are distinct fields and must not be merged.
     */
    @JsonProperty("SICIN")
    private String customerName;

    @JsonProperty("SICIDD")
    private String departmentDescription;

    @JsonProperty("SICIR")
    private String roomNumber;

    @JsonProperty("SICN")
    private String clientName;

    @JsonProperty("SIPD")
    private String productDescription;

    /**
     * The "SIPS" key is bound to gender; renaming the field is safe only while this annotation
     * keeps the key.
     */
    @JsonProperty("SIPS")
    private String gender;


    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}

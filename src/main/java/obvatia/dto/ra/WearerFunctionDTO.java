/*
 * Describes one wearer function for a customer: its id, customer id, code, description, an active
 * flag and a minimum and a maximum grade id. Each is bound by @JsonProperty to a two-letter JSON
 * key, with accessors that only copy the value. Nothing links the two grade ids or checks that the
 * minimum does not exceed the maximum.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WearerFunctionDTO implements Serializable {
    @JsonProperty("ID")
    private long id;                     //  ID

    /**
     * The accessors keep the underscore in their names (getCustomer_id, setCustomer_id), matching
     * the field name, so Jackson pairs them with this field under "CU".
     */
    @JsonProperty("CU")
    private long customer_id;                   //  Customer ID

    @JsonProperty("CO")
    private String functionCode;                   //  Function code

    @JsonProperty("FD")
    private String functionDescription;            //  Function description

    /**
     * Read through isActiveYn and written as "AC"; a missing key leaves false.
     */
    @JsonProperty("AC")
    private boolean activeYn;               // Active (Y/N)

    /**
     * Both grade ids default to 0 when "MI" or "MA" is missing from the JSON.
     */
    @JsonProperty("MI")
    private long specialMinGradeId;     // Function OSS minimum grade ID.

    @JsonProperty("MA")
    private long specialMaxGradeId;     // Function OSS maximum grade ID.

    /**
     * @param id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return Id
     */
    public long getId() {
        return id;
    }

    /**
     * @param customer_id
     */
    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * @return customer_id
     */
    public long getCustomer_id() {
        return customer_id;
    }

    /**
     * @param functionCode
     */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    /**
     * @return functionCode
     */
    public String getFunctionCode() {
        return functionCode;
    }

    /**
     * @param functionDescription
     */
    public void setFunctionDescription(String functionDescription) {
        this.functionDescription = functionDescription;
    }

    /**
     * @return functionDescription
     */
    public String getFunctionDescription() {
        return functionDescription;
    }

    /**
     * @param activeYn
     */
    public void setActiveYn(boolean activeYn) {
        this.activeYn = activeYn;
    }

    /**
     * @return ActiveYn
     */
    public boolean isActiveYn() {
        return activeYn;
    }

    public long getSpecialMinGradeId() {
        return specialMinGradeId;
    }

    public void setSpecialMinGradeId(long specialMinGradeId) {
        this.specialMinGradeId = specialMinGradeId;
    }

    public long getSpecialMaxGradeId() {
        return specialMaxGradeId;
    }

    public void setSpecialMaxGradeId(long specialMaxGradeId) {
        this.specialMaxGradeId = specialMaxGradeId;
    }
}

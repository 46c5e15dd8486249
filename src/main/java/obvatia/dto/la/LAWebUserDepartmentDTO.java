/*
 * Links a web user ID to one customer ID and one department ID, all primitive longs under the keys
 * WI, CU and DI. Each object is one entry of the department list in LAWebUserDTO.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAWebUserDepartmentDTO implements Serializable{

    @JsonProperty("WI")
    private long webUserID;
    @JsonProperty("CU")
    private long customerID;
    @JsonProperty("DI")
    private long departmentID;

    /**
     * Jackson needs this constructor to build entries before setting their fields.
     */
    public LAWebUserDepartmentDTO () {}

    public void setWebUserID(long webUserID) {
        this.webUserID = webUserID;
    }

    public long getWebUserID() {
        return webUserID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

}

/*
 * Links a web user to one department of one customer, using the JSON keys WI, CU and DI. WI is the
 * same key GAWebUserDTO uses for the user ID, so a list of these can be matched to their user.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GAWebUserDepartmentDTO implements Serializable{
    
    /**
     * Each instance is one user-customer-department triple. A user with several departments
     * appears as several instances in GAWebUserDTO's departmentList.
     */
    @JsonProperty("WI")
    private long webUserID;

    @JsonProperty("CU")
    private long customerID;

    @JsonProperty("DI")
    private long departmentID;

    public void setWebUserID(long webUserID) {
        this.webUserID = webUserID;
    }

    public long getWebUserID() {
        return this.webUserID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return this.customerID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return this.departmentID;
    }
}

/*
 * Pairs a unique item and its primary id with the customer it belongs to, filled either through
 * setters or from one JDBC row.
 */
package obvatia.dto.scan;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DTOUniqueItemCustomer implements Serializable {
    private long uniqueItemID;
    private String primaryID;
    private long customerID;
    private long customerNumber;
    private String customerName;

    public DTOUniqueItemCustomer(){}

    /**
     * Reads columns 1 to 5 by position, so the query must select item id, primary id, customer id,
     * customer number and name in that order. The caller must already have moved the cursor onto a
     * row. A SQL NULL becomes 0 in the long fields and null in the strings.
     */
    public DTOUniqueItemCustomer(ResultSet rs) throws SQLException {
        int idx = 1;
        this.uniqueItemID = rs.getLong(idx++);
        this.primaryID = rs.getString(idx++);
        this.customerID = rs.getLong(idx++);
        this.customerNumber = rs.getLong(idx++);
        this.customerName = rs.getString(idx);
    }

    public long getUniqueItemID() {
        return uniqueItemID;
    }

    public void setUniqueItemID(long uniqueItemID) {
        this.uniqueItemID = uniqueItemID;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}

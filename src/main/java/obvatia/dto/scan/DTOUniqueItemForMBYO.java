/*
 * Holds a unique item's id, primary id and numeric type, filled through setters or read from one
 * JDBC row.
 */
package obvatia.dto.scan;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DTOUniqueItemForMBYO implements Serializable {
    private long uniqueItemID;
    private String primaryID;
    private int uniqueItemType;

    public DTOUniqueItemForMBYO(){}

    /**
     * Reads columns 1, 2 and 3 by position as id, primary id and type, so the select list must
     * keep that order; a SQL NULL type reads as 0.
     */
    public DTOUniqueItemForMBYO(ResultSet rs) throws SQLException {
        int idx = 1;
        this.uniqueItemID = rs.getLong(idx++);
        this.primaryID = rs.getString(idx++);
        this.uniqueItemType = rs.getInt(idx);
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

    public int getUniqueItemType() {
        return uniqueItemType;
    }

    public void setUniqueItemType(int uniqueItemType) {
        this.uniqueItemType = uniqueItemType;
    }
}

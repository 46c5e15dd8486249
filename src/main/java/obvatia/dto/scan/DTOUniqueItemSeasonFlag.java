/*
 * Holds one row linking a unique item to a season, with the season's code and type description, a
 * stay id and two nullable start dates, built empty or from a JDBC result row.
 */
package obvatia.dto.scan;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DTOUniqueItemSeasonFlag implements Serializable {
    private long uniqueItemID;

    private long seasonID;
    private String seasonCode;
    /**
     * Unlike the other fields this one is package-private, so code in obvatia.dto.scan can read or
     * set it directly without the accessors.
     */
    long stayID;
    private Date startDateForUniqueItemFlagStartSeason;
    private Date startDateForUniqueItemFlagEndSeason;
    private String seasonTypeDescr;

    public DTOUniqueItemSeasonFlag(){

    }

    /**
     * Reads seven columns by position, 1 through 7: item id, season id, season code, stay id, the
     * two dates, then the type description. The query must select them in that order, and the
     * cursor must already sit on a row.
     */
    public DTOUniqueItemSeasonFlag(ResultSet rs) throws SQLException {
        int idx = 1;
        this.uniqueItemID = rs.getLong(idx++);
        this.seasonID = rs.getLong(idx++);
        this.seasonCode = rs.getString(idx++);
        this.stayID = rs.getLong(idx++);
        this.startDateForUniqueItemFlagStartSeason = rs.getDate(idx++);
        // wasNull reports on the column read just before it, so each check must directly follow
        // its getDate; moving another read between them would test the wrong column.
        if(rs.wasNull())
            this.startDateForUniqueItemFlagStartSeason = null;
        this.startDateForUniqueItemFlagEndSeason = rs.getDate(idx++);
        if(rs.wasNull())
            this.startDateForUniqueItemFlagEndSeason = null;
        this.seasonTypeDescr = rs.getString(idx);
    }

    public long getUniqueItemID() {
        return uniqueItemID;
    }

    public void setUniqueItemID(long uniqueItemID) {
        this.uniqueItemID = uniqueItemID;
    }

    public long getSeasonID() {
        return seasonID;
    }

    public void setSeasonID(long seasonID) {
        this.seasonID = seasonID;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public long getStayID() {
        return stayID;
    }

    public void setStayID(long stayID) {
        this.stayID = stayID;
    }

    public Date getStartDateForUniqueItemFlagStartSeason() {
        return startDateForUniqueItemFlagStartSeason;
    }

    public void setStartDateForUniqueItemFlagStartSeason(Date startDateForUniqueItemFlagStartSeason) {
        this.startDateForUniqueItemFlagStartSeason = startDateForUniqueItemFlagStartSeason;
    }

    public Date getStartDateForUniqueItemFlagEndSeason() {
        return startDateForUniqueItemFlagEndSeason;
    }

    public void setStartDateForUniqueItemFlagEndSeason(Date startDateForUniqueItemFlagEndSeason) {
        this.startDateForUniqueItemFlagEndSeason = startDateForUniqueItemFlagEndSeason;
    }

    public String getSeasonTypeDescr() {
        return seasonTypeDescr;
    }

    public void setSeasonTypeDescr(String seasonTypeDescr) {
        this.seasonTypeDescr = seasonTypeDescr;
    }
}

/*
 * Holds one persistent record describing a table entry: its name, a second table name, a
 * description, history and retention day counts, view text, an exclusion value, an audit purpose,
 * a remark, an audit date range and a user id, each with a plain getter and setter. Instances come
 * from one of three constructors, are reset by fillDefaultValues and are copied through the
 * inherited makeCopy. The private writeObject and readObject hooks serialize the object, and they
 * carry the two audit dates separately as long values because those fields are transient.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class ATableList extends PersistentObject {
    /**
     * Public string keys for the properties, one per field plus TIMESTAMP, which has no matching
     * field in this class.
     */
    public static final String TABLENAME = "TABLENAME";
    public static final String PROCESSED = "PROCESSED";
    public static final String A_TABLENAME = "A_TABLENAME";
    public static final String TABLE_DESC = "TABLE_DESC";
    public static final String HISTORY_DAYS = "HISTORY_DAYS";
    public static final String VIEW_TXT = "VIEW_TEXT";
    public static final String EXCLUDE_A_CLIENT = "EXCLUDE_A_CLIENT";
    public static final String DAYS_TO_KEEP = "DAYS_TO_KEEP";
    public static final String AUDIT_PURPOSE = "AUDIT_PURPOSE";
    public static final String REMARK = "REMARK";
    public static final String AUDIT_STARTDATE = "AUDIT_STARTDATE";
    public static final String AUDIT_ENDDATE = "AUDIT_ENDDATE";
    public static final String SYSTEMUSER_ID = "SYSTEMUSER_ID";
    public static final String TIMESTAMP = "TIMESTAMP";

    private String tablename;
    private long processed;
    private String a_tablename;
    private String table_desc;
    private long history_days;
    private String view_txt;
    private String eclude_a_client_id;
    private long days_to_keep;
    private int audit_purpose;
    private String remark;
    /**
     * Both audit dates are transient, so default serialization skips them; writeObject and
     * readObject carry them instead.
     */
    private transient Date audit_startdate;
    private transient Date audit_enddate;
    private long systemuser_id;

    /**
     * Passes -1 as the id without calling fillDefaultValues. The fields still start as null or
     * zero, because those Java field defaults match what fillDefaultValues would set.
     */
    public ATableList() {
        super(-1);
    }

    public ATableList(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Relies on the superclass no-argument constructor, so the id is whatever that constructor
     * sets. fillDefaultValues must run first because it nulls tablename; swapping the two lines
     * would lose the given name.
     */
    public ATableList(String tablename) {
        fillDefaultValues();
        this.tablename = tablename;
    }

    /**
     * Returns the superclass copy cast to this type, with no fields adjusted afterwards.
     */
    @Override
    public PersistentObject makeCopy() {
        ATableList tablelist = (ATableList) super.makeCopy();
        return tablelist;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public long getProcessed() {
        return processed;
    }

    public void setProcessed(long processed) {
        this.processed = processed;
    }

    public String getA_tablename() {
        return a_tablename;
    }

    public void setA_tablename(String a_tablename) {
        this.a_tablename = a_tablename;
    }

    public String getTable_Desc() {
        return table_desc;
    }

    public void setTable_Desc(String table_desc) {
        this.table_desc = table_desc;
    }

    public long getHistory_Days() {
        return history_days;
    }

    public void setHistory_Days(long history_days) {
        this.history_days = history_days;
    }

    public String getView_Txt() {
        return view_txt;
    }

    public void setView_Txt(String view_txt) {
        this.view_txt = view_txt;
    }

    public String getEclude_a_client_id() {
        return eclude_a_client_id;
    }

    public void setEclude_a_client_id(String eclude_a_client_id) {
        this.eclude_a_client_id = eclude_a_client_id;
    }

    public long getDays_to_keep() {
        return days_to_keep;
    }

    public void setDays_to_keep(long days_to_keep) {
        this.days_to_keep = days_to_keep;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditPurpose() {
        return audit_purpose;
    }

    public void setAuditPurpose(int audit_purpose) {
        this.audit_purpose = audit_purpose;
    }

    public Date getAuditStartdate() {
        return audit_startdate;
    }

    public void setAuditStartdate(Date audit_startdate) {
        this.audit_startdate = audit_startdate;
    }

    public Date getAuditEnddate() {
        return audit_enddate;
    }

    public void setAuditEnddate(Date audit_enddate) {
        this.audit_enddate = audit_enddate;
    }

    public long getSystemUserId() {
        return systemuser_id;
    }

    public void setSystemUserId(long systemuser_id) {
        this.systemuser_id = systemuser_id;
    }

    /**
     * The id is labelled a_tablelist_id; dates print through Date.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "a_tablelist_id=" + this.getID() + " tablename=" + tablename + ", processed=" + processed + ", a_tablename=" + a_tablename + ", table_desc=" + table_desc + ", history_days=" + history_days +
                ", view_txt=" + view_txt + ", eclude_a_client_id=" + eclude_a_client_id + ", days_to_keep=" + days_to_keep + ", audit_purpose=" + audit_purpose + ", remark=" + remark + ", " +
                "audit_startdate=" + audit_startdate + ", audit_enddate=" + audit_enddate + ", systemuser_id=" + systemuser_id;
    }

    /**
     * Resets every field to null or zero, including tablename, so a constructor that sets fields
     * must do so after calling this.
     */
    @Override
    public void fillDefaultValues() {
        tablename = null;
        processed = 0;
        a_tablename = null;
        table_desc = null;
        history_days = 0;
        view_txt = null;
        eclude_a_client_id = null;
        days_to_keep = 0;
        audit_purpose = 0;
        remark = null;
        audit_startdate = null;
        audit_enddate = null;
        systemuser_id = 0;
    }

    /**
     * Writes the non-transient fields first, then the start date, then the end date, each
     * converted by ABSDateUtils.fromDateToLong. readObject must read the two longs in this same
     * order, or the dates swap or the stream misaligns.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // the transient audit dates are written as long values
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(audit_startdate));
        s.writeLong(ABSDateUtils.fromDateToLong(audit_enddate));
    }

    /**
     * Restores the non-transient fields, then rebuilds the start and end dates from the two longs
     * written after them.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        audit_startdate = ABSDateUtils.fromLongToDate(s.readLong());
        audit_enddate = ABSDateUtils.fromLongToDate(s.readLong());
    }
}

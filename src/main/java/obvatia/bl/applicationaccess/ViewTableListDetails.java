/*
 * Carries one audit-trail entry as text: the table and the row (by its unique key) that changed,
 * the action, the column with its old and new value, the business unit, system user and
 * workstation of the change, and six extra fields. It has no setters, and fillDefaultValues sets
 * all sixteen fields to null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * One entry of the audit trail of an audited table: a change of one column of one row, by whom, where and when.
 */
public class ViewTableListDetails extends PersistentObject {

    private String tablename;
    /**
     * The key of the changed row within tablename, held as text.
     */
    private String uniqueKey;
    private String action;
    private String columnName;
    private String oldValue;
    /**
     * Paired with oldValue as the value after the change; its getter keeps the underscore,
     * getNew_value.
     */
    private String new_value;
    private String businessUnitCode;
    private String businessUnitDesc;
    private String sysuser;
    private String workStation;
    /**
     * Six extra text fields with no fixed meaning in this class; they are only read.
     */
    private String extraField1;
    private String extraField2;
    private String extraField3;
    private String extraField4;
    private String extraField5;
    private String extraField6;

    /**
     * The only constructor, so an entry always starts with -1 as its ID; unlike the other records
     * there is no constructor that takes an ID.
     */
    public ViewTableListDetails() {
        super(-1);
    }

    public String getTablename() {
        return tablename;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getAction() {
        return action;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getNew_value() {
        return new_value;
    }

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    public String getBusinessUnitDesc() {
        return businessUnitDesc;
    }

    public String getSysuser() {
        return sysuser;
    }

    public String getWorkStation() {
        return workStation;
    }

    public String getExtraField1() {
        return extraField1;
    }

    public String getExtraField2() {
        return extraField2;
    }

    public String getExtraField3() {
        return extraField3;
    }

    public String getExtraField4() {
        return extraField4;
    }

    public String getExtraField5() {
        return extraField5;
    }

    public String getExtraField6() {
        return extraField6;
    }

    @Override
    public void fillDefaultValues() {
        // Fields go back to null, not to empty strings, so code that reads an entry before it is
        // filled must expect null.
        tablename = null;
        uniqueKey = null;
        action = null;
        columnName = null;
        oldValue = null;
        new_value = null;
        businessUnitCode = null;
        businessUnitDesc = null;
        sysuser = null;
        workStation = null;
        extraField1 = null;
        extraField2 = null;
        extraField3 = null;
        extraField4 = null;
        extraField5 = null;
        extraField6 = null;
    }
}

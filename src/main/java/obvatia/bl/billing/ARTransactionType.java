/*
 * Describes an accounts-receivable transaction type as a persistent object with a description:
 * debit or credit marker, type number, code, factory description, predefined flag, legacy code and
 * usage. Both constructors end in fillDefaultValues, so a new type is a general-usage debit with
 * number 0 and empty strings. The no-argument constructor uses ID -1. makeCopy and toString rely
 * on the superclass for copying and for the ID, user and timestamp.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * Represents an AR transaction type
 */
public class ARTransactionType extends PersistentObjectDesc {

    /**
     * Property name strings in mixed case, except USAGE, which is all capitals.
     */
    public static final String DEBITCREDIT = "DebitCredit";
    public static final String TYPENUMBER = "TypeNumber";
    public static final String CODE = "Code";
    public static final String FACTORYDESCRIPTION = "FactoryDescription";
    public static final String PREDEFINED = "Predefined";
    public static final String LEGACYCODE = "LegacyCode";
    public static final String USAGE = "USAGE";

    /**
     * Values for the usage field; USAGE_GENERAL is the default.
     */
    public static final int USAGE_GENERAL = 0;
    public static final int USAGE_NEUTRALIZING_CANCELLED_PAYMENT_OR_REFUND = 1;
    public static final int USAGE_NEUTRALIZING_REFUND_PAYMENT = 2;
    public static final int USAGE_DEBIT_PARTLY_REFUND_TRANSACTION = 3;
    public static final int USAGE_INCLUDE_REVERESE = 4;
    public static final int USAGE_NSF_FEE = 5;

    public static final int TYPE_INVOICE           = 1;
    public static final int TYPE_OPEN_DIFFERENCE   = 2;
    public static final int TYPE_STATEMENT         = 3;
    public static final int TYPE_DISCOUNT          = 4;
    public static final int TYPE_PAYMENT           = 5;

    /**
     * These _ID constants form a separate set from the TYPE_ numbers above. TYPE_OPEN_DIFFERENCE
     * and TYPE_OPEN_DIFFERENCE_ID are both 2, but TYPE_PAYMENT is 5 while TYPE_PAYMENT_ID is 9, so
     * one set cannot be used in place of the other.
     */
    public static final int TYPE_OPEN_DIFFERENCE_ID = 2;
    public static final int TYPE_OPEN_DIFFERENCE_CREDIT_ID = 6;
    public static final int TYPE_PAYMENT_ID = 9;

    private String debitCredit;
    private int    typeNumber;
    private String code;
    private String factoryDescription;
    private boolean predefined;
    private String legacyCode;
    private int usage;

    public ARTransactionType() {
        this(-1L);
    }
    
    public ARTransactionType(long i) {
        super(i);
        fillDefaultValues();
    }
    
    public String getDebitCredit() {
        return debitCredit;
    }

    public void setDebitCredit(String debitCredit) {
        this.debitCredit = debitCredit;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactoryDescription() {
        return factoryDescription;
    }

    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }

    public boolean isPredefined() {
        return predefined;
    }

    public void setPredefined(boolean predefined) {
        this.predefined = predefined;
    }

    public String getLegacyCode() {
        return legacyCode;
    }

    public void setLegacyCode(String legacyCode) {
        this.legacyCode = legacyCode;
    }

    @Override
    public void fillDefaultValues() {
        debitCredit = "D";
        typeNumber = 0;
        code = "";
        factoryDescription = "";
        predefined = false;
        legacyCode = "";
        usage = USAGE_GENERAL;
    }

    /**
     * Returns the superclass copy cast to this type; no fields are handled here, so whether
     * debitCredit, usage and the other fields are copied depends on the superclass.
     */
    @Override
    public PersistentObject makeCopy() {
        ARTransactionType artransactiontype = (ARTransactionType)super.makeCopy();

        return artransactiontype;
    }

    /**
     * Puts every field, including usage, together with the inherited ID, user and timestamp into
     * one comma-separated line.
     */
    @Override
    public String toString() {
        return "ARTransactionType: ID="+getID()+
        ",DebitCredit="+debitCredit+
        ",TypeNumber="+typeNumber+
        ",Code="+code+
        ",FactoryDescription="+factoryDescription+
        ",Predefined="+predefined+
        ",LegacyCode="+legacyCode+
        ",usage="+usage+
        ",SystemUserID="+getSystemUserID()+
        ",Timestamp="+getTimestamp();
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public int getUsage() {
        return usage;
    }
}

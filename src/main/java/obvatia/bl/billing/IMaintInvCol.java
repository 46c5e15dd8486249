/*
 * Gives each invoice maintenance column a fixed int position from 0 to 118, plus a small separate
 * set of extra indices below the divider. The interface has no methods: code that implements or
 * imports it uses these names in place of bare numbers, so each name must keep a distinct value
 * within its own group. The numbering has gaps (75 to 80, 89 to 93 and 109 have no name), and
 * COLUMNS_NO sits one above the highest index in use.
 */
package obvatia.bl.billing;

/**
 * Maintcol internal number for a table view
 */
public interface IMaintInvCol
{
    /**
     * The first block runs without gaps from FREQUENCY at 0 through STREET_SEP_NR at 74. Each
     * value must stay unique, because two names sharing a number would address the same column.
     */
    public static final int FREQUENCY = 0;
    public static final int INVOICE_TYPE = 1;
    public final static int INVOICE = 2;
    public final static int DATE = 3;
    public final static int START_MONTH = 4;
    public final static int END_MONTH1 = 5;
    public final static int START_WEEK = 6;
    public final static int END_WEEK = 7;
    public final static int EMAIL_ADDRESS = 8;
    public final static int EMAIL_STATUS = 9;
    public final static int CHARGE_COD = 10;
    public final static int REALCHARGE_COD = 11;
    public final static int PREBILL_AMT = 12;
    public final static int PAY_THIS_AMT = 13;
    public final static int CASH_COLLECTED = 14;
    public final static int ADJUSTMENT = 15;
    public final static int ADJUSTMENT1 = 16;
    public final static int INVOICE_COMMENTS = 17;
    public final static int PURCHASE_ORDER = 18;
    public final static int EXPORTED = 19;
    public final static int ROUTE = 20;
    public final static int AMOUNTS = 21;
    public final static int SYSTEM_USER = 22;
    public final static int TIMESTAMP = 23;
    public final static int INVOICE_BU = 24;
    public final static int DEBTOR = 25;
    public final static int DEBTOR_NAME = 26;
    public final static int CUSTOMER = 27;
    public final static int CUSTOMER_NAME = 28;
    public final static int STREET = 29;
    public final static int STREET2 = 30;
    public final static int CITY = 31;
    public final static int STATE = 32;
    public final static int COUNTY = 33;
    public final static int CURRENCY_CODE = 34;
    public final static int STOP = 35;
    public final static int INVOICE_BU1 = 36;
    public final static int CONTACT_PERSON = 37;
    public final static int REASON_CODE = 38;
    public final static int REASON_DESCRIPTION = 39;
    public final static int UNDEL = 40;
    public final static int ASSINGED = 41;
    public final static int START_YEAR = 42;
    public final static int END_YEAR = 43;
    public final static int TOT_AMT_EXCL_VAT = 44;
    public final static int CREDIT_AMOUNT = 45;
    public final static int CREDIT_PERC = 46;
    public final static int CASH_DELAY = 47;

    /**
     * Values are literals, so inserting a name in the middle renumbers nothing. Changing an
     * existing value changes which column every user of that name reaches, and since these are
     * compile-time constants, classes compiled against the old value keep it until they are
     * recompiled.
     */
    public final static int SPLITUP_CODE = 48;
    public final static int SPLITUP_DESC = 49;
    public final static int CREDITED = 50;

    public final static int NEXT_STARTDATE = 51;
    public final static int NEXT_ENDDATE = 52;
    public final static int NEXT_NO_WEEKS = 53;
    public final static int STARTDATE = 54;
    public final static int ENDDATE = 55;
    public final static int FAX_STATUS = 56;
    public final static int CREDITED_INVOICE_NO = 57;

    public final static int SERVICE_TEAM = 58;
    public final static int SERVICE_TEAMD = 59;
    public final static int DEFAULT_BU = 60;
    public final static int DEFAULT_BUD = 61;
    public final static int CONTAIN_RESIDENTIAL_SERVICE = 62;
    public final static int CLUSTER = 63;
    public final static int CONVERTED_FROM_LEGACY = 64;
    public final static int PAID_AMOUNT = 65;
    public final static int UNDERUSE = 66;
    public final static int PRINT_DATE = 67;
    public final static int PAYMENT_TERMS_DUEDATE = 68;
    public final static int INVOICE_RENT = 69;
    public final static int CONSOLIDATED_INVOICE = 70;
    public final static int LAYOUT_CODE = 71;
    public final static int PRINT_INVOICE = 72;
    public final static int MISSING_PRICES = 73;
    public final static int STREET_SEP_NR = 74;
    /**
     * Numbering jumps from 74 to 81 here, leaving 75 through 80 without a name.
     */
    public final static int CREATION_TIMESTAMP = 81;
    public final static int CREATION_SYSTEMUSER_ID = 82;
    public final static int FINALIZATION_TIMESTAMP = 83;
    public final static int FINALIZATION_SYSTEMUSER_ID = 84;
    public final static int INTERNAL_REMARK = 85;
    public final static int SHOWONWEB = 86;
    public final static int SHOWONWEBSYSTEMUSER_ID = 87;
    public final static int SHOWONWEBTIMESTAMP = 88;
    /**
     * After SHOWONWEBTIMESTAMP at 88 the sequence resumes at 94, so 89 to 93 carry no name.
     */
    public final static int PONEEDED = 94;
    public final static int STATUS = 95;
    public final static int SETTLEMENT_REJECT_REASON = 96;
    public final static int SPLIT_LEVEL = 97;
    public final static int STREET3 = 98;
    public final static int DELTOSTREET3 = 99;

    public final static int TOT_TAX_AMNT = 100;
    public final static int TAX_STATUS = 101;

    public final static int ERROR = 102;
    public final static int SEND_INVOICE_BY = 103;

    public static final int MASTERACCOUNTNUMBER = 104;
    public static final int MASTERACCOUNTSEARCHNAME = 105;
    public static final int CHAINCODE = 106;
    public final static int ORIGINALINVOICEDATE = 107;

    /**
     * PAYMENT_DATES is 110, skipping 109; the names then continue without gaps to
     * SALES_EMPLOYEE_NAME at 118.
     */
    public final static int PAYMENT_REFERENCE = 108;
    public final static int PAYMENT_DATES = 110;
    public final static int TAXEXPORTSTATUS = 111;
    public final static int NOSIGNATUREFROMRA = 112;
    public final static int DUMMMY_COLUMN_SENDINVOICEBY = 113;

    // different invoice series
    public final static int INVOICESERIES = 114;

    public final static int SERVICE_EMPLOYEE_NUMBER = 115;
    public final static int SERVICE_EMPLOYEE_NAME = 116;
    public final static int SALES_EMPLOYEE_NUMBER = 117;
    public final static int SALES_EMPLOYEE_NAME = 118;
    
    /**
     * Equals the highest column index, 118, plus one. A loop from 0 up to, but not including, this
     * bound reaches every named column, and also passes the unnamed gap numbers. A column numbered
     * 119 or above would fall outside this bound unless the value is raised.
     */
    public final static int COLUMNS_NO = 119;

    //////////////////////////////////////////////////////////////////////////
    //this columns are only for behavior
    public final static int EXTRA_INV_BU = 0;
    /**
     * With EXTRA_INV_BU, these five reuse the values 0 to 4, which FREQUENCY through PAY_THIS_AMT
     * also hold. They therefore form their own index space: as plain ints, an extra index and a
     * main column index with the same value cannot be told apart.
     */
    public final static int EXTRA_DEBTOR = 1;
    public final static int EXTRA_CURRENCY_ID = 2;
    public final static int EXTRA_CURRENCY_DEC = 3;
    public final static int EXTRA_PAY_THIS_AMNT = 4;
}

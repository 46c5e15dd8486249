package obvatia.models.billing;

/**
 * Index positions inside a row list. The row.add order in AppliedToTableModel.mapObjectToRow and
 * its addColumn order must follow these values, since AppliedPaidTableModel reads rows by them.
 */
public class AppliedToColumns {
    
    /**
     * Holds constants only and cannot be instantiated.
     */
    private  AppliedToColumns() {};
    /**
     * The default colum with the debit ar transaction id.
     */
    public static final int COL_DEBIT_AR_TRANSACTION_ID = 0;
    /**
     * The default colum with the debit ar transaction date.
     */
    public static final int COL_AR_TRANSACTION_DATE = 1;
    /**
     * The default colum with the debit ar transaction type.
     */
    public static final int COL_TRANSACTION_TYPE = 2;
    /**
     * The default colum with the debit ar transaction invoice number.
     */
    public static final int COL_INVOICE_NUMBER_OR_STATEMENT_NUMBER = 3;
    /**
     * The default colum with the debit ar transaction amount.
     */
    public static final int COL_AMOUNT = 4;
    /**
     * The default colum with the cash application amount.
     */
    public static final int COL_TOTAL_APPLIED_AMOUNT = 5;
    /**
     * The default colum with the debit ar transaction system user.
     */
    public static final int COL_SYSTEMUSER = 6;
    /**
     * The default colum with the debit ar transaction timestamp.
     */
    public static final int COL_TIMESTAMP = 7;
    /**
     * The default colum with the cash application apply date.
     */
    public static final int COL_APPLY_DATE = 8;
    /**
     * The default colum with the cash application amount.
     */
    public static final int COL_APPLY_AMOUNT = 9;
    /**
     * The default colum with the cash application apply timestamp.
     */
    public static final int COL_APPLY_TIMESTAMP = 10;
    /**
     * The default colum with the cash application apply system user.
     */
    public static final int COL_APPLY_SYSTEMUSER = 11;
    /**
     * The default colum with the cash application unapply date.
     */
    public static final int COL_UNAPPLY_DATE = 12;
    /**
     * The default colum with the unapplied.
     */
    public static final int COL_UNAPPLIED = 13;
    /**
     * The default colum with the cash application unapply system user.
     */
    public static final int COL_UNAPPLY_SYSTEMUSER = 14;
    /**
     * The default colum with the cash application unapply timestamp.
     */
    public static final int COL_UNAPPLY_TIMESTAMP = 15;
    /**
     * The default colum with the origin.
     */
    public static final int COL_ORIGIN = 16;

}

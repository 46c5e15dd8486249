/*
 * Names the column indexes of the paid/closed-by table. Their values must follow the order of
 * addColumn calls and row cells in PaidClosedByTableModel, where getAttributeByColumn switches on
 * them.
 */
package obvatia.models.billing;

public class PaidClosedByColumns {
    public static final int COL_CREDIT_AR_TRANSACTION_ID = 0;
    public static final int COL_AR_TRANSACTION_DATE=1;
    public static final int COL_TRANSACTION_TYPE=2;
    public static final int COL_REMIT_IDENTIFICATION=3;
    public static final int COL_PAYMENT_TYPE=4;
    public static final int COL_AMOUNT=5;
    public static final int COL_TOTAL_APPLIED_AMOUNT=6;
    public static final int COL_CUSTOMER_NUMBER=7;
    public static final int COL_CUSTOMER_NAME=8;
    public static final int COL_SYSTEMUSER=9;
    public static final int COL_TIMESTAMP=10;
    public static final int COL_APPLY_DATE=11;
    public static final int COL_APPLY_TIMESTAMP=12;
    public static final int COL_UNAPPLIED=13;
    public static final int COL_APPLY_SYSTEMUSER=14;
    public static final int COL_UNAPPLY_DATE=15;
    public static final int COL_UNAPPLY_SYSTEMUSER=16;
    public static final int COL_UNAPPLY_TIMESTAMP=17;
    public static final int COL_ORIGIN=18;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private PaidClosedByColumns(){};

}

package obvatia.models.billing;

/**
 * Column indexes used by the switch cases of BM6WeeklyUsageManagementTableModel. NUMBER_OF_COLUMNS
 * is its column count and must stay one past the highest index, 11, so a new column needs a new
 * constant, a higher count, and cases in getValueAt, getColumnClass and getColumnName.
 */
public class BM6WeeklyUsageManagementTableModelColumns { 

    /**
     * The constant coll index that holds the Code.
     */
    public static final int COL_CODE = 0;
    /**
     * The constant coll index that holds the Description.
     */
    public static final int COL_DESCRIPTION = 1;
    /**
     * The constant coll index that holds the Size Definition.
     */
    public static final int COL_SIZE_DEFINITION = 2;
    /**
     * The constant coll index that holds the Finishing Method.
     */
    public static final int COL_FINISHING_METHOD = 3;
    /**
     * The constant coll index that holds the Start Date.
     */
    public static final int COL_START_DATE = 4;
    /**
     * The constant coll index that holds the End Date.
     */
    public static final int COL_END_DATE = 5;
    /**
     * The constant coll index that holds the Weekly Usage.
     */
    public static final int COL_WEEKLY_USAGE = 6;
    /**
     * The constant coll index that holds the Billing Qty.
     */
    public static final int COL_BILLING_QTY = 7;
    /**
     * The constant coll index that holds the Deliver Qty.
     */
    public static final int COL_DELIVER_QTY = 8;
    /**
     * The constant coll index that holds the circ Inventory.
     */
    public static final int COL_CIRC_INVENTORY = 9;
    /**
     * The constant coll index that holds the Inventory Maint Perc.
     */
    public static final int COL_INVENTORY_MAINT_PERC = 10; 
    /**
     * The constant coll index that holds the Variable Del.
     */
    public static final int COL_VARIABLE_DEL = 11; 
    /**
     * Number of columns.
     */
    public static final int NUMBER_OF_COLUMNS = 12;
    /**
     * Private constructor.
     */
    private BM6WeeklyUsageManagementTableModelColumns() { }
}

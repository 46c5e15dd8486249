/*
 * Gives fixed int positions for the columns of a reason code table, one named constant per column,
 * counting up from 0. The class only groups these values, and its private constructor keeps it
 * from being instantiated.
 */
package obvatia.bl.garment;

public final class ReasonCodeTableColumns {
  public static final int CODE = 0;
  public static final int DESCRIPTION = 1;
  public static final int INVENTORY_ADJUSTMENT = 2;
  public static final int BILLING_ADJUSTMENT = 3;
  public static final int FOR_NON_GARMENTS = 4;
  public static final int GARMENT_REASON_TEXT = 5;
  public static final int INTERNET_SELECTABLE_TEXT = 6;
  public static final int TRIGGER = 7;
  public static final int LFIRST_ISSUE = 8;  
  public static final int CHARGING_MAKE_UP = 9;
  public static final int LEVEL = 10;
  public static final int SYSTEM_USER = 11;
  public static final int TIMESTAMP = 12;
  public static final int CHARGE_RESIDUAL_VALUE = 13;
  public static final int CHARGE_REST_FEE = 14;
  public static final int DEFAULT_REASON_FOR_LABELING = 15;
  /**
   * The numbering jumps from 15 to 17, with no constant at 16. The highest value, 44, is therefore
   * not the number of constants minus one, so positions should be looked up by name rather than
   * counted.
   */
  public static final int PROCESS_LOST_ITEMS = 17;  
  public static final int INVOICE_CATEGORY = 18;
  public static final int CUSTOMER_UNDELIVERED = 19;
  public static final int EXPORT_TO_HANDHELD = 20;
  public static final int REASONGROUP_TEXT = 21;
  public static final int DRIVER_SALES = 22;
  public static final int CALCULATE_RENT_ON_STOCK = 23;
  public static final int SERVICE_TRUCK = 24;
  public static final int OR_PACK_REASON_TEXT = 25;
  public static final int STOCKROOM_CODE_TEXT = 26;
  public static final int STOCKROOM_DESC_TEXT = 27;
  public static final int FIXED_STOCKROOM_TEXT = 28;
  public static final int COL_DEFAULT_FOR_UNDO = 29;  
  public static final int SORT_ADDRESS_TEXT = 30;
  public static final int EXCLUDE_EXCESS_CHARGE = 31;
  public static final int TABLE_COLUMN_MAIN_ORDER = 32;
  public static final int EXCLUDE_SCRUTINY_CHECK = 33;
  /**
   * These five consecutive positions, 34 to 38, cover the priority-related columns.
   */
  public static final int POPRIORITY = 34;
  public static final int PRIORITY_CODE = 35;
  public static final int PRIORITY_DESCRIPTION = 36;
  public static final int PRIORITY_ACTIVE = 37;
  public static final int PRIORITY_COLOR = 38;
  public static final int FOR_EXTERNAL_ORDER_MAKEUP = 39;
  public static final int STOCK_REPLENISHMENT = 40;
  public static final int BYPASS_INSURANCE_ON_RA = 41;
  public static final int CHARGE_MODIFICATION = 42;
  public static final int INVOICE_CREDIT = 43;
  public static final int SERVICE_EXCEPTION_FOC = 44;
  
  private ReasonCodeTableColumns() {
		  // this constructor is private, so nobody can instantiate this constants class
	  }
  
}

/*
 * Integer codes for kinds of price update, kept apart from IPriceListTypes even though some names
 * match with different values, such as REPLACEMENT_TYPE, which is 8 here and 3 there.
 */
package obvatia.bl.price;

public interface IPriceUpdateListTypes {
  public static final int WASH_TYPE = 1;
  public static final int RENTPIECE_TYPE = 2;
  public static final int RENTWEEK_TYPE = 3;
  public static final int RENTFREQ_TYPE = 4;
  public static final int SOIL_TYPE = 5;
  public static final int CLEAN_TYPE = 6;
  public static final int SALES_TYPE = 7;
  public static final int REPLACEMENT_TYPE = 8;
  public static final int REPAIR_TYPE = 9;
  public static final int EMBLEM_TYPE = 10;
  public static final int WEARERTOTAL_TYPE = 11;
  public static final int WEARERINVENTORY_TYPE = 12;
  public static final int WASH_COG_ONLY_TYPE = 13;
  public static final int LEASE_TYPE = 14;
  public static final int WASH_SPLIT_PRICE_TYPE = 15;
  public static final int RENTSPLITPRICE_TYPE = 16;
  public static final int RENT_UNDERUSE_TYPE = 17;
  public static final int IMAGE_CARE_TYPE = 18;
  public static final int GARMENT_INSURANCE_TYPE = 19;
  public static final int SPECIALCHARGE_TYPE = 20;
  public static final int RENT_INV_FREQ_TYPE = 21;
  public static final int RENT_RESIDENTIAL_TYPE = 22;
  public static final int LOAN_TYPE = 23;
  public static final int WASH_HEAVY_SOIL_TYPE = 24;
  public static final int WEARER_FUNCTION_SPECIAL_TYPE = 25;
  /**
   * No constant uses 26; the numbering jumps from 25 to 27.
   */
  public static final int PLPC_INSURANCE_TYPE = 27;
  public static final int BUDGET_PROTECTION_TYPE = 28;
  public static final int RENT_CHANGES_PER_WEEK_AND_MAX_INV = 29;
  public static final int SERVICE_EVENT = 30;

  /**
   * Fixed and per-minute repair have their own codes, 91 and 92, separate from REPAIR_TYPE at 9.
   */
  public static final int REPAIR_TYPE_FIXED = 91;
  public static final int REPAIR_TYPE_PERMINUTE = 92;


}

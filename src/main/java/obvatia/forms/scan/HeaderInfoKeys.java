package obvatia.forms.scan;

/**
 * The keys under which the issue screens put their header (customer, work order and line, product, size, ...) in
 * the fixed parameters of a multi-read scan.
 */
public enum HeaderInfoKeys
{
  CUSTOMER,
  WO_ID,
  WOL_ID,
  PRODUCT_ID,
  SIZE_ID,
  FIN_MET_ID,
  REASON_ID,
  GRADE_ID,
  ISSUED_GRADE_ID,
  END_DATE_RENT,
  ITEM_WILL_BE_SOLD,
  IS_UNIQUE_STOCK,
  PURCHASE_ORDER_LINE,
  USAGE_MODE
}

package obvatia.swing;

import obvatia.util.ABSStyleProperties;

/**
 * Shows an amount summed from the invoices beside the amount of the route sheet it should match (its redisplay
 * field); refresh shows whether they match: green when they do, red when not. The user cannot change it.
 */
public class JABSInvoiceField extends JABSRealTextField
{
  private static final long serialVersionUID = 1L;

  private final JABSRealTextField redisplayFor;

  /**
   * @param digits the most digits of the amount
   * @param fractionDigits the decimals
   * @param redisplayFor the field of the route sheet the amount should match
   */
  public JABSInvoiceField(int digits, int fractionDigits, JABSRealTextField redisplayFor)
  {
    super(digits, fractionDigits);
    this.redisplayFor = redisplayFor;
    setEditable(false);
    setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
  }

  public JABSRealTextField getRedisplayFor()
  {
    return redisplayFor;
  }

  /**
   * Shows whether the amount matches the amount of the route sheet.
   */
  public void refresh(double routeSheetValue)
  {
    setBackground(getValue() == routeSheetValue ? ABSStyleProperties.NEW_GREEN_COLOR
        : ABSStyleProperties.NEW_RED_COLOR);
  }
}

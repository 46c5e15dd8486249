package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A currency that prices and invoices are expressed in.
 */
public class Currency extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Currency()
  {
    this(-1);
  }

  public Currency(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }

  private String code;
  // how invoice amounts are rounded: 1 to 0.05, 2 to whole units, 3 to 5 units (cash); others not
  private int roundingMethod;
  private int invoiceAmountDecimals = 2;
  // the decimals of prices
  private int decimals = 2;

  public String getCode()
  {
    return code;
  }

  public int getRoundingMethod()
  {
    return roundingMethod;
  }

  public int getDecimals()
  {
    return decimals;
  }

  public int getInvoiceAmountDecimals()
  {
    return invoiceAmountDecimals;
  }
}

package obvatia.bl.customer;

import obvatia.bl.price.GenericPrice;

/**
 * A price of the cash delay charge of a customer.
 */
public class CustomerCashDelayCharge extends GenericPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerCashDelayCharge()
  {
    this(-1);
  }

  public CustomerCashDelayCharge(long id)
  {
    super(id);
  }
}

package obvatia.bl.customer;

import obvatia.bl.price.GenericPrice;

/**
 * A price of the preparation charge of a customer.
 */
public class CustomerPrepCharge extends GenericPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerPrepCharge()
  {
    this(-1);
  }

  public CustomerPrepCharge(long id)
  {
    super(id);
  }
}

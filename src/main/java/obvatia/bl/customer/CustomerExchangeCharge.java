package obvatia.bl.customer;

import obvatia.bl.price.GenericPrice;

/**
 * A price of the exchange charge of a customer.
 */
public class CustomerExchangeCharge extends GenericPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerExchangeCharge()
  {
    this(-1);
  }

  public CustomerExchangeCharge(long id)
  {
    super(id);
  }
}

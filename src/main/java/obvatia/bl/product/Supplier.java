package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A supplier that products are bought from.
 */
public class Supplier extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  // the currency the supplier's prices are in
  private obvatia.bl.customer.Currency currency;

  public Supplier()
  {
    this(-1);
  }

  public Supplier(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    currency = null;
  }

  public obvatia.bl.customer.Currency getCurrency()
  {
    return currency;
  }
}

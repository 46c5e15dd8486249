package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A conversion of one product to another in a customer's product list.
 */
public class ProductConversionCPL extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ProductConversionCPL()
  {
    this(-1);
  }

  public ProductConversionCPL(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A product (article) that the laundry rents out, sells or services.
 */
public class Product extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Product()
  {
    this(-1);
  }

  public Product(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A supplier that products are bought from.
 */
public class Supplier extends PersistentObject
{
  private static final long serialVersionUID = 1L;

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
    // no attributes of its own besides the ID
  }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A product as a supplier sells it.
 */
public class SupplierProduct extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public SupplierProduct()
  {
    this(-1);
  }

  public SupplierProduct(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

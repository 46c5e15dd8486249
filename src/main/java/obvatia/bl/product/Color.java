package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A colour of a product.
 */
public class Color extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Color()
  {
    this(-1);
  }

  public Color(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

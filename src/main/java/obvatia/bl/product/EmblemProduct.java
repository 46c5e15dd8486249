package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A product that is an emblem, put on garments.
 */
public class EmblemProduct extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public EmblemProduct()
  {
    this(-1);
  }

  public EmblemProduct(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * The product a unique item or line is linked to, by ID.
 */
public class ProductLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ProductLink()
  {
    this(-1);
  }

  public ProductLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

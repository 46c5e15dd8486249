package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * The size a unique item or line is linked to, by ID.
 */
public class SizeDefinitionLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public SizeDefinitionLink()
  {
    this(-1);
  }

  public SizeDefinitionLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

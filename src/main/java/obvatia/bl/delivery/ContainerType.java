package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A kind of container (box, cart, cage) in which linen is weighed and delivered.
 */
public class ContainerType extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ContainerType()
  {
    this(-1);
  }

  public ContainerType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

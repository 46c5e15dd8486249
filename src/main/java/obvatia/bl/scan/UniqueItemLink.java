package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A reference to a unique item by its ID, without the rest of it.
 */
public class UniqueItemLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public UniqueItemLink()
  {
    this(-1);
  }

  public UniqueItemLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

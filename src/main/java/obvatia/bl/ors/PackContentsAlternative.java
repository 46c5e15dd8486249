package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/**
 * An alternative for an item in the contents of a pack.
 */
public class PackContentsAlternative extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PackContentsAlternative()
  {
    this(-1);
  }

  public PackContentsAlternative(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A tag on a bag of soiled linen.
 */
public class BagTag extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public BagTag()
  {
    this(-1);
  }

  public BagTag(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

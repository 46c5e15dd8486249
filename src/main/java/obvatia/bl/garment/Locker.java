package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A locker in which the garments of a wearer are put.
 */
public class Locker extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Locker()
  {
    this(-1);
  }

  public Locker(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

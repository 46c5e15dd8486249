/*
 * Wraps a single Flag as a persistent record; the flag is null after fillDefaultValues and is read
 * through getFlag.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

/**
 * A flag put on a unique item.
 */
public class UniqueItemFlag extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Flag flag;

  public UniqueItemFlag()
  {
    this(-1);
  }

  public UniqueItemFlag(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    flag = null;
  }

  public Flag getFlag()
  {
    return flag;
  }
}

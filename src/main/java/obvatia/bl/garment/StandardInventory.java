/*
 * Persistent record that holds only an ID: the no-argument constructor passes -1, and default
 * filling sets nothing.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The standard inventory of garments per wearer.
 */
public class StandardInventory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public StandardInventory()
  {
    this(-1);
  }

  public StandardInventory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

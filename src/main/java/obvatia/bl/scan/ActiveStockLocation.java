/*
 * A stock location in use, kept as a persistent record with no state of its own beyond the ID
 * handed to the superclass.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A stock location that is in use.
 */
public class ActiveStockLocation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ActiveStockLocation()
  {
    this(-1);
  }

  public ActiveStockLocation(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

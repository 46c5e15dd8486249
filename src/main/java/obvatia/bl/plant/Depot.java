/*
 * Persistent depot record whose code can only be read. It has no setter, and default filling does
 * not set it.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A depot from which routes are driven.
 */
public class Depot extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Depot()
  {
    this(-1);
  }

  public Depot(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  private String code;

  public String getCode()
  {
    return code;
  }
}

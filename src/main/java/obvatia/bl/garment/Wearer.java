/*
 * Persistent record for a wearer with a wearer number and a full name. Neither field has a setter
 * here, and default filling leaves both unset.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A person who wears the garments a customer rents.
 */
public class Wearer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String wearerNumber;
  private String fullName;

  public Wearer()
  {
    this(-1);
  }

  public Wearer(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getWearerNumber()
  {
    return wearerNumber;
  }

  public String getFullName()
  {
    return fullName;
  }
}

package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A competitor of the laundry, e.g. the one a customer was lost to.
 */
public class Competitor extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  // combo boxes show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }

  public Competitor()
  {
    this(-1);
  }

  public Competitor(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

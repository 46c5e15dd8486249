package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A plant (laundry site) where the linen is processed.
 */
public class Plant extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Plant()
  {
    this(-1);
  }

  public Plant(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}

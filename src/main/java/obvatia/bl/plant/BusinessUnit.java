package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A business unit of the laundry: the company part that customers are served and invoiced by.
 */
public class BusinessUnit extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public BusinessUnit()
  {
    this(-1);
  }

  public BusinessUnit(long id)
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

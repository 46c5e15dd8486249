package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A type of repair.
 */
public class RepairType extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public RepairType()
  {
    this(-1);
  }

  public RepairType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  // the category of the repair; for whose items it can be chosen (0, 1 or 2)
  private int category;
  private int selectableFor;

  public int getCategory()
  {
    return category;
  }

  public int getSelectableFor()
  {
    return selectableFor;
  }

  @Override
  public String toString()
  {
    return code + " - " + description;
  }
}

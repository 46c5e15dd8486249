package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A function an employee has at the plant; it determines the dialogs he may use.
 */
public class EmployeeFunction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public EmployeeFunction()
  {
    this(-1);
  }

  public EmployeeFunction(long id)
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

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }
}

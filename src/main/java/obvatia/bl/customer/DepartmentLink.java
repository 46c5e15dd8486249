package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A light reference to a department: its ID, number and description, without the rest of the department.
 */
public class DepartmentLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long departmentNumber;
  private String description;

  public DepartmentLink()
  {
    this(-1);
  }

  /**
   * @param id the ID of the department
   */
  public DepartmentLink(long id)
  {
    super(id);
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  @Override
  public void fillDefaultValues()
  {
    departmentNumber = 0;
    description = "";
  }
}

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
  private CustomerLink customerLink;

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

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public String getDescription()
  {
    return description;
  }

  public CustomerLink getCustomerLink()
  {
    return customerLink;
  }

  public void setCustomerLink(CustomerLink customerLink)
  {
    this.customerLink = customerLink;
  }

  /**
   * The department as far as the link knows it: ID, number, description and customer.
   */
  public Department getDepartment()
  {
    Department department = new Department(getID());
    department.setNumber(departmentNumber);
    department.setDescription(description);
    department.setCustomer(customerLink == null ? null : customerLink.getCustomer());
    return department;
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

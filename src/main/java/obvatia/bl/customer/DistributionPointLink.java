package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A reference to a distribution point (consumption point) with its number, description and department, without
 * the rest of it.
 */
public class DistributionPointLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long distributionPointNumber;
  private String description;
  private DepartmentLink departmentLink;

  public DistributionPointLink()
  {
    this(-1);
  }

  /**
   * @param id the ID of the distribution point
   */
  public DistributionPointLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    distributionPointNumber = 0;
    description = "";
    departmentLink = null;
  }

  public long getDistributionPointNumber()
  {
    return distributionPointNumber;
  }

  public void setDistributionPointNumber(long distributionPointNumber)
  {
    this.distributionPointNumber = distributionPointNumber;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public DepartmentLink getDepartmentLink()
  {
    return departmentLink;
  }

  /**
   * The distribution point as far as the link knows it: ID, number, description and department.
   */
  public DistributionPoint getDistributionPoint()
  {
    DistributionPoint distributionPoint = new DistributionPoint(getID());
    distributionPoint.setDistributionPointNumber(distributionPointNumber);
    distributionPoint.setDescription(description);
    distributionPoint.setDepartment(departmentLink == null ? null : departmentLink.getDepartment());
    return distributionPoint;
  }
}

package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A distribution point (consumption point) of a department: the place in the department where the linen is
 * handed out. It is saved together with its department.
 */
public class DistributionPoint extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private long distributionPointNumber;
  private String description;
  private boolean active;
  private Department department;
  private char dbFlag = 'X';

  public DistributionPoint()
  {
    this(-1);
  }

  public DistributionPoint(long id)
  {
    super(id);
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

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }

  public Department getDepartment()
  {
    return department;
  }

  public void setDepartment(Department department)
  {
    this.department = department;
  }

  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  @Override
  public void fillDefaultValues()
  {
    distributionPointNumber = 0;
    description = "";
    active = true;
    department = null;
  }

  // consignment notes of this distribution point are e-mailed
  private boolean consignmentnoteToEmail;

  public boolean isConsignmentnoteToEmail()
  {
    return consignmentnoteToEmail;
  }

  // the delivery point the linen of this distribution point is dropped off at
  private DeliveryPoint deliveryPoint;
  // the standard deliveries of this distribution point
  private java.util.List<StandardDelivery> standardDeliveries = new java.util.ArrayList<>();

  public DeliveryPoint getDeliveryPoint()
  {
    return deliveryPoint;
  }

  /**
   * @return the first standard delivery of this distribution point, or null if it has none
   */
  public StandardDelivery getFirstStdDel()
  {
    return standardDeliveries == null || standardDeliveries.isEmpty() ? null : standardDeliveries.get(0);
  }
}

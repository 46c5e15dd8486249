package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.ContainerType;

/**
 * A container type allowed for a customer, with the maximum theoretical weight of the container at that customer
 * (which overrides the default weight of the container type).
 */
public class CustomerContainerType extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private ContainerType containerType;
  private double maxTheoreticalWeight;

  public CustomerContainerType()
  {
    this(-1);
  }

  public CustomerContainerType(long id)
  {
    super(id);
  }

  public ContainerType getContainerType()
  {
    return containerType;
  }

  public double getMaxTheoreticalWeight()
  {
    return maxTheoreticalWeight;
  }

  public void setMaxTheoreticalWeight(double maxTheoreticalWeight)
  {
    this.maxTheoreticalWeight = maxTheoreticalWeight;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * A kind of container (box, cart, cage) in which linen is weighed and delivered.
 */
public class ContainerType extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  public ContainerType()
  {
    this(-1);
  }

  public ContainerType(long id)
  {
    super(id);
  }

  // the code of the container type, and the weight a full container of the type is taken to have by default
  private String code;
  private double maxTheoreticalWeight;

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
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

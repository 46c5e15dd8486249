package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery point: the place of a customer where the linen of one or more distribution points is dropped off.
 */
public class DeliveryPoint extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public DeliveryPoint()
  {
    this(-1);
  }

  public DeliveryPoint(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    code = null;
    description = null;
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

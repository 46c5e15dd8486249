package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A cost center of a customer; departments are charged to it.
 */
public class CostCenter extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CostCenter()
  {
    this(-1);
  }

  public CostCenter(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }

  private String code;
  private String description;

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }
}

package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The way a customer passes its orders (for example ORDER for an order form).
 */
public class CommunicationMethod extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public CommunicationMethod()
  {
    this(-1);
  }

  public CommunicationMethod(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}

package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A contract (agreement template) that customers are linked to.
 */
public class Contract extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Contract()
  {
    this(-1);
  }

  public Contract(long id)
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

  public String getDescription()
  {
    return description;
  }
}

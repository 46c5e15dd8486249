package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A reason code that may be given for a route transaction type.
 */
public class RouteTransTypeReasonCode extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;

  public RouteTransTypeReasonCode()
  {
    this(-1);
  }

  public RouteTransTypeReasonCode(long id)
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

  public void setCode(String code)
  {
    this.code = code;
  }
}

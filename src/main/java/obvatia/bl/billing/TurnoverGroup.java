package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A group of invoice line types that turnover is reported by.
 */
public class TurnoverGroup extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;

  public TurnoverGroup()
  {
    this(-1);
  }

  public TurnoverGroup(long id)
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

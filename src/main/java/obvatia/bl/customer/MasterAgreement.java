package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A master agreement: the frame contract under which the contracts of one or more customers are made.
 */
public class MasterAgreement extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public MasterAgreement()
  {
    this(-1);
  }

  public MasterAgreement(long id)
  {
    super(id);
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

  @Override
  public void fillDefaultValues()
  {
    code = null;
    description = null;
  }

  // combo boxes and search fields show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }
}

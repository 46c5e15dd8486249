package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A language of the texts that users and customers read.
 */
public class Language extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Language()
  {
    this(-1);
  }

  public Language(long id)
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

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
  private boolean translateDescription = true;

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

  /**
   * Whether the descriptions are translated into this language (else texts are printed in the plant's language).
   */
  public boolean isTranslateDescription()
  {
    return translateDescription;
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

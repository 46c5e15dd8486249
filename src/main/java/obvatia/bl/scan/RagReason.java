package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Why an item is taken out of circulation (ragged): worn out, torn, stained for good, ...
 */
public class RagReason extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public RagReason()
  {
    this(-1);
  }

  public RagReason(long id)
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

  public String getDescription()
  {
    return description;
  }

  @Override
  public String toString()
  {
    return code + " - " + description;
  }
}

package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A method the residential linen of a customer is sorted by at the sorting device.
 */
public class LTXSortingMethod extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public LTXSortingMethod()
  {
    // Passes ID -1 on to PersistentObject, the same as new LTXSortingMethod(-1).
    this(-1);
  }

  public LTXSortingMethod(long id)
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

  /**
   * Neither code nor description gets a default value, so both stay null until set.
   */
  @Override
  public void fillDefaultValues()
  {
  }
}

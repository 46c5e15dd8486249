/*
 * Persistent special charge identified by a code and a description, both read-only here.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A special charge (e.g. a delivery or handling fee).
 */
public class SpecialCharge extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Code and description have getters only, and no method of this class changes them.
   */
  private String code;
  private String description;

  public SpecialCharge()
  {
    this(-1);
  }

  public SpecialCharge(long id)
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

/*
 * Keeps a truck's code, description and container capacity as a persistent record. The code and
 * description can be changed, but the capacity can only be read here.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A truck that drives routes.
 */
public class Truck extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  // the most containers it can load
  private long maxContainers;

  public Truck()
  {
    this(-1);
  }

  public Truck(long id)
  {
    super(id);
  }

  /**
   * Sets no defaults, so the code and description stay null and the capacity 0 until they are
   * filled.
   */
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

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public long getMaxContainers()
  {
    return maxContainers;
  }
}

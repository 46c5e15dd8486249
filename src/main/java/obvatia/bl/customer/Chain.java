package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A chain of customers that share price lists and agreements.
 */
public class Chain extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String name;

  public Chain()
  {
    this(-1);
  }

  public Chain(long id)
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

  public String getName()
  {
    return name;
  }

  // combo boxes show code and name
  @Override
  public String toString()
  {
    return code + " - " + name;
  }
}

/*
 * A printer of the report server, known by its name alone; a new one starts with ID -1, which
 * counts as not stored yet.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A printer known to the report server.
 */
public class Printer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String name;

  public Printer()
  {
    this(-1);
  }

  public Printer(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}

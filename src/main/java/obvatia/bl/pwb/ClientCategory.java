/*
 * Holds a category of residential-linen clients, referenced by Client.getClientCategory, with a
 * code and a description.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A category of clients of the residential linen.
 */
public class ClientCategory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String categoryCode;
  private String description;

  public ClientCategory()
  {
    this(-1);
  }

  public ClientCategory(long id)
  {
    super(id);
  }

  public String getCategoryCode()
  {
    return categoryCode;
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
    // Only categoryCode defaults to an empty string; description stays null until setDescription
    // is called.
    categoryCode = "";
  }
}

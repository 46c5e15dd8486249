package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObjectDesc;

/**
 * A group of the web menu, with its description per language; its entries are web menu dialogs.
 */
public class WebMenuGroup extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  public WebMenuGroup()
  {
    this(-1);
  }

  public WebMenuGroup(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

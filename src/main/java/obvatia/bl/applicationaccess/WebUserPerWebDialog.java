package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A user of the web portal who uses a web menu dialog.
 */
public class WebUserPerWebDialog extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private WebMenuDialog webMenuDialog;
  private String userName;

  public WebUserPerWebDialog()
  {
    this(-1);
  }

  public WebUserPerWebDialog(long id)
  {
    super(id);
  }

  public String getUserName()
  {
    return userName;
  }

  @Override
  public void fillDefaultValues()
  {
    userName = "";
  }
}

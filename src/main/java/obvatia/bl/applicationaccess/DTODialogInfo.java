package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * Identifies the dialog (screen) a call is made from, and whether it was opened read only.
 * It travels with every call to the application server, which checks the access rights of the dialog.
 */
public class DTODialogInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String dialogCode;
  private final boolean readOnly;

  public DTODialogInfo(String dialogCode, boolean readOnly)
  {
    this.dialogCode = dialogCode;
    this.readOnly = readOnly;
  }

  public String getDialogCode()
  {
    return dialogCode;
  }

  public boolean isReadOnly()
  {
    return readOnly;
  }
}

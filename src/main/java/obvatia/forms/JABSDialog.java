package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Dialog of the client that knows the dialog it was opened as (for the access rights of its calls to the server).
 */
public class JABSDialog extends JDialog
{
  private static final long serialVersionUID = 1L;

  private final DTODialogInfo dialogInfo;

  public JABSDialog(DTODialogInfo dialogInfo, Frame owner)
  {
    super(owner);
    this.dialogInfo = dialogInfo;
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }
}

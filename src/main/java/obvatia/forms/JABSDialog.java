package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Dialog of the client that knows the dialog it was opened as (for the access rights of its calls to the server).
 */
public class JABSDialog extends JDialog
{
  private static final long serialVersionUID = 1L;

  private final DTODialogInfo dialogInfo;

  public JABSDialog(DTODialogInfo dialogInfo)
  {
    super((Frame) null);
    this.dialogInfo = dialogInfo;
  }

  public JABSDialog(DTODialogInfo dialogInfo, Frame owner)
  {
    super(owner);
    this.dialogInfo = dialogInfo;
  }

  public JABSDialog(DTODialogInfo dialogInfo, Dialog owner)
  {
    super(owner);
    this.dialogInfo = dialogInfo;
  }

  public JABSDialog(DTODialogInfo dialogInfo, Frame owner, boolean modal)
  {
    super(owner, modal);
    this.dialogInfo = dialogInfo;
  }

  /**
   * Places the dialog in the middle of its owner, or of the screen when it has none.
   */
  public void centerDialog()
  {
    setLocationRelativeTo(getOwner());
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }
}

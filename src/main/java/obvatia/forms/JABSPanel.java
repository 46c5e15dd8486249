package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel of the client that knows the dialog it belongs to (for the access rights of its calls to the server).
 */
public class JABSPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final DTODialogInfo dialogInfo;

  public JABSPanel(DTODialogInfo dialogInfo)
  {
    this.dialogInfo = dialogInfo;
  }

  public JABSPanel(DTODialogInfo dialogInfo, LayoutManager layout)
  {
    super(layout);
    this.dialogInfo = dialogInfo;
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }
}

package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JFrame;

/**
 * Frame of the client that knows the dialog it was opened as (for the access rights of its calls to the server).
 */
public class JABSFrame extends JFrame
{
  private static final long serialVersionUID = 1L;

  private final DTODialogInfo dialogInfo;

  public JABSFrame(DTODialogInfo dialogInfo)
  {
    this.dialogInfo = dialogInfo;
  }

  public JABSFrame(DTODialogInfo dialogInfo, String title)
  {
    super(title);
    this.dialogInfo = dialogInfo;
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }

  /**
   * Centers the frame on the screen.
   */
  public void centerFrame()
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(Math.max(0, (screen.width - getWidth()) / 2), Math.max(0, (screen.height - getHeight()) / 2));
  }

  /**
   * Centers the frame on the given window (the splash screen), or on the screen when there is none.
   */
  public void centerFrame(Window window)
  {
    if (window == null || !window.isShowing())
    {
      centerFrame();
      return;
    }
    Rectangle bounds = window.getBounds();
    setLocation(Math.max(0, bounds.x + (bounds.width - getWidth()) / 2),
        Math.max(0, bounds.y + (bounds.height - getHeight()) / 2));
  }
}

package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSFaddingLabel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

/**
 * Dialog with a title bar that hosts a form. The subclass builds it (calling jbInit); it closes when
 * actionsBeforeClosing allows it, after actionDestroy.
 */
public class ABSSimpleDialog extends JABSDialog
{
  private static final long serialVersionUID = 1L;

  protected JABSFaddingLabel titleForm = new JABSFaddingLabel();

  public ABSSimpleDialog(DTODialogInfo dialogInfo, Frame parent)
  {
    super(dialogInfo, parent);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        if (actionsBeforeClosing())
        {
          actionDestroy();
          dispose();
        }
      }
    });
  }

  /**
   * Builds the dialog: the title on top.
   */
  public void jbInit() throws Exception
  {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(titleForm, BorderLayout.NORTH);
  }

  public void setTitleDialog(String title)
  {
    setTitle(title);
    titleForm.setText(title);
  }

  /**
   * Called when the user closes the dialog; false keeps it open.
   */
  public boolean actionsBeforeClosing()
  {
    return true;
  }

  /**
   * Lets go of what the dialog holds when it closes.
   */
  public void actionDestroy()
  {
  }
}

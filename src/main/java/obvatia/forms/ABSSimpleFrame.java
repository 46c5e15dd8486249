package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSExitButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Frame with a title bar that hosts a form. The subclass builds it (calling jbInit); closing it calls actionClose.
 */
public class ABSSimpleFrame extends JABSFrame
{
  private static final long serialVersionUID = 1L;

  protected JABSFaddingLabel titleForm = new JABSFaddingLabel();
  /** The Exit button at the bottom of the frame; it closes the frame (exitListener). */
  protected JABSExitButton btnExit;
  protected transient ActionListener exitListener;

  public ABSSimpleFrame(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        actionClose();
      }
    });
  }

  /**
   * Builds the frame: the title on top, the Exit button at the bottom.
   */
  public void jbInit() throws Exception
  {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(titleForm, BorderLayout.NORTH);
    btnExit = new JABSExitButton(true);
    exitListener = e -> actionClose();
    btnExit.addActionListener(exitListener);
    JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    southPanel.add(btnExit);
    getContentPane().add(southPanel, BorderLayout.SOUTH);
  }

  public void setTitleDialog(String title)
  {
    setTitle(title);
    titleForm.setText(title);
  }

  /**
   * Closes the frame; false when it stays open.
   */
  public boolean actionClose()
  {
    dispose();
    return true;
  }
}

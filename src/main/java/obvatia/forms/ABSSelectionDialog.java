package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Dialog in which the user chooses values (mainPanel, built by initializeMainPanel) and confirms them with OK
 * (actionOk; the dialog closes when it answers true) or cancels.
 */
public abstract class ABSSelectionDialog extends JABSDialog
{
  private static final long serialVersionUID = 1L;

  protected static final Logger logger = LogManager.getLogger();

  protected ABSGridBagPanel mainPanel;
  protected JPanel southPanel;
  protected JABSOKButton btnOk;
  protected JABSCancelButton btnCancel;
  protected JABSFaddingLabel titleFaddingLabel = new JABSFaddingLabel();

  public ABSSelectionDialog(DTODialogInfo dialogInfo, Frame parent)
  {
    this(dialogInfo, parent, false);
  }

  public ABSSelectionDialog(DTODialogInfo dialogInfo, Frame parent, boolean modal)
  {
    this(dialogInfo, parent, modal, true, "");
  }

  /**
   * @param withTitle whether the title is shown on top of the dialog as well
   */
  public ABSSelectionDialog(DTODialogInfo dialogInfo, Frame parent, boolean modal, boolean withTitle, String title)
  {
    super(dialogInfo, parent, modal);
    setTitle(title);
    titleFaddingLabel.setText(title);
    titleFaddingLabel.setVisible(withTitle);
    try
    {
      initializeMainPanel();
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
    paintSouthPanel();
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(titleFaddingLabel, BorderLayout.NORTH);
    if (mainPanel != null)
    {
      getContentPane().add(mainPanel, BorderLayout.CENTER);
    }
    getContentPane().add(southPanel, BorderLayout.SOUTH);
    pack();
    centerDialog();
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        actionCancel();
      }
    });
  }

  /**
   * Builds mainPanel.
   */
  public abstract void initializeMainPanel() throws Exception;

  /**
   * Does what the user chose; true closes the dialog.
   */
  public abstract boolean actionOk();

  /**
   * Checks the choice; false keeps the dialog open. A subclass that checks calls it from its actionOk.
   */
  protected boolean validateOk()
  {
    return true;
  }

  /**
   * Builds southPanel with the OK and Cancel buttons.
   */
  protected void paintSouthPanel()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    btnOk = new JABSOKButton();
    btnOk.setText(res.getString("btnOk"));
    btnOk.addActionListener(e -> {
      if (actionOk())
      {
        dispose();
      }
    });
    btnCancel = new JABSCancelButton();
    btnCancel.setText(res.getString("btnCancel"));
    btnCancel.addActionListener(e -> actionCancel());
    southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    southPanel.add(btnOk);
    southPanel.add(btnCancel);
  }

  /**
   * Enter in a field of the dialog that listens to it: as if OK were pressed.
   */
  public void actionPerformed(java.awt.event.ActionEvent e)
  {
    btnOk.doClick();
  }

  /**
   * Closes the dialog without doing anything.
   */
  public void actionCancel()
  {
    dispose();
  }
}

package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.button.JABSCancelButton;
import obvatia.util.ABSIconProvider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Abstract dialog to be used in the Touchscreen GUI version of the ABS Client for larger screens with High DPI
 */
public abstract class SelectionTSDialog extends JABSDialog {
  public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(200, 45);
  public static final int DIALOG_WIDTH = 1000;
  public static final int DIALOG_HEIGHT = 800;
  public static final int FONT_SIZE = 30;
  protected JABSFaddingLabel titleFadingLabel;
  protected JABSButton btnCancel;
  /**
   * Stays at DIALOG_WIDTH in this class. The keypad variant takes its width from the keypad
   * instead.
   */
  private double dialogWidth = DIALOG_WIDTH;

  public SelectionTSDialog(final DTODialogInfo dialogInfo, final Frame f) {
    // Opened as a modal dialog.
    super(dialogInfo, f, true);
    final ImageIcon iconlogo = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png");
    setIconImage(iconlogo.getImage());
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    centerDialog();
    // The abstract getters are called from here, before subclass fields are initialized, so they
    // must return usable components at that point. initializeComponents must run first because
    // addComponents uses the title label and cancel button it creates.
    initializeComponents();
    addComponents();
  }

  protected void addComponents() {
    add(titleFadingLabel, BorderLayout.NORTH);
    final ABSGridBagPanel contentPanel = new ABSGridBagPanel(getDialogInfo());
    contentPanel.addFilledComponent(getHeaderPanel(), 1, 1);
    contentPanel.addFilledComponent(getResultsTable(), 2, 1, 1, 1, 1);
    contentPanel.addAnchoredComponent(btnCancel, 4, 1, GridBagConstraints.CENTER);
    add(contentPanel, BorderLayout.CENTER);
  }

  public void initializeComponents() {
    // Creates titleFadingLabel. An override of initializeComponents that skips this leaves the
    // label null for addComponents.
    setDialogTitle(getTitleString());

    btnCancel = new JABSCancelButton();
    btnCancel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
    btnCancel.setPreferredSize(BUTTON_PREFERRED_SIZE);
    btnCancel.addActionListener((ActionEvent e) -> actionClose());
  }

  /**
   * On exit destroy underlying components
   */
  public void actionClose() {
    // Components are released before the window is disposed.
    actionDestroy();
    dispose();
  }
  
  private void setDialogTitle(final String title) {
    this.setTitle(title);
    this.titleFadingLabel = new JABSFaddingLabel();
    this.titleFadingLabel.setText(title);
    titleFadingLabel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
  }
  
  public double getDialogWidth() {
    return dialogWidth;
  }

  public void actionDestroy() {
    // getResultsTable is called twice here and once in addComponents, so it should return the same
    // instance each time.
    if (getResultsTable() != null) {
      getResultsTable().actionDestroy();
    }
    if (btnCancel != null) {
      btnCancel.actionDestroy();
      btnCancel = null;
    }
  }

  /**
   * Title of the dialog.
   * @return The title string.
   */
  public abstract String getTitleString();
  /**
   * Result table will be split by its rows. User will select one from them.
   * Or cancel or exit the dialog.
   * @return TablePanel
   */
  public abstract JABSTablePanelTS getResultsTable();
  /**
   * Additional content for the dialog, the name "Header" must not be misunderstood.
   * @return JPanel
   */
  public abstract JPanel getHeaderPanel();
}

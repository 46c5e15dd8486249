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
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Abstract dialog to be used in the Touchscreen GUI version of the ABS Client for larger screens with High DPI
 */
public abstract class SelectionTSWithKeyPadDialog extends JABSDialog {
  public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(200, 45);
  public static final int DIALOG_WIDTH = 1000;
  public static final int DIALOG_HEIGHT = 800;
  public static final int FONT_SIZE = 30;
  private JABSFaddingLabel titleFadingLabel;
  private TSKeyPad kp;
  private JABSButton btnCancel;
  /**
   * Taken from the keypad's preferred width, not from DIALOG_WIDTH.
   */
  private double dialogWidth;

  public SelectionTSWithKeyPadDialog(final DTODialogInfo dialogInfo, final Frame f) {
    super(dialogInfo, f, true);
    final ImageIcon iconlogo = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png");
    this.setIconImage(iconlogo.getImage());
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    centerDialog();
    // Order matters: initializeComponents creates the title label, keypad and cancel button that
    // addComponents places. The abstract getters run during construction, before subclass fields
    // are initialized.
    initializeComponents();
    addComponents();
  }

  private void addComponents() {
    this.add(titleFadingLabel, BorderLayout.NORTH);
    final ABSGridBagPanel contentPanel = new ABSGridBagPanel(getDialogInfo());
    contentPanel.addFilledComponent(getSearchPanel(), 1, 1);
    contentPanel.addFilledComponent(getResultsTable(), 2, 1, 1, 1, 1);
    // The keypad sits between the results table and the cancel button.
    contentPanel.addFilledComponent(kp, 3, 1, 1, 1, 2);
    contentPanel.addAnchoredComponent(btnCancel, 4, 1, GridBagConstraints.CENTER);
    this.add(contentPanel, BorderLayout.CENTER);
  }
  
  public void initializeComponents() {
    setDialogTitle(getTitleString());
    
    // getTSTextField is called during construction, so the subclass must already have the field
    // available then.
    kp = new TSKeyPad(getDialogInfo());
    // Take the info from the text field on the keypad input screen if ENTER pressed
    kp.addActionListener((ActionEvent e) -> searchAction());
    // Update the screen with entered characters
    kp.setInputTextField(getTSTextField());
    // Read before the keypad is added to the dialog, so this is its preferred width on its own.
    dialogWidth = kp.getPreferredSize().getWidth();

    btnCancel = new JABSCancelButton();
    btnCancel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
    btnCancel.setPreferredSize(BUTTON_PREFERRED_SIZE);
    btnCancel.addActionListener((ActionEvent e) -> actionClose());
  }

  public void actionClose() {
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

  /**
   * Destroying the keypad clears its listeners, so ENTER no longer triggers searchAction.
   */
  public void actionDestroy() {
    if (getResultsTable() != null) {
      getResultsTable().actionDestroy();
    }
    if (kp != null) {
      kp.actionDestroy();
      kp = null;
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
   * Text field showing what the user types on the key pad.
   * @return TextField for visualization what user type on the key pad.
   */
  public abstract JTextField getTSTextField();
  /**
   * Panel holding the search input.
   * @return JPanel
   */
  public abstract JPanel getSearchPanel();
  /**
   * Called when ENTER is pressed on the key pad.
   */
  public abstract void searchAction();
  /**
   * Result table will be split by its rows. User will select one from them.
   * Or cancel or exit the dialog.
   * @return TablePanel
   */
  public abstract JABSTablePanelTS getResultsTable();
}

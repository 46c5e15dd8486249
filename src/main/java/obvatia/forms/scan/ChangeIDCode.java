/*
 * Lets the user type a new primary ID for one unique item and stores it through the application
 * access manager. initializeMainPanel loads the bundle and builds the two fields, and the
 * constructor fills them with the current and the proposed code. setDuplicate switches both the
 * title and the validation. On OK the input is checked, optionally confirmed, written to the item
 * and updated on the server; getAction then reports whether that succeeded, and the unique item
 * screen, when given, is shown the changed item.
 */
package obvatia.forms.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.scan.UniqueItem;
import obvatia.forms.ABSSelectionDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Gives a unique item a new ID code (relabeling). getAction() tells whether the code was changed (1) or the user
 * cancelled (0).
 */
@SuppressWarnings("serial")
public class ChangeIDCode extends ABSSelectionDialog
{
  public static final int ACTION_CANCELLED = 0;
  public static final int ACTION_CHANGED = 1;

  private transient ABSResourceBundle res;
  private JABSRedisplayField txtOldIDCode;
  private JABSStringTextField txtNewIDCode;

  private final JUniqueItem jUniqueItem;
  private final transient ArrayList<UniqueIdConfiguration> primaryConfigurations;
  private final transient UniqueItem uniqueItem;
  private final transient PersistentObject codeLabelPrinter;
  private final boolean askConfirmation;
  /**
   * When true, keeping the same code is allowed.
   */
  private boolean duplicate;
  /**
   * Stays cancelled unless actionOk completes the update.
   */
  private int action = ACTION_CANCELLED;

  /**
   * @param newIDCode the code proposed to the user; null for none
   * @param askConfirmation whether the user confirms the change before it is stored
   */
  public ChangeIDCode(DTODialogInfo dialogInfo, Frame parent, JUniqueItem jUniqueItem,
      ArrayList<UniqueIdConfiguration> primaryConfigurations, UniqueItem uniqueItem, PersistentObject codeLabelPrinter,
      String newIDCode, boolean modal, boolean askConfirmation)
  {
    super(dialogInfo, parent, modal);
    this.jUniqueItem = jUniqueItem;
    this.primaryConfigurations = primaryConfigurations;
    this.uniqueItem = uniqueItem;
    this.codeLabelPrinter = codeLabelPrinter;
    this.askConfirmation = askConfirmation;
    setTitle(res.getString("ChangeIDCode"));
    txtOldIDCode.setText(uniqueItem.getPrimaryID());
    // A null proposal leaves the field empty.
    txtNewIDCode.setText(newIDCode == null ? "" : newIDCode);
  }

  @Override
  public void initializeMainPanel() throws Exception
  {
    res = ABSResourceBundle.getBundle("DuplicateIDCode_Res");
    txtOldIDCode = new JABSRedisplayField();
    txtOldIDCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    txtNewIDCode = new JABSStringTextField();
    txtNewIDCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    mainPanel = new ABSGridBagPanel(getDialogInfo());
    mainPanel.addComponent(new JLabel(res.getString("OldIDCode")), 1, 1);
    mainPanel.addComponent(txtOldIDCode, 1, 2);
    mainPanel.addComponent(new JLabel(res.getString("NewIDCode")), 2, 1);
    mainPanel.addComponent(txtNewIDCode, 2, 2);
  }

  /**
   * Whether the item is relabeled because its ID code is carried by other items as well.
   */
  public void setDuplicate(boolean duplicate)
  {
    this.duplicate = duplicate;
    setTitle(res.getString(duplicate ? "RelabelDuplicate" : "ChangeIDCode"));
  }

  public void showDialog()
  {
    pack();
    centerDialog();
    setVisible(true);
  }

  /**
   * @return ACTION_CHANGED when the item got its new code, else ACTION_CANCELLED
   */
  public int getAction()
  {
    return action;
  }

  @Override
  protected boolean validateOk()
  {
    String newIDCode = txtNewIDCode.getText();
    // Blank input, such as only spaces, is refused.
    if (newIDCode == null || newIDCode.trim().isEmpty())
    {
      JOptionPane.showMessageDialog(this, res.getString("msgEnterNewIDCode"));
      return false;
    }
    // The input is compared after trimming: with old code A1, the input " A1 " is refused as the
    // same code, unless the item is being relabeled as a duplicate.
    if (!duplicate && newIDCode.trim().equals(uniqueItem.getPrimaryID()))
    {
      JOptionPane.showMessageDialog(this, res.getString("msgSameIDCode"));
      return false;
    }
    return true;
  }

  @Override
  public boolean actionOk()
  {
    if (!validateOk())
      return false;
    // Any answer other than Yes, including closing the question, leaves the dialog open with
    // nothing changed.
    if (askConfirmation && JOptionPane.showConfirmDialog(this, res.getString("msgConfirmChange"), getTitle(),
        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
      return false;
    String oldIDCode = uniqueItem.getPrimaryID();
    try
    {
      // The trimmed input is what gets stored.
      uniqueItem.setPrimaryID(txtNewIDCode.getText().trim());
      ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(uniqueItem);
    }
    catch (Exception e)
    {
      // Puts back the old code so the item in memory matches what the server still holds; action
      // stays cancelled.
      uniqueItem.setPrimaryID(oldIDCode);
      ExceptionHandler.handleWithDialog(e, res.getString("msgCannotChangeIDCode"));
      return false;
    }
    action = ACTION_CHANGED;
    // The item screen, when given, is shown the item with its new code.
    if (jUniqueItem != null)
      jUniqueItem.setCurrentObject(uniqueItem);
    return true;
  }

  @Override
  public void actionCancel()
  {
    action = ACTION_CANCELLED;
    super.actionCancel();
  }
}

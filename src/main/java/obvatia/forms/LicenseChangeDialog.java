/*
 * Shows two licences side by side in a grid: labels in column 1, the old licence in column 2 and
 * the new one in column 3, with file name, creation timestamp and remark on rows 2 to 4 under
 * headers on row 1. The constructor builds the grid through jbInit, then titles, sizes and places
 * the dialog over its parent.
 */
package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

/**
 * Shows the licence that held until now beside the licence that holds from now on.
 */
public class LicenseChangeDialog extends ABSSimpleDialog {

  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("LicenseInfo_Res");
  private final transient LicenseInfo oldLicense;
  private final transient LicenseInfo newLicense;

  /**
   * @param oldLicense the licence that held until now (null for none)
   * @param newLicense the licence that holds now
   * @param modal whether the dialog blocks the other windows
   */
  public LicenseChangeDialog(DTODialogInfo dialogInfo, Frame parent, LicenseInfo oldLicense, LicenseInfo newLicense,
      boolean modal) {
    super(dialogInfo, parent);
    this.oldLicense = oldLicense;
    this.newLicense = newLicense;
    // Modality is set after the superclass constructor, which takes no modal flag.
    setModal(modal);
    try {
      jbInit();
    } catch (Exception e) {
      // A failure while building is only reported; the dialog is still titled, packed and placed.
      ExceptionHandler.handle(e);
    }
    setTitleDialog(res.getString("titleLicenseChange"));
    // pack comes before setLocationRelativeTo, because placing the dialog uses its packed size.
    pack();
    setLocationRelativeTo(parent);
  }

  @Override
  public void jbInit() throws Exception {
    super.jbInit();
    ABSGridBagPanel panel = new ABSGridBagPanel(getDialogInfo());
    panel.addComponent(new JLabel(res.getString("lblOldLicense")), 1, 2);
    panel.addComponent(new JLabel(res.getString("lblNewLicense")), 1, 3);
    panel.addComponent(new JLabel(res.getString("lblLicenseFile")), 2, 1);
    panel.addComponent(new JLabel(res.getString("lblCreationTimestamp")), 3, 1);
    panel.addComponent(new JLabel(res.getString("tabRemark")), 4, 1);
    // Both columns are built even for a null licence, so each header keeps empty fields beneath
    // it.
    addLicense(panel, oldLicense, 2);
    addLicense(panel, newLicense, 3);
    getContentPane().add(panel, BorderLayout.CENTER);
  }

  private static void addLicense(ABSGridBagPanel panel, LicenseInfo license, int col) {
    JABSRedisplayField txtFileName = new JABSRedisplayField();
    JABSRedisplayField txtCreation = new JABSRedisplayField();
    JABSRedisplayField txtRemark = new JABSRedisplayField();
    txtFileName.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    txtCreation.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    txtRemark.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    if (license != null) {
      txtFileName.setText(license.getLicenseFilename());
      // A null timestamp shows as an empty string; otherwise its toString form is shown.
      txtCreation.setText(license.getCreationTimestamp() == null ? "" : license.getCreationTimestamp().toString());
      txtRemark.setText(license.getRemark());
    }
    panel.addComponent(txtFileName, 2, col);
    panel.addComponent(txtCreation, 3, col);
    panel.addComponent(txtRemark, 4, col);
  }
}

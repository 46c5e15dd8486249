/*
 * A data entry window for BM6 weekly usage management that hosts a JBM6WeeklyUsageManagement
 * presentation object. createPresentationObject builds that object and links it back to this form.
 * The focus hooks all send focus to the usage table. prepareSrfCustomer hands customer validation
 * to the presentation.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JDataEntryPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;

public class BM6WeeklyUsageManagementForm extends JDataEntryPanel {

  transient ABSResourceBundle bm6Res = ABSResourceBundle.getBundle("BM6WeeklyUsageManagement_Res");
  protected JBM6WeeklyUsageManagement presentation;

  public BM6WeeklyUsageManagementForm(DTODialogInfo dialogInfo, Frame f) {
    // Uses access level 0 when none is given.
    this(dialogInfo, 0, f);
  }

  public BM6WeeklyUsageManagementForm(DTODialogInfo dialogInfo, int iAccessLevel, Frame f) {
    super(dialogInfo, iAccessLevel, f, "", false);
    setTitle(bm6Res.getString("Title"));
  }

  protected void jbInit() {
    super.jbInit();
    // presentation is used here without a null check, so it must already be assigned when
    // super.jbInit() returns.
    presentation.setAccessLevel(getAccessLevel());
    presentation.getbM6WeeklyUsageManagementTable().setAccessLevel(getAccessLevel());
  }

  protected JABSPresentationObjectGeneric createPresentationObject() {
    presentation = new JBM6WeeklyUsageManagement(getDialogInfo());
    presentation.setParentPresentationObject(this);
    return presentation;
  }

  public void enableKeyFields() {
    if (presentation != null) {
      presentation.getbM6WeeklyUsageManagementTable().requestFocus();
    }
  }

  public void firstKeyFieldGetFocus() {
    if (presentation != null) {
      presentation.getbM6WeeklyUsageManagementTable().requestFocus();
    }
  }

  public void firstModifiableFieldGetFocus() {
    if (presentation != null) {
      presentation.getbM6WeeklyUsageManagementTable().requestFocus();
    }
  }

  protected void actionEnterPressed() {
    if (presentation != null) {
      presentation.getbM6WeeklyUsageManagementTable().requestFocus();
    }
  }

  public int prepareSrfCustomer(long lId) {
    // The validation result is passed back unchanged, and the customer field is marked as called
    // from the main frame whatever that result is.
    int msgValid = presentation.validateCustomerAndPopulateGrid(lId);
    presentation.getSrfCustomer().setCalledFromMainFrame(true);
    return msgValid;
  }

  public void setAccessLevel(int iAccessLevel) {
    super.setAccessLevel(iAccessLevel);
    // The guard lets this method run before the presentation exists; once it does, the customer
    // field is enabled at every access level.
    if (presentation != null) {
      presentation.getSrfCustomer().setEnabled(true);
    }
  }

}

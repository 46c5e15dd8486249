/*
 * Data entry panel built around a JMasterAgreement presentation object, whose search field
 * srfMasterAgreement chooses the agreement to show. createPresentationObject builds that object,
 * links the search field's enter, focus-lost and return actions to actionEnterPressed, and starts
 * it with an empty MasterAgreement. The frame-taking constructors then set the title and switch to
 * mode 3. actionEnterPressed fetches the selected agreement from the server, or resets to a blank
 * agreement with default values when nothing is selected or loading fails. A successful save
 * returns to mode 3, and delete only switches the presentation object to mode 2.
 */
package obvatia.forms.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.MasterAgreement;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data entry form for master agreements, built around JMasterAgreement
 */
public class MasterAgreementForm extends JDataEntryPanel {

  /**
   * Logger
   */
    private static final Logger logger = LogManager.getLogger();


  ABSResourceBundle res = ABSResourceBundle.getBundle("MasterAgreement_Res");

  JMasterAgreement jMasterAgreement;

  /**
   * This constructor sets neither the title nor the mode, unlike the two below.
   */
  public MasterAgreementForm (DTODialogInfo dialogInfo) {
    super(dialogInfo);
  }

  /**
   * normal constructor
   */
  public MasterAgreementForm (DTODialogInfo dialogInfo, Frame f) {
    // Delegates with access type 0.
    this(dialogInfo, 0, f);
  }
  public MasterAgreementForm(DTODialogInfo dialogInfo, int accessType, Frame f) {
    super(dialogInfo, accessType, f,"",3);
    this.setTitle(res.getString("txtTitle"));
    absPresentationObject.setMode(3);
    btnAdd.setEnabled(true);
    // jMasterAgreement must already exist by this point, so createPresentationObject has to have
    // run inside the super constructor. Modify is enabled only while an agreement is selected.
    btnModify.setEnabled(jMasterAgreement.srfMasterAgreement.getSelectedMasterAgreement()!=null);
  }
  @Override
protected JABSPresentationObject createPresentationObject() {
      jMasterAgreement =  new JMasterAgreement(getDialogInfo(), this);
    jMasterAgreement.setParentPresentationObject(this);

      jMasterAgreement.srfMasterAgreement.addActionListener(e->{
          if (e.getSource() == jMasterAgreement.srfMasterAgreement) {
              // Leaving or returning to the field triggers the lookup as well as Enter does.
              if ("enterPressed".equals(e.getActionCommand()) || "focusLost".equals(e.getActionCommand())
                      || "returnToField".equals(e.getActionCommand())) actionEnterPressed();
          }
      });

      // An empty agreement is current until a lookup replaces it.
      jMasterAgreement.setCurrentObject(new MasterAgreement());



    return jMasterAgreement;
  }
  @Override
protected PersistentObject getPersistentObject() {
    return null;
  }
  /**
   * Enables the key fields of the JMasterAgreement.
   */
  @Override
public void enableKeyFields() {
    // The guards make the call do nothing while the presentation object or its search field is
    // missing.
    if (jMasterAgreement != null && jMasterAgreement.srfMasterAgreement != null) {
      jMasterAgreement.srfMasterAgreement.setEnabled(true);
    }
  }
   /**
   * Sets the first key field to requesed the focus.
   */
  @Override
public void firstKeyFieldGetFocus() {
    if (jMasterAgreement != null && jMasterAgreement.srfMasterAgreement != null) {
      jMasterAgreement.srfMasterAgreement.setEnabled(true);
      jMasterAgreement.srfMasterAgreement.setFocusable(true);
      // Swing only gives focus to a component that is enabled and focusable, so both are set
      // before the request.
      jMasterAgreement.srfMasterAgreement.requestFocus();
    }
  }

 /**
  *  Activates MasterAgreement fields and set the focus on the first moddifiable field.
  */
  @Override
public void firstModifiableFieldGetFocus() {
    if (jMasterAgreement != null && jMasterAgreement.srfMasterAgreement != null) {
      jMasterAgreement.srfMasterAgreement.grabFocus();
      jMasterAgreement.srfMasterAgreement.setEnabled(true);
    }
  }




  /**
   * Loads the selected master agreement, or prepares a new one if nothing is selected.
   */
  @Override
protected void actionEnterPressed() {
    // only proceed in mode 3
    if (jMasterAgreement == null || jMasterAgreement.getMode() != 3)
      return;
    try {
      // po stays null when nothing is selected, which leads into the new-record branch.
      PersistentObject po = null;

      //search selected row
        if(jMasterAgreement.srfMasterAgreement.getSelectedMasterAgreement()!=null)
            po = new MasterAgreement(jMasterAgreement.srfMasterAgreement.getSelectedMasterAgreement().getID());
        //if the record doesn't exist prepare object for creating new
      if (po == null || po.getID() == -1) {
          // Reached when nothing is selected or the selection has ID -1: a blank agreement with
          // default values becomes current and the modifying buttons are disabled.
          jMasterAgreement.setCurrentObject(new MasterAgreement());
          jMasterAgreement.fillDefaultValues();
        disableModifyingButtons();
      }
      else {
          // The selection only supplies the ID; the full record is fetched from the server through
          // the contract manager.
          po = ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericLoad(po.getID(), MasterAgreement.class);
        jMasterAgreement.setCurrentObject(po);
        actionAfterLoad();
          btnAdd.setEnabled(true);
          btnModify.setEnabled(jMasterAgreement.srfMasterAgreement.getSelectedMasterAgreement()!=null);
        jMasterAgreement.srfMasterAgreement.setEnabled(true);
      }
    }
    catch (Exception e) {
      // Any failure is reported, then the form is reset just like the new-record branch and focus
      // goes back to the search field.
      ExceptionHandler.handle(e);
        JOptionPane.showMessageDialog(this,  "not found", "Error", JOptionPane.ERROR_MESSAGE);
        jMasterAgreement.setCurrentObject(new MasterAgreement());
        jMasterAgreement.fillDefaultValues();
      disableModifyingButtons();
        jMasterAgreement.srfMasterAgreement.requestFocus();
        jMasterAgreement.srfMasterAgreement.setEnabled(true);
    }
  }
  @Override
public PersistentObject getParentObject() {
    return null;
  }

  /**
   *  Saves the current records on the screen on the DB.
   */
  @Override
public boolean actionSave(){
// Mode 3 is restored only after a successful save; on failure the mode stays as it was and false
// is returned.
if(saveCurrentRecord()){
    absPresentationObject.setMode(3);
    return true;
}
return false;
}
  @Override
public boolean saveCurrentRecord(){
  return super.saveCurrentRecord();
}
@Override
public void actionCancel() {
    super.actionCancel();

}
  /**
   * This function switches JMasterAgreement to the 'delete' mode
   */
  @Override
public boolean actionDelete(){
    // Only the presentation object's mode changes here; nothing is deleted, and true is always
    // returned.
    jMasterAgreement.setMode(2);
    return true;
}
  @Override
public void actionModify() {
    // After the superclass step, the selected agreement is reloaded through the customer manager;
    // with no selection or ID -1 the current object is left as it is.
    super.actionModify();
    PersistentObject po = jMasterAgreement.srfMasterAgreement.getSelectedMasterAgreement();

    if (po == null || po.getID() == -1)
      return;

    try {
        po = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(po.getID(), MasterAgreement.class);
      jMasterAgreement.setCurrentObject(po);
    }
    catch (Exception ex) {
        // A load failure is only logged, so the previous current object remains shown.
        logger.error("",ex);
    }
  }


  @Override
public void clearAllFields() {
    super.clearAllFields();
  }

  @Override
public  void enableAllFields() {
    super.enableAllFields();
   // The presentation object is enabled as well, in addition to the fields the superclass enables.
   jMasterAgreement.setEnabled(true);
  }
  @Override
public void setMode(int mode) {

    super.setMode(mode);

  }
  @Override
public void setFocusFields() {
    super.setFocusFields();
    // The current mode is reapplied after the superclass focus setup.
    this.setMode(getMode());
  }

}

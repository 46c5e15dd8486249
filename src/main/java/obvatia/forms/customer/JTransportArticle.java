/*
 * Edit form for a transport article: a default flag plus code and description from the superclass,
 * and up to two extra fields whose presence depends on optional server modules. jbInit calls
 * initialize first, which asks the server for the LOADOPTIMIZER and TRUCKLOADASSISTANT modules;
 * those two flags decide whether the volume factor and max fill percentage controls are built at
 * all. Every later method checks the same flags before it touches these controls, and writes fixed
 * defaults (1.0 and 100) when a control is missing. create, load, remove and store hand the
 * current TransportArticle to the contract manager's generic calls.
 */
package obvatia.forms.customer;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.TransportArticle;
import obvatia.forms.JPOCodeMLDescription;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSRealTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Form Add/Edit Transport Articles
 */

public final class JTransportArticle extends JPOCodeMLDescription {


 /**
  * Resource Bundle
  */
 private transient ABSResourceBundle res;
 /**
  * Check Box: Is Default Transport Articles
  */
 JABSCheckBox   cbDefault;
 /**
  * Label and field for the volume factor exist only when either module is installed; otherwise
  * they stay null.
  */
 JLabel lblVolumeFactor;
 JABSRealTextField txtVolumeFactor;
 /**
  * Label and field for the max fill percentage exist only when LOADOPTIMIZER is installed.
  */
 JLabel   lblMaxFillPercentage;
 JABSRealTextField  txtMaxFillPercentage;
 /**
  * Set by initialize from the server's module list; it gates the max fill percentage and, together
  * with the next flag, the volume factor.
  */
 private boolean hasLOADOPTIMIZER;
 private boolean hasTRUCKLOADASSISTANT;

  /**
   * constructor
   */
 public JTransportArticle (DTODialogInfo dialogInfo) {
    // new object, assign in MLPersistentObject, connect panel
    super(dialogInfo);
    // The form starts with an empty TransportArticle, which create() later sends to the server.
    setCurrentObject(new TransportArticle());
 }

 // access logic statements to create, remove, loade and store
 /**
  * just call underlying businesslogic statement
  */
 @Override
public void create() throws Exception {
  PersistentObject po = getCurrentObject();
  // genericCreate returns the new record's ID, which is written back onto the same object so that
  // later store and remove calls address the created record.
  po.setID(ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericCreate(po));
 }

 /**
  * load existing record
  */
 @Override
public PersistentObject load (long id) throws Exception {
  // The loaded object is only returned here, not made current; that is left to the caller.
  return (ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericLoad(id, TransportArticle.class));
 }
 /**
  * just call underlying businesslogic statement
  */
 @Override
public void remove() throws Exception {
  // Deletion goes by ID and class, so the current object must already carry a server ID from a
  // load or create.
  ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericDelete(getCurrentObject().getID(), TransportArticle.class);
 }
 /**
  * just call underlying businesslogic statement
  */
 @Override
public void store() throws Exception {
  // The whole current object is sent for update, including the values mapped from the screen.
  ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericUpdate(getCurrentObject());
 }
 /**
  * maps controls to object
  * @param po PersistentObject
  */
 @Override
protected void mapScreenToObject(PersistentObject po) {

  // The superclass maps its own fields first; this method then adds the transport-specific values.
  super.mapScreenToObject(po);
  TransportArticle ta=(TransportArticle)po;
  ta.setDefault(this.cbDefault.isSelected());
  // Without either module the field does not exist, so 1.0 is written instead; when getMode() is 2
  // the stored value is left untouched.
  if(hasLOADOPTIMIZER|| hasTRUCKLOADASSISTANT)
   ta.setVolumeFactor(txtVolumeFactor.getValue());
  else if(getMode()!=2)
   ta.setVolumeFactor(1.0);

  // The field value is truncated to an int, e.g. 85.0 becomes 85; without LOADOPTIMIZER, 100 is
  // written except in mode 2.
  if(hasLOADOPTIMIZER)
   ta.setMaxFillPercentage(((Double)txtMaxFillPercentage.getValue()).intValue());
  else if(getMode()!=2)
   ta.setMaxFillPercentage(100);
 }
  /**
   * maps  object to screen
   * @param po PersistentObject
   */
@Override
protected void mapObjectToScreen(PersistentObject po) {
  super.mapObjectToScreen(po);
  TransportArticle ta=(TransportArticle)po;
  // The enabled state carries over from the previous record, so the check box is explicitly
  // re-enabled for non-default articles unless the access level is 1.
  cbDefault.setSelected(ta.isDefault());
  // A default article's check box is locked in every mode except 4.
  if (ta.isDefault()&&(getMode()!=4)) {
    cbDefault.setEnabled(false);
  }
  else
    if (getAccessLevel() != 1)
      cbDefault.setEnabled(true);

  if(hasLOADOPTIMIZER|| hasTRUCKLOADASSISTANT){
   txtVolumeFactor.setValue(ta.getVolumeFactor());
   // In mode 1 the loaded value is replaced by 1.0, the same start value the field is built with.
   if(getMode()==1)
    txtVolumeFactor.setValue(1.0);
  }
  if(hasLOADOPTIMIZER){
   txtMaxFillPercentage.setValue(ta.getMaxFillPercentage());
   // In mode 1 the loaded value is replaced by 100.0, the field's start value.
   if(getMode()==1)
    txtMaxFillPercentage.setValue(100.0);
  }
}

 /**
  * Init the Controls:
  * <br>Default CheckBox
  * <br>Volume factor and max fill percentage fields, depending on installed modules
  */
  @Override
  protected void jbInit() {
    // initialize must run before the module checks below, because it sets both flags; without it
    // no optional fields would be built.
    res=ABSResourceBundle.getBundle("TransportArticles_Res");
    initialize();

    // contruct component cbDefault
    cbDefault = new JABSCheckBox();

    if (hasLOADOPTIMIZER || hasTRUCKLOADASSISTANT) {
      lblVolumeFactor   = new JLabel(res.getString("txtVolumeFactor"));
      txtVolumeFactor = new JABSRealTextField(1.0, 5, 2);
      // The same bounds 0.01 to 10.0 are checked again in validateObject and shown in its error
      // message.
      txtVolumeFactor.setMinValue(0.01);
      txtVolumeFactor.setMaxValue(10.0);
      txtVolumeFactor.setNotNull(true);
      txtVolumeFactor.setNotNullColor(Color.BLACK);
      lblVolumeFactor.setLabelFor(txtVolumeFactor);
     }

     if(hasLOADOPTIMIZER){
      lblMaxFillPercentage = new JLabel(res.getString("txtMaxFillPercentage"));
      // Starts at 100.0 and is limited to the range 1 to 100.
      txtMaxFillPercentage = new JABSRealTextField(100.0, 5, 0);
      txtMaxFillPercentage.setMaxValue(100.0);
      txtMaxFillPercentage.setMinValue(1.0);
      txtMaxFillPercentage.setNotNull(true);
      txtMaxFillPercentage.setNotNullColor(Color.BLACK);
      lblMaxFillPercentage.setLabelFor(txtMaxFillPercentage);

     }

     cbDefault.setText(res.getString("lblDefault_Text"));

    //Create layout manager
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());

    // add to layout

    // first row
    gridBagPanel.addComponent(lblCode, 1, 1);
    gridBagPanel.addComponent(txtCode, 1, 2);

    // second row
    gridBagPanel.addComponent(lblDescription, 2, 1);
    gridBagPanel.addFilledComponent(txtDescription, 2, 2, 2, 1,
                                   GridBagConstraints.HORIZONTAL);
    // The default check box sits in row 3, column 2, under the description field.
    gridBagPanel.addComponent(cbDefault, 3, 2);
    if(hasLOADOPTIMIZER|| hasTRUCKLOADASSISTANT){
     // The optional label goes in column 2 and its field in column 3; rows 4 and 5 stay empty when
     // the modules are missing.
     gridBagPanel.addComponent(lblVolumeFactor, 4, 2);
     gridBagPanel.addFilledComponent(txtVolumeFactor, 4, 3, 1, 1,
                                   GridBagConstraints.HORIZONTAL);
    }

    if(hasLOADOPTIMIZER){
     gridBagPanel.addComponent(lblMaxFillPercentage, 5, 2);
     gridBagPanel.addFilledComponent(txtMaxFillPercentage, 5, 3, 1, 1,
                                   GridBagConstraints.HORIZONTAL);
    }
    // descriptions per language
    if (ABSSettings.getAllConfiguredLanguages().size() > 1)
      gridBagPanel.addFilledComponent(descriptionsGrid, 6, 1, 3, 7,
                                     GridBagConstraints.BOTH);

    // When more than one language is configured, the per-language descriptions grid is added
    // first, starting at row 6 and spanning three columns.
    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.CENTER);
  }

 /**
  * init additional fields and controls, check for installed modules
  */
 @Override
protected void initialize() {
   super.initialize();

   // Both flags are read once per initialize call; the layout, mapping and validation assume they
   // stay unchanged afterwards.
   hasLOADOPTIMIZER = ProxyAppServer.getInstance().hasModule(ABSModules.LOADOPTIMIZER);
   hasTRUCKLOADASSISTANT = ProxyAppServer.getInstance().hasModule(ABSModules.TRUCKLOADASSISTANT);
 }
 /**
  * validate the contents by extended way
  *
  * @return <code>true</code> if record is valid
  */
@Override
protected boolean validateObject() {
  // Superclass validation runs first, and a failure there skips the checks below.
  if (!super.validateObject())
    return false;
  if(hasLOADOPTIMIZER|| hasTRUCKLOADASSISTANT){
   // The range is checked again here, so a value such as 0.005 shows an error dialog and the save
   // is refused; the max fill percentage is not re-checked in this method.
   double value=txtVolumeFactor.getValue();
   if(value<0.01||value>10.0){
    JOptionPane.showMessageDialog(this,
                                  MessageFormat.format(res.getString("msgVolumeFactorError"),0.01,10.0),
                                  res.getString("titleError"),
                                  JOptionPane.ERROR_MESSAGE);
    return false;
    }
  }
  return true;
}
}

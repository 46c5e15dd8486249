/*
 * Data entry dialog for one machine, showing a JMachine form. The plant passed in becomes the
 * dialog's parent object, and the table model and access level go to the superclass.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Dialog to add, modify or view a machine of a plant.
 */
@SuppressWarnings("serial")
public class MachineDialog extends JDataEntryDialog {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Machine_Res");

	public MachineDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel, PersistentObject plant)
			throws Exception {
		super(dialogInfo, accessLevel, myModel, true);
		// Set right after the superclass has been built with the table model.
		setParentObject(plant);
		setTitleForm(res.getString("titleMachine"));
	}

	@Override
	protected JABSPresentationObject createPresentationObject() {
		return new JMachine(getDialogInfo());
	}
}

package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;

/**
 * Shows the presentation object made by JRejectReason. Saving is not offered.
 */
public class RejectReasonsForm extends JDataEntryPanel {

	private transient ABSResourceBundle resSorting = ABSResourceBundle.getBundle("RejectReason_Res");

	/**
	 * Creates RejectReasonsForm with the specified dialog info as an argument.
	 * @param dialogInfo - The DTODialogInfo object.
	 */
	public RejectReasonsForm(DTODialogInfo dialogInfo, Frame f) {
		this(dialogInfo, 0, f);
	}

	/**
	 * Creates RejectReasonsForm with the specified dialog info and access type as arguments.
	 * @param dialogInfo - The DTODialogInfo object.
	 * @param accessType - the access type.
	 */
	public RejectReasonsForm(DTODialogInfo dialogInfo, int accessType, Frame f) {
		super(dialogInfo, accessType, f, "", false);
		setTitle(resSorting.getString("titleRejectReasons"));
		// Save is hidden, and actionSave simply returns true.
		btnSave.setVisible(false);
	}

	protected void actionEnterPressed() {
	}

	protected JABSPresentationObject createPresentationObject() {
		JRejectReason presentation = new JRejectReason(getDialogInfo(), null);
		// JRejectReason is used only to build the presentation object, which then takes this form
		// as its parent.
		JABSPresentationObject pobj = presentation.createPresentationObject();
		pobj.setParentPresentationObject(this);
		return pobj;
	}

	public void firstKeyFieldGetFocus() {
	}

	public void enableKeyFields() {
	}

	public void firstModifiableFieldGetFocus() {
	}

	public boolean actionSave() {
		return true;
	}

	/**
	 * Cancel is overridden to do nothing.
	 */
	public void actionCancel() {
	}

}

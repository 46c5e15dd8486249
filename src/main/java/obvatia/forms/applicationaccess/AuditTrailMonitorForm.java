/*
 * Data entry panel that hosts a JAuditTrailMonitor presentation object and refreshes its audit
 * tables once the base jbInit has run.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JDataEntryPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;

public class AuditTrailMonitorForm extends JDataEntryPanel {
	transient private ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
	JAuditTrailMonitor presentation;

	/**
	 * Creates a new instance of AuditTrailMonitorForm with access type 0
	 */
	public AuditTrailMonitorForm(DTODialogInfo dialogInfo, Frame f) {
		this(dialogInfo, 0, f);
	}

	/**
	 * Creates a new instance of AuditTrailMonitorForm for the specified access type
	 */
	public AuditTrailMonitorForm(DTODialogInfo dialogInfo, int accessType, Frame f) {
		super(dialogInfo, accessType, f, "", false);
	}

	@Override
	protected void jbInit() {
		super.jbInit();
		// Uses the presentation stored by createPresentationObject, so that method must have run
		// before this line.
		presentation.refreshAuditTables();
	}
	
	@Override
	protected JABSPresentationObjectGeneric createPresentationObject() {
		presentation = new JAuditTrailMonitor(getDialogInfo());
		// The form registers itself as the presentation's parent before handing it to the base
		// class.
		presentation.setParentPresentationObject(this);
		return presentation;
	}		
		
	public void enableKeyFields() {

	}
	
	public void firstKeyFieldGetFocus() {

	}
	
	public void firstModifiableFieldGetFocus() {

	}

	protected void actionEnterPressed() {

	}
}

package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObject;

import java.awt.BorderLayout;
import java.awt.Frame;

/**
 * The reject reasons of RejectReasonsForm: the list of RejectReasonTableGeneric, whose dialog enters one reason
 * with JServiceException.
 */
public class JRejectReason extends JABSPresentationObject {
	private static final long serialVersionUID = 1L;

	private RejectReasonTableGeneric rejectReasonTable;

	public JRejectReason(DTODialogInfo dialogInfo, Frame f) {
		super(dialogInfo);
	}

	/**
	 * The presentation object that the form shows: this panel with the list.
	 */
	public JABSPresentationObject createPresentationObject() {
		return this;
	}

	@Override
	protected void jbInit() {
		rejectReasonTable = new RejectReasonTableGeneric(getDialogInfo(), null);
		setLayout(new BorderLayout());
		add(rejectReasonTable, BorderLayout.CENTER);
	}

	@Override
	public void actionDestroy() {
		rejectReasonTable.actionDestroy(false);
		super.actionDestroy();
	}
}

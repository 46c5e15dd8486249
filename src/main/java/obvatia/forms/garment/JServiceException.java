/*
 * Shows the reject reason editor with the reason type forced to 0 before display, so the sequence
 * number lookup in the superclass uses type 0.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.RejectReason;

import java.awt.Frame;

public class JServiceException extends JRejectReasonGeneric {
	private static final long serialVersionUID = 960923582052678239L;

	public JServiceException(DTODialogInfo dialogInfo, Frame f) {
		this(dialogInfo, 0, f);
	}

	/**
	 * accessType and f are not used; only dialogInfo reaches the superclass.
	 */
	public JServiceException(DTODialogInfo dialogInfo, int accessType, Frame f) {
		super(dialogInfo);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		RejectReason rejectReason = (RejectReason) po;
		rejectReason.setRejectReasonType(0);
		super.mapObjectToScreen(po);
	}
}

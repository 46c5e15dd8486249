package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObject;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;

/**
 * Applies a payment (a credit transaction) to charges: above the charges it is applied to, below the open charges
 * of its customer.
 */
public class JApplyCash extends JABSPresentationObject {

	private static final long serialVersionUID = 1L;

	private ApplyCashAppliedToDebitsTable applyToTable;
	private OpenChargesTable openChargesTable;

	public JApplyCash(DTODialogInfo dialogInfo) {
		super(dialogInfo);
	}

	@Override
	protected void jbInit() {
		applyToTable = new ApplyCashAppliedToDebitsTable(this);
		openChargesTable = new OpenChargesTable(this);
		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, applyToTable, openChargesTable), BorderLayout.CENTER);
	}

	/**
	 * Shows the payment with the charges it is applied to and the open charges of its customer.
	 */
	@Override
	public void setCurrentObject(PersistentObject currentObject) {
		super.setCurrentObject(currentObject);
		applyToTable.populate();
		openChargesTable.populate(true);
	}

	public ApplyCashAppliedToDebitsTable getApplyToTable() {
		return applyToTable;
	}

	@Override
	public void actionDestroy() {
		applyToTable.actionDestroy(false);
		openChargesTable.actionDestroy(false);
		super.actionDestroy();
	}
}

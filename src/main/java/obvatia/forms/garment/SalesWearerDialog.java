package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Adds or changes a sales wearer of the customer of a sales order.
 */
@SuppressWarnings("serial")
public class SalesWearerDialog extends JDataEntryDialog {

	// the sales order the wearer is entered from
	JSalesOrder woPresObj;

	public SalesWearerDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel tableModel,
			JSalesOrder woPresObj) throws Exception {
		super(dialogInfo, accessLevel, tableModel);
		this.woPresObj = woPresObj;
		setTitleForm(ABSResourceBundle.getBundle("WorkOrder_Res").getString("titleSalesWearer"));
	}

	@Override
	protected JABSPresentationObjectGeneric createPresentationObject() {
		return new JSalesWearer(getDialogInfo(), getMode(), getAccessLevel(), this);
	}
}

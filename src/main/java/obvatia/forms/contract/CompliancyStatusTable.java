package obvatia.forms.contract;

import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

import javax.swing.ListSelectionModel;

/**
 * Table of the compliancy of a contract customer with the contract; a tool bar button shows the details of the
 * selected row.
 */
public abstract class CompliancyStatusTable extends JABSTablePanel {
	/** Resource Bundle to be associated with the container data entry form **/
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractComponents_Res");

	protected CompliancyStatusTable(JABSPresentationObject parentDataEntryForm) {
		super(parentDataEntryForm.getDialogInfo(), false, 96);
		setParentPresentationObject(parentDataEntryForm);
		setDelFromDatabase(false);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Opens the dialog with the details of the selected row; returns it, or null when none opened.
	 */
	protected abstract JDataEntryDialog actionShowDetails();

	@Override
	protected ArrayList getButtonsToolBarSpecial() {
		if (res == null) {
			res = ABSResourceBundle.getBundle("ContractComponents_Res");
		}
		ArrayList<JABSButton> buttons = new ArrayList<>();
		buttons.addAll(super.getButtonsToolBarSpecial());
		JABSButton btnShowDetails = new JABSButton(true);
		btnShowDetails.setText(res.getString("btnShowDetails"));
		btnShowDetails.addActionListener(e -> actionShowDetails());
		buttons.add(btnShowDetails);
		return buttons;
	}

	/** The details are shown in the dialog of actionShowDetails instead
	 * @return null
	 */
	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	/**
	 * Deleting is not supported; does nothing.
	 */
	@Override
	public void deleteRecord(long id) throws Exception {
	}
}

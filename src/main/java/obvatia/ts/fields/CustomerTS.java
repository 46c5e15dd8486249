package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.search.DialogFindCustomer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Customer field of a touchscreen screen. It shows the number of the customer and, below it, the name.
 * The user chooses the customer with the find dialog, or types its number on the keypad.
 * The additional selection criteria (setAdditionalSC) decide which customers can be chosen.
 */
public class CustomerTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private boolean soilWCateg;
	private boolean cleanWCateg;

	/**
	 * @param soilWCateg only customers that have soil weighing categories
	 * @param cleanWCateg only customers that have clean weighing categories
	 */
	public CustomerTS(DTODialogInfo dialogInfo, boolean soilWCateg, boolean cleanWCateg) {
		super(dialogInfo, 1, true);
		this.soilWCateg = soilWCateg;
		this.cleanWCateg = cleanWCateg;
		setName(res.getString("Customer"));
		setType(FieldTypeTS.INTEGER);
	}

	protected DialogFind createDialogFind(Frame f) {
		DialogFindCustomer dialog = new DialogFindCustomer(getDialogInfo(), f, soilWCateg, cleanWCateg, false);
		dialog.setAdditionalSC(additionalSC);
		dialog.populate(null);
		return dialog;
	}

	/**
	 * Chooses the customer with the number typed on the keypad; an empty text clears the field.
	 */
	public void setText(String text) throws Exception {
		if (text == null || text.trim().length() == 0) {
			setDataObject(null);
			return;
		}
		long number;
		try {
			number = Long.parseLong(text.trim());
		} catch (NumberFormatException nfe) {
			showNotFound(text);
			return;
		}
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("number", 1, Long.valueOf(number), 9);
		List customers = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
				.getAllWCustomers(sc.concatWithSC(additionalSC), soilWCateg, cleanWCateg);
		if (customers == null || customers.isEmpty()) {
			showNotFound(text);
			return;
		}
		setDataObject(customers.get(0));
	}

	public void setDataObject(Object dataObject) {
		Customer customer = (Customer) dataObject;
		txtEntity.setText(customer == null ? "" : String.valueOf(customer.getNumber()));
		if (txtRedisplayInfo != null) {
			txtRedisplayInfo[0].setText(customer == null ? "" : customer.getName());
		}
		super.setDataObject(dataObject);
	}

	/**
	 * Shows the number, name and address of the selected customer.
	 */
	public void showManualInstructionsDialog() {
		Customer customer = (Customer) getDataObject();
		if (customer == null) {
			return;
		}
		StringBuilder text = new StringBuilder();
		text.append(customer.getNumber()).append(" - ").append(customer.getName());
		Address address = customer.getAddress();
		if (address != null) {
			text.append('\n').append(address.getStreet() == null ? "" : address.getStreet());
			text.append('\n').append(address.getZipCode() == null ? "" : address.getZipCode());
			text.append(' ').append(address.getCity() == null ? "" : address.getCity());
		}
		OptionPaneTS.showMessageDialog(getFrameForTSFindDialogs(), text.toString(), res.getString("Customer_Info"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	private void showNotFound(String text) {
		OptionPaneTS.showMessageDialog(getFrameForTSFindDialogs(), res.getString("Customer_not_found") + " " + text,
				getName(), JOptionPane.ERROR_MESSAGE);
	}
}

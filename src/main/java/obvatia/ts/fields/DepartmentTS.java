package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.search.DialogFindDepartment;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Department field of a touchscreen screen: one of the active departments (with active consumption points) of
 * the customer set with setCustomer. It shows the number of the department and, below it, the description.
 * The user chooses the department with the find dialog, or types its number on the keypad.
 */
public class DepartmentTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	/** the dialog the field is shown in, null when it is shown in the main window */
	private JDialog parentDialog;

	private Customer customer;

	public DepartmentTS(DTODialogInfo dialogInfo, JDialog parentDialog) {
		super(dialogInfo, 1, true);
		this.parentDialog = parentDialog;
		setName(res.getString("Department"));
		setType(FieldTypeTS.INTEGER);
	}

	/**
	 * Sets the customer whose departments can be chosen. Another customer clears the department; the field is
	 * enabled only when there is a customer.
	 */
	public void setCustomer(Customer customer) {
		boolean changed = customer == null ? this.customer != null : !customer.equals(this.customer);
		this.customer = customer;
		if (changed) {
			setDataObject(null);
			if (dlgFind != null) {
				((DialogFindDepartment) dlgFind).setCustomer(customer);
			}
		}
		setEnabled(customer != null);
	}

	protected DialogFind createDialogFind(Frame f) {
		DialogFindDepartment dialog = new DialogFindDepartment(getDialogInfo(), f);
		dialog.setCustomer(customer);
		dialog.setLocationRelativeTo(parentDialog != null ? parentDialog : f);
		return dialog;
	}

	/**
	 * Chooses the department of the customer with the number typed on the keypad; an empty text clears the field.
	 */
	public void setText(String text) throws Exception {
		if (text == null || text.trim().length() == 0) {
			setDataObject(null);
			return;
		}
		if (customer == null) {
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
		sc.addCondition("customer_id", 1, Long.valueOf(customer.getID()), 9);
		sc.addCondition("number", 1, Long.valueOf(number), 9);
		sc.addCondition("active", 1, Boolean.TRUE, 9);
		sc.addCondition("existsActiveDistrPoints", 1, Boolean.TRUE, 9);
		List<Department> departments = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
				.genericGetAll(sc, Department.class);
		if (departments == null || departments.isEmpty()) {
			showNotFound(text);
			return;
		}
		setDataObject(departments.get(0));
	}

	public void setDataObject(Object dataObject) {
		Department department = (Department) dataObject;
		txtEntity.setText(department == null ? "" : String.valueOf(department.getNumber()));
		if (txtRedisplayInfo != null) {
			txtRedisplayInfo[0].setText(department == null ? "" : department.getDescription());
		}
		super.setDataObject(dataObject);
	}

	private void showNotFound(String text) {
		OptionPaneTS.showMessageDialog(parentDialog != null ? parentDialog : getFrameForTSFindDialogs(),
				res.getString("Department_not_found") + " " + text, getName(), JOptionPane.ERROR_MESSAGE);
	}
}

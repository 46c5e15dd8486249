package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.search.DialogFindConsumptionPoint;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Consumption point field of a touchscreen screen: one of the active distribution points of the department set
 * with setDepartment. It shows the number of the consumption point and, below it, the description.
 * The user chooses the consumption point with the find dialog, or types its number on the keypad.
 */
public class ConsumptionPointTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	/** the dialog the field is shown in, null when it is shown in the main window */
	private JDialog parentDialog;

	private Customer customer;
	private Department department;

	public ConsumptionPointTS(DTODialogInfo dialogInfo, JDialog parentDialog) {
		super(dialogInfo, 1, true);
		this.parentDialog = parentDialog;
		setName(res.getString("Consumption_Point"));
		setType(FieldTypeTS.INTEGER);
	}

	/**
	 * Sets the customer of the consumption point. Another customer clears the department and the consumption point.
	 */
	public void setCustomer(Customer customer) {
		boolean changed = customer == null ? this.customer != null : !customer.equals(this.customer);
		this.customer = customer;
		if (changed) {
			setDepartment(null);
		}
	}

	/**
	 * Sets the department whose consumption points can be chosen. Another department clears the consumption point;
	 * the field is enabled only when there is a department.
	 */
	public void setDepartment(Department department) {
		boolean changed = department == null ? this.department != null : !department.equals(this.department);
		this.department = department;
		if (changed) {
			setDataObject(null);
			if (dlgFind != null) {
				((DialogFindConsumptionPoint) dlgFind).setDepartment(department);
			}
		}
		setEnabled(department != null);
	}

	protected DialogFind createDialogFind(Frame f) {
		DialogFindConsumptionPoint dialog = new DialogFindConsumptionPoint(getDialogInfo(), f);
		dialog.setDepartment(department);
		dialog.setLocationRelativeTo(parentDialog != null ? parentDialog : f);
		return dialog;
	}

	/**
	 * Chooses the consumption point of the department with the number typed on the keypad; an empty text clears
	 * the field.
	 */
	public void setText(String text) throws Exception {
		if (text == null || text.trim().length() == 0) {
			setDataObject(null);
			return;
		}
		if (department == null) {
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
		sc.addCondition("department_id", 1, Long.valueOf(department.getID()), 9);
		sc.addCondition("distributionPointNumber", 1, Long.valueOf(number), 9);
		sc.addCondition("active", 1, Boolean.TRUE, 9);
		List<DistributionPoint> points = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
				.genericGetAll(sc, DistributionPoint.class);
		if (points == null || points.isEmpty()) {
			showNotFound(text);
			return;
		}
		setDataObject(points.get(0));
	}

	public void setDataObject(Object dataObject) {
		DistributionPoint point = (DistributionPoint) dataObject;
		txtEntity.setText(point == null ? "" : String.valueOf(point.getDistributionPointNumber()));
		if (txtRedisplayInfo != null) {
			txtRedisplayInfo[0].setText(point == null ? "" : point.getDescription());
		}
		super.setDataObject(dataObject);
	}

	private void showNotFound(String text) {
		OptionPaneTS.showMessageDialog(parentDialog != null ? parentDialog : getFrameForTSFindDialogs(),
				res.getString("Consumption_Point_not_found") + " " + text, getName(), JOptionPane.ERROR_MESSAGE);
	}
}

/*
 * Dialog for the seven driver expenses of a route control, each in a positive two-decimal field
 * filled from the route control. With access level 0 the fields can be edited, and an OK button
 * writes the values back. actionOk first copies the settlement screen into the route control, sets
 * the expenses, maps the route control back to the screen and marks the settlement changed. Cancel
 * only disposes, and actionDestroy drops the references to the route control and the settlement.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.forms.ABSSimpleDialog;
import obvatia.forms.MainFrame;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRealTextField;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The expenses of the driver on the run of a route: voucher, parking, tolls, fuel, repair, food and lodging. With
 * full access the user changes them; they are stored with the settlement.
 */
public class ExpensesDialog extends ABSSimpleDialog {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogManager.getLogger();

	/**
	 * Label keys in field order; actionOk and the values array in jbInit use the same order, with
	 * voucher at index 0 and lodging at 6.
	 */
	private static final String[] EXPENSE_KEYS = {"lblVoucherAmount_Text", "lblExpenseParking", "lblExpenseTolls",
		"lblExpenseFuel", "lblExpenseRepair", "lblExpenseFood", "lblExpenseLodging"};

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Settlement_Res");
	private transient RouteControl routeControl;
	private JRouteControl parent;
	private int accessLevel;
	private final JABSRealTextField[] expenseFields = new JABSRealTextField[EXPENSE_KEYS.length];

	public ExpensesDialog(DTODialogInfo dialogInfo, int accessLevel, RouteControl routeControl, JRouteControl parent) {
		super(dialogInfo, MainFrame.getInstance());
		this.accessLevel = accessLevel;
		this.routeControl = routeControl;
		this.parent = parent;
		try {
			jbInit();
		} catch (Exception e) {
			// A failed build is only logged; the dialog is still packed and centered.
			logger.error("", e);
		}
		pack();
		centerDialog();
	}

	@Override
	public void jbInit() throws Exception {
		super.jbInit();
		setTitleDialog(res.getString("titleExpenses"));
		double[] values = {routeControl.getVoucherAmount(), routeControl.getExpenseparking(),
			routeControl.getExpensetolls(), routeControl.getExpensefuel(), routeControl.getExpenserepair(),
			routeControl.getExpensefood(), routeControl.getExpenselodging()};
		ABSGridBagPanel mainPanel = new ABSGridBagPanel(getDialogInfo());
		for (int i = 0; i < EXPENSE_KEYS.length; i++) {
			expenseFields[i] = new JABSRealTextField(15, 2);
			expenseFields[i].setPositive(true);
			expenseFields[i].setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
			expenseFields[i].setValue(values[i]);
			// Only access level 0 may edit; other levels see the values read only and get no OK
			// button.
			expenseFields[i].setEditable(accessLevel == 0);
			JLabel label = new JLabel(res.getString(EXPENSE_KEYS[i]));
			label.setLabelFor(expenseFields[i]);
			mainPanel.addComponent(label, i + 1, 1);
			mainPanel.addComponent(expenseFields[i], i + 1, 2);
		}
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		JPanel buttonsPanel = new JPanel();
		if (accessLevel == 0) {
			JABSOKButton btnOk = new JABSOKButton();
			btnOk.addActionListener(e -> actionOk());
			buttonsPanel.add(btnOk);
		}
		JABSCancelButton btnCancel = new JABSCancelButton();
		btnCancel.addActionListener(e -> dispose());
		buttonsPanel.add(btnCancel);
		getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
	}

	/**
	 * Puts the expenses into the route control, and shows them on the settlement.
	 */
	private void actionOk() {
		// showing the route control again closes this dialog (actionDestroy), so the references are kept here
		RouteControl rc = routeControl;
		JRouteControl settlement = parent;
		// The screen is mapped into rc first, so edits not yet stored on the settlement survive
		// when mapObjectToScreen redraws it below.
		settlement.mapScreenToObject(rc);
		rc.setVoucherAmount(expenseFields[0].getValue());
		rc.setExpenseparking(expenseFields[1].getValue());
		rc.setExpensetolls(expenseFields[2].getValue());
		rc.setExpensefuel(expenseFields[3].getValue());
		rc.setExpenserepair(expenseFields[4].getValue());
		rc.setExpensefood(expenseFields[5].getValue());
		rc.setExpenselodging(expenseFields[6].getValue());
		settlement.mapObjectToScreen(rc);
		// Flags the settlement as changed once the new expenses are on it.
		settlement.setSomethingChanged(true);
		dispose();
	}

	@Override
	public void actionDestroy() {
		// Clearing the references means the closed dialog no longer holds the route control or the
		// settlement.
		routeControl = null;
		parent = null;
		super.actionDestroy();
	}
}

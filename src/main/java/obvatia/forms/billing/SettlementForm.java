/*
 * Settles the run of a route. The driving date and route chosen in a JRouteControl select a
 * RouteControl, which is loaded and shown when Enter is pressed. The tool bar switches the control
 * between invoices and settlement and completes the settlement. The JRouteControl is created in
 * createPresentationObject, and every action shares it; the key-field and focus methods reach into
 * its fields. Completing stores the screen values with settlement status 3. The completion button
 * starts disabled and can be reached through getBtnCompleteSettlement.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.Route;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JDataEntryPanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The settlement of the run of a route: the user chooses the driving date and the route (Enter loads the run),
 * enters the route sheet, checks it against the invoices and completes the settlement.
 */
public class SettlementForm extends JDataEntryPanel {

	private static final long serialVersionUID = 1L;

	// settlement status of a completed settlement
	private static final int SETTLEMENT_COMPLETED = 3;

	private transient ABSResourceBundle res;
	private JRouteControl jRouteControl;
	private JABSButton btnCompleteSettlement;

	public SettlementForm(DTODialogInfo dialogInfo, Frame parentFrame, int accessLevel) {
		super(dialogInfo, parentFrame, accessLevel);
		res = ABSResourceBundle.getBundle("Settlement_Res");
		setTitle(res.getString("titleSettlement"));
		JABSButton btnInvoices = new JABSButton(res.getString("btnInvoices_Text"));
		// The lambdas read jRouteControl when clicked, not when created, so they use whatever
		// createPresentationObject assigned.
		btnInvoices.addActionListener(e -> jRouteControl.activateInvoices());
		JABSButton btnSettlement = new JABSButton(res.getString("btnSettlement_Text"));
		btnSettlement.addActionListener(e -> jRouteControl.activateSettlement());
		btnCompleteSettlement = new JABSButton(res.getString("btnCompleteSettlement_Text"));
		btnCompleteSettlement.addActionListener(e -> actionCompleteSettlement());
		// Once the button is enabled, a successful completion disables it again, so the same
		// settlement is not completed twice.
		btnCompleteSettlement.setEnabled(false);
		List<JABSButton> buttons = new ArrayList<JABSButton>();
		buttons.add(btnInvoices);
		buttons.add(btnSettlement);
		buttons.add(btnCompleteSettlement);
		toolBar.addButtonsToolBar(buttons);
	}

	@Override
	protected JABSPresentationObjectGeneric createPresentationObject() {
		jRouteControl = new JRouteControl(getDialogInfo());
		return jRouteControl;
	}

	public JABSButton getBtnCompleteSettlement() {
		return btnCompleteSettlement;
	}

	@Override
	public void enableKeyFields() {
		jRouteControl.dfDrivingDate.setEnabled(true);
		jRouteControl.cmbRoute.setEnabled(true);
	}

	@Override
	public void firstKeyFieldGetFocus() {
		jRouteControl.dfDrivingDate.requestFocusInWindow();
	}

	@Override
	public void firstModifiableFieldGetFocus() {
		jRouteControl.txtTotalChargeMinusAdj.requestFocusInWindow();
	}

	/**
	 * Loads the run of the chosen route on the chosen driving date.
	 */
	@Override
	protected void actionEnterPressed() {
		// Both key fields must be filled; if either is missing, Enter does nothing and the mode
		// stays as it is.
		Route route = (Route) jRouteControl.cmbRoute.getObjectSelected();
		java.sql.Date drivingDate = jRouteControl.dfDrivingDate.getSQLDate();
		if (route == null || drivingDate == null) {
			return;
		}
		SelectionCriteria sc = new SelectionCriteria();
		// Selects the runs of exactly this route on exactly this driving date; when several match,
		// only the first one returned is shown.
		sc.addCondition("route_ID", 1, Long.valueOf(route.getID()), 9);
		sc.addCondition("drivingDate", 1, drivingDate, 9);
		try {
			List<RouteControl> routeControls = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.genericGetAll(sc, RouteControl.class);
			if (routeControls.isEmpty()) {
				JOptionPane.showMessageDialog(this, res.getString("msgNoRouteControl"), res.getString("msgError"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			RouteControl routeControl = routeControls.get(0);
			jRouteControl.setCurrentObject(routeControl);
			jRouteControl.mapObjectToScreen(routeControl);
			// Set only after the run is shown; on an empty result or an exception the form keeps
			// its current mode.
			setMode(2);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Stores the route sheet and marks the settlement completed.
	 */
	private void actionCompleteSettlement() {
		RouteControl routeControl = (RouteControl) jRouteControl.getCurrentObject();
		// Nothing is completed unless a run is loaded, its ID is positive and the route control
		// allows closing the settlement.
		if (routeControl == null || routeControl.getID() <= 0 || !jRouteControl.canCloseSettlement()) {
			return;
		}
		// The screen values are copied in before the status changes, so the run carries both the
		// route sheet and the completed status.
		jRouteControl.mapScreenToObject(routeControl);
		routeControl.setSettlementstatus(SETTLEMENT_COMPLETED);
		try {
			jRouteControl.store();
			// The shown status and the button change only after store returns. On an exception the
			// button stays enabled, though the run object already holds status 3.
			jRouteControl.fillSettlementStatus(SETTLEMENT_COMPLETED);
			btnCompleteSettlement.setEnabled(false);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
}

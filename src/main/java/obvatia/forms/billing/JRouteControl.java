/*
 * Shows and edits the settlement of one route control record. It compares the amounts from the
 * route sheet with the sums reported by the route's invoices, for both charge and COD totals.
 * mapObjectToScreen fills the invoice-side fields and the invoice table through fillSumFields,
 * then automaticPopulateAdjustmentFields copies those sums into the editable route-sheet fields,
 * and sum fields derive the pay-this-amount, cash collected and deposit totals from both columns.
 * mapScreenToObject writes the route-sheet values back, and store sends the record to the billing
 * manager and reloads its timestamp. Two card screens share these fields: card "1" holds the
 * comparison grid and card "2" the pay-this-amount totals and invoice table, and
 * activateSettlement and activateInvoices switch between them. After each refresh,
 * enableCompleteSettlement sets the parent settlement form's complete button from
 * canCloseSettlement and, with the tax module, further status checks.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseModuleAvailable;
import obvatia.bl.applicationaccess.SystemSettingValue;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.RouteControlExtraInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.delivery.RouteComboBox;
import obvatia.models.billing.RouteStatusControlTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSContainerOrderFocusTraversalPolicy;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSInvoiceField;
import obvatia.swing.JABSLineLabel;
import obvatia.swing.JABSRealTextField;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSSumField;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Form panel whose current object is a RouteControl; the controls are built in jbInit, and the
 * parent SettlementForm, when present, gets the enabled state of its complete-settlement button
 * from this panel.
 */
public class JRouteControl extends
	obvatia.swing.JABSPresentationObject {

	/**
	 * Resource bundle "Settlement_Res", loaded at the start of initialize; initialize2 also reads
	 * labels from it, so it must be set before the second screen is built.
	 */
	ABSResourceBundle res;

	// -------- BEGIN MEMBER VARIABLES SECTION -------- //
	// parent's panel
	private javax.swing.JPanel cardPanel;
	/**
	 * Switches cardPanel between the comparison grid, registered as "1", and the invoice screen,
	 * registered as "2".
	 */
	private java.awt.CardLayout cardLayout;

	// control declarations for grid panel all(ungrouped) gridpanel
	private javax.swing.JLabel lblDrivingDate;
	/**
	 * Driving date entry; both day-of-week displays and the driving date on the second screen are
	 * redisplay fields bound to it, so they follow its value.
	 */
	public obvatia.swing.JABSDateField dfDrivingDate;
	private obvatia.swing.JABSRedisplayDate txtDayOfWeek;
	private javax.swing.JLabel lblRoute;
	/**
	 * Route selector built by RouteComboBox.createComboBox, with automatic listener firing turned
	 * off in initialize.
	 */
	public obvatia.forms.delivery.RouteComboBox cmbRoute;
	private javax.swing.JLabel lblDepot;
	public obvatia.swing.JABSRedisplayField txtDepot;
	private obvatia.swing.JABSFaddingLabel lblTotalsCharge;
	private javax.swing.JLabel lblRouteSheet_1;
	private javax.swing.JLabel lblInvoices_1;
	private javax.swing.JLabel lblRouteSheet_2;
	private javax.swing.JLabel lblInvoices_2;
	private javax.swing.JLabel lblTotalChargePreBilled;
	/**
	 * Pre-billed totals are display only and appear as the first operand of both the route-sheet
	 * and the invoice-side sums, since they have no invoice counterpart.
	 */
	private obvatia.swing.JABSRealTextField txtTotalChargePreBilled;
	private javax.swing.JLabel lblTotalChargeMinusAdj;
	public obvatia.swing.JABSRealTextField txtTotalChargeMinusAdj;
	private obvatia.swing.JABSInvoiceField txtTotalChargeMinusAdjI;
	private javax.swing.JLabel lblTotalChargePlusAdj;
	private obvatia.swing.JABSRealTextField txtTotalChargePlusAdj;
	private obvatia.swing.JABSInvoiceField txtTotalChargePlusAdjI;
	private javax.swing.JLabel lblTotalChargeUndelivered;
	private obvatia.swing.JABSRealTextField txtTotalChargeUndelivered;
	private obvatia.swing.JABSInvoiceField txtTotalChargeUndeliveredI;
	private javax.swing.JLabel lblTotalChargePayThisAmnt;
	/**
	 * Sum fields take no value from the record; refresh() recomputes them from their operand lists
	 * after the operands change.
	 */
	private obvatia.swing.JABSSumField txtTotalChargePayThisAmnt;
	private obvatia.swing.JABSSumField txtTotalChargePayThisAmntI;
	private javax.swing.JLabel lblSettlementstatus;
	private obvatia.swing.JABSRedisplayField txtSettlementstatus;
	private javax.swing.JLabel lblTotalPONeeded;
	/**
	 * Created in initialize only when ssSIMPLEINVOICEPO is 0 and placed on the panel only when
	 * hasContractPo is also true; otherwise it stays null.
	 */
	private obvatia.swing.JABSInvoiceField txtTotalPONeeded;
	private obvatia.swing.JABSFaddingLabel lblCODSpecifications;
	private javax.swing.JLabel lblTotalCODPreBilled;
	private obvatia.swing.JABSRealTextField txtTotalCODPreBilled;
	private javax.swing.JLabel lblTotalCODMinusAdj;
	private obvatia.swing.JABSRealTextField txtTotalCODMinusAdj;
	private obvatia.swing.JABSInvoiceField txtTotalCODMinusAdjI;
	private javax.swing.JLabel lblTotalCODPlusAdj;
	private obvatia.swing.JABSRealTextField txtTotalCODPlusAdj;
	private obvatia.swing.JABSInvoiceField txtTotalCODPlusAdjI;
	private javax.swing.JLabel lblTotalCODUndelivered;
	private obvatia.swing.JABSRealTextField txtTotalCODUndelivered;
	private obvatia.swing.JABSInvoiceField txtTotalCODUndeliveredI;
	private javax.swing.JLabel lblTotalCODPayThisAmnt;
	private obvatia.swing.JABSSumField txtTotalCODPayThisAmnt;
	private obvatia.swing.JABSSumField txtTotalCODPayThisAmntI;
	private javax.swing.JLabel lblTotalCODDelayed;
	private obvatia.swing.JABSRealTextField txtTotalCODDelayed;
	private obvatia.swing.JABSInvoiceField txtTotalCODDelayedI;
	private JLabel lblTotalCashCollected;
	private JABSSumField txtTotalCashCollected;
	private JABSSumField txtTotalCashCollectedI;
	private javax.swing.JLabel lblVoucherAmount;
	private obvatia.swing.JABSRealTextField txtVoucherAmount;
	private javax.swing.JLabel lblOverageAmount;
	private obvatia.swing.JABSRealTextField txtOverageAmount;
	private javax.swing.JLabel lblTotalChargeCollections;
	private obvatia.swing.JABSRealTextField txtTotalChargeCollections;
	private obvatia.swing.JABSInvoiceField txtTotalChargeCollectionsI;
	private javax.swing.JLabel lblTotalDeposit;
	/**
	 * Final deposit total of the first screen, derived from the COD, voucher, overage, charge
	 * collections and expenses fields.
	 */
	private obvatia.swing.JABSSumField txtTotalDeposit;
	private obvatia.swing.ABSGridBagPanel firstGBPanel;

	// control declarations for second grid panel
	private javax.swing.JLabel lblDrivingDate2;
	private obvatia.swing.JABSRedisplayDate txtDrivingDate2;
	private obvatia.swing.JABSRedisplayDate txtDayOfWeek2;
	private javax.swing.JLabel lblRoute2;
	private obvatia.swing.JABSRedisplayField txtRoute2;
	private obvatia.swing.JABSFaddingLabel lblTotalsCharge2;
	private javax.swing.JLabel lblTotalChargePayThisAmnt2;
	private obvatia.swing.JABSRealTextField txtTotalChargePayThisAmnt2;
	private obvatia.swing.JABSInvoiceField txtTotalChargePayThisAmntI2;
	private obvatia.swing.JABSFaddingLabel lblTotalsCOD2;
	private javax.swing.JLabel lblTotalCODPayThisAmnt2;
	private obvatia.swing.JABSRealTextField txtTotalCODPayThisAmnt2;
	private obvatia.swing.JABSInvoiceField txtTotalCODPayThisAmntI2;
	/**
	 * Invoice list of the second screen, filled by fillSumFields and read by
	 * isAnyInvoiceMarkedAsUndeliverable and enableCompleteSettlement; actionDestroy sets it to
	 * null.
	 */
	private obvatia.forms.billing.InvoiceHeaderTable invoiceTable;
	private obvatia.swing.ABSGridBagPanel secondGBPanel;
	/**
	 * Set in initialize from the CONTRACTPO module check; together with ssSIMPLEINVOICEPO equal to
	 * 0 it decides whether the PO needed row is shown and filled.
	 */
	private boolean hasContractPo;
	private JLabel lblExpenses;
	private JABSRealTextField txtExpenses;
	/**
	 * Expenses detail dialog for the current record; it is replaced on each button press and
	 * destroyed when another record is mapped or the panel is destroyed.
	 */
	private ExpensesDialog dialogExpenses;
	private javax.swing.JButton btnExpenses;
	/**
	 * Minus sign shown beside row 13; it is toggled together with the voucher controls, not with
	 * the expenses controls.
	 */
	private JLabel lblMinusSign;

	/**
	 * When true, enableCompleteSettlement adds the tax status, distribution batch, pocket PC
	 * status and invoice tax checks to the button rule.
	 */
	@LicenseModuleAvailable(module=ABSModules.VERTEXTAX)
	private boolean hasModuleVertexTax;

	/**
	 * When true, the complete button also requires the record's invoice generation status to equal
	 * 3.
	 */
	@LicenseModuleAvailable(module=ABSModules.UNFCUSTOM)
	private boolean hasUNFCustom;

	/**
	 * Annotated with the SIMPLEINVOICEPO setting; only the value 0 creates and fills the PO needed
	 * field.
	 */
	@SystemSettingValue(settingCode="SIMPLEINVOICEPO")
	private int ssSIMPLEINVOICEPO;

	// end of controls
	// -------- END MEMBER VARIABLES SECTION -------- //

	public JRouteControl(DTODialogInfo dialogInfo) {
		// Starts with an empty RouteControl as the current object and makes the panel its own
		// focus cycle, with tab order following container order.
		super(dialogInfo);
		setCurrentObject(new RouteControl());
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(new ABSContainerOrderFocusTraversalPolicy());
	}

	/**
	 * Looks up the text for the status code in the settlement status option group of
	 * RouteStatusControlTableModel and shows it in the read-only status field.
	 */
	public void fillSettlementStatus(int settlementStatus) {
		String settlementStatusDescr = (new RouteStatusControlTableModel.SettlementStatusRBBtnGroup())
				.getOptionText(settlementStatus);
		txtSettlementstatus.setText(settlementStatusDescr);

	}

	/**
	 * Any open expenses dialog is closed first, even when po is null, so it never stays attached
	 * to the previous record. With a record, the depot, status, PO needed sum, voucher or expenses
	 * mode and base totals are set. Then fillSumFields loads the invoice column and table, and
	 * refreshControlsOnSecondScreen(true) copies the invoice sums into the route-sheet adjustment
	 * fields, so after loading the adjustment rows of both columns start out equal.
	 */
	@Override
	protected void mapObjectToScreen(PersistentObject po) {

		RouteControl routecontrol = (RouteControl) po;
		int raAndroidVersion = -1;

		if (dialogExpenses != null) {
			dialogExpenses.actionDestroy();
			dialogExpenses.dispose();
		}

		// if po is null then we can't do anything
		if (routecontrol == null)
			return;

		// The depot code is shown only when both the route and its depot exist; otherwise the
		// field is blanked so a previous record's depot does not remain.
		if (routecontrol.getRoute() != null
				&& routecontrol.getRoute().getDepot() != null)

			txtDepot.setText(routecontrol.getRoute().getDepot().getCode());
		else
			txtDepot.setText("");

		fillSettlementStatus(routecontrol.getSettlementstatus());
		// The PO needed sum is set only under the same condition that created and placed the
		// field, so the field is never null here.
		if (hasContractPo && ssSIMPLEINVOICEPO == 0)
			txtTotalPONeeded.setValue(routecontrol.getSumInvoicesTotalPONeeded());

		// The record's stored version is used unless it is 0; only then is the version read from
		// the driver's mobile device text. That text counts when its second character is a dot,
		// and its first digit is then the version: "4.2.1" gives 4 and expenses mode, while
		// "12.0", null, or a text of two characters or fewer leaves 0 and voucher mode.
		raAndroidVersion = routecontrol.getRaandroidversion();
		if (raAndroidVersion == 0
				&& routecontrol.getDriver() != null
				&& routecontrol.getDriver().getMobileDevice() != null) {
			String pdaVersion = routecontrol.getDriver().getMobileDevice().getRouteAssistantVersion();
			boolean isAndroidVersion = false;
			if (pdaVersion != null && pdaVersion.length() > 2)
				isAndroidVersion = ".".equals(pdaVersion.substring(1, 2));

			if (isAndroidVersion) {
				raAndroidVersion = Integer.parseInt(pdaVersion.substring(0, 1));
			}
		}

	    // Route assistant versions below 3 use the voucher amount instead of expenses
        if (raAndroidVersion < 3) {
            setVoucherAmountVisible(true);
            setExpensesVisible(false);
            txtVoucherAmount.setValue(routecontrol.getVoucherAmount());
        } else {
            // In expenses mode the voucher field is set to 0.0 because the expenses total below
            // already includes the voucher amount, and txtTotalDeposit subtracts both fields. For
            // example, voucher 20 and fuel 30 give expenses 50, and the deposit drops by 50, not
            // 70.
            setExpensesVisible(true);
            setVoucherAmountVisible(false);
            txtVoucherAmount.setValue(0.0);
            txtExpenses.setValue(routecontrol.getVoucherAmount()
                                + routecontrol.getExpenseparking()
                                + routecontrol.getExpensetolls()
                                + routecontrol.getExpensefuel()
                                + routecontrol.getExpenserepair()
                                + routecontrol.getExpensefood()
                                + routecontrol.getExpenselodging());
        }

		// The totals set here are operands of the pay-this-amount and cash collected sum fields,
		// so those sums are refreshed only after their operands are in place.
		txtTotalChargePreBilled.setValue(routecontrol.getTotalChargePreBilled());
		txtTotalChargePayThisAmnt.refresh();
		txtTotalChargePayThisAmntI.refresh();

		txtTotalChargeCollections.setValue(routecontrol.getTotalChargeCollections());

		txtTotalCODPreBilled.setValue(routecontrol.getTotalCodPreBilled());
		txtTotalCODPayThisAmnt.refresh();
		txtTotalCODPayThisAmntI.refresh();

		txtTotalCashCollected.refresh();
		txtTotalCashCollectedI.refresh();

		txtOverageAmount.setValue(routecontrol.getOverageAmount());

		txtTotalDeposit.refresh();

		// The second screen first takes the stored pay-this-amount totals;
		// refreshControlsOnSecondScreen at the end replaces them with the values computed on the
		// first screen.
		txtTotalChargePayThisAmnt2.setValue(routecontrol.getTotalChargePayThisAmnt());

		txtTotalCODPayThisAmnt2.setValue(routecontrol.getTotalCodPayThisAmnt());

		// The route display shows the route number with its description, or blank text when the
		// record has no route.
		if (routecontrol.getRoute() != null)
			txtRoute2.setText(String.valueOf(routecontrol.getRoute().getRouteNumber()),
					routecontrol.getRoute().getDescription());
		else
			txtRoute2.setText("");

		fillSumFields(routecontrol);

		refreshControlsOnSecondScreen(true);
	}

	/**
	 * Fills all fields related to a summary of the invoice table.
	 */
	protected void fillSumFields(RouteControl routecontrol) {

		// Each invoice-side field gets the matching invoice sum from the record. The charge and
		// COD sum fields are refreshed block by block, so their totals use the new values before
		// the cash collected sums are refreshed.
		txtTotalChargePreBilled.setValue(routecontrol.getTotalChargePreBilled());
		txtTotalChargeMinusAdjI.setValue(routecontrol.getSumInvoicesTotalChargeMinusAdj());
		txtTotalChargePlusAdjI.setValue(routecontrol.getSumInvoicesTotalChargePlusAdj());

		// When the settlement status equals 3, the invoice column takes the undelivered amount
		// already in the route-sheet field instead of the record's invoice sum, so that pair
		// matches and does not block canCloseSettlement.
		if (routecontrol.getSettlementstatus() == 3) {
			txtTotalChargeUndeliveredI.setValue(txtTotalChargeUndelivered.getValue());
		} else {
			txtTotalChargeUndeliveredI.setValue(routecontrol.getSumInvoicesTotalChargeUndelivered());
		}

		txtTotalChargePayThisAmnt.refresh();
		txtTotalChargePayThisAmntI.refresh();

		txtTotalCODPreBilled.setValue(routecontrol.getTotalCodPreBilled());
		txtTotalCODMinusAdjI.setValue(routecontrol.getSumInvoicesTotalCODMinusAdj());
		txtTotalCODPlusAdjI.setValue(routecontrol.getSumInvoicesTotalCODPlusAdj());

		if (routecontrol.getSettlementstatus() == 3) {
			txtTotalCODUndeliveredI.setValue(txtTotalCODUndelivered.getValue());
		} else {
			txtTotalCODUndeliveredI.setValue(routecontrol.getSumInvoicesTotalCODUndelivered());
		}

		txtTotalCODPayThisAmnt.refresh();
		txtTotalCODPayThisAmntI.refresh();

		txtTotalCODDelayedI.setValue(routecontrol.getSumInvoicesTotalCODDelayed());

		txtTotalChargeCollectionsI.setValue(routecontrol.getSumInvoicesTotalChargeCollections());

		txtTotalCashCollected.refresh();
		txtTotalCashCollectedI.refresh();

		txtTotalChargePayThisAmntI2.setValue(routecontrol.getSumInvoicesChargePayThisAmnt());
		txtTotalCODPayThisAmntI2.setValue(routecontrol.getSumInvoicesCODPayThisAmnt());

		// Table population failures are passed to ExceptionHandler; the sum fields above are
		// already filled by then.
		try {
			invoiceTable.populate(routecontrol);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Only the route-sheet column is written back; the pre-billed totals and every invoice-side
	 * field are display values taken from the record or the server.
	 */
	@Override
	protected void mapScreenToObject(PersistentObject po) {
		RouteControl routecontrol = (RouteControl) po;

		// if po is null then we can't do anything
		if (routecontrol == null)
			return;

		routecontrol.setTotalChargeMinusAdj(txtTotalChargeMinusAdj.getValue());
		routecontrol.setTotalChargePlusAdj(txtTotalChargePlusAdj.getValue());
		routecontrol.setTotalChargeUndelivered(txtTotalChargeUndelivered.getValue());
		routecontrol.setTotalChargePayThisAmnt(txtTotalChargePayThisAmnt.getValue());
		routecontrol.setTotalChargeCollections(txtTotalChargeCollections.getValue());

		routecontrol.setTotalCodMinusAdj(txtTotalCODMinusAdj.getValue());
		routecontrol.setTotalCodPlusAdj(txtTotalCODPlusAdj.getValue());
		routecontrol.setTotalCodUndelivered(txtTotalCODUndelivered.getValue());
		routecontrol.setTotalCodPayThisAmnt(txtTotalCODPayThisAmnt.getValue());
		routecontrol.setTotalCodDelayed(txtTotalCODDelayed.getValue());

		routecontrol.setTotalCashCollected(txtTotalCashCollected.getValue());
		// The voucher is saved only while its field is visible, so in expenses mode the 0.0 that
		// mapObjectToScreen puts into the hidden field does not overwrite the stored voucher
		// amount.
		if (txtVoucherAmount.isVisible())
			routecontrol.setVoucherAmount(txtVoucherAmount.getValue());
		routecontrol.setOverageAmount(txtOverageAmount.getValue());
	}

	@Override
	public PersistentObject load(long id) throws Exception {
		return null;
	}

	/**
	 * Sends the current record to the billing manager's updateRouteControl, then reloads its
	 * timestamp so the in-memory record carries the server's timestamp for the next store.
	 */
	@Override
	public void store() throws Exception {
		RouteControl rc = (RouteControl) getCurrentObject();
		ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).updateRouteControl(rc);
		refreshTimestamp();
	}

	@Override
	public void create() {
	}

	@Override
	public void remove() {
	}

	/**
	 * Builds every control of the first screen and must run before initialize2, which reuses res
	 * and dfDrivingDate. Each sum field takes other fields as operands, so those operands are
	 * constructed before it.
	 */
	protected void initialize() {
		res = ABSResourceBundle.getBundle("Settlement_Res");
		// Read here, before the PO needed controls are built, and used again when createPanel
		// places them.
		hasContractPo = ProxyAppServer.getInstance().hasModule(ABSModules.CONTRACTPO);

		// here we initialize each control
		// initialize grid panel all controls (ungrouped)gridpanel
		lblDrivingDate = new javax.swing.JLabel();
		lblDrivingDate.setText(res.getString("lblDrivingDate_Text1"));
		dfDrivingDate = new obvatia.swing.JABSDateField();
		lblDrivingDate.setLabelFor(dfDrivingDate);
		txtDayOfWeek = new obvatia.swing.JABSRedisplayDate();
		txtDayOfWeek.setRedisplayFor(dfDrivingDate);
		txtDayOfWeek.setPreferredSize(obvatia.swing.ABSGridBagPanel.MEDIUM_FIELD);
		lblRoute = new javax.swing.JLabel();
		lblRoute.setText(res.getString("lblRoute_Text1"));

		cmbRoute = RouteComboBox.createComboBox(getDialogInfo());
		cmbRoute.setAutoFireListeners(false);
		cmbRoute.setPreferredSize(obvatia.swing.ABSGridBagPanel.MEDIUM_FIELD);
		lblRoute.setLabelFor(cmbRoute);

		lblDepot = new javax.swing.JLabel();
		lblDepot.setText(res.getString("lblDepot_Text"));
		txtDepot = new obvatia.swing.JABSRedisplayField();
		txtDepot.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_2_FIELD);
		lblDepot.setLabelFor(txtDepot);

		lblTotalsCharge = new obvatia.swing.JABSFaddingLabel();
		lblTotalsCharge.setText(res.getString("lblTotalsCharge_Text"));

		lblRouteSheet_1 = new javax.swing.JLabel();
		lblRouteSheet_1.setText(res.getString("lblRouteSheet_1_Text"));
		lblInvoices_1 = new javax.swing.JLabel();
		lblInvoices_1.setText(res.getString("lblInvoices_1_Text"));

		lblRouteSheet_2 = new javax.swing.JLabel();
		lblRouteSheet_2.setText(res.getString("lblRouteSheet_1_Text"));

		lblInvoices_2 = new javax.swing.JLabel();
		lblInvoices_2.setText(res.getString("lblInvoices_1_Text"));

		lblTotalChargePreBilled = new javax.swing.JLabel();
		lblTotalChargePreBilled.setText(res.getString("lblTotalChargePreBilled_Text"));
		txtTotalChargePreBilled = new obvatia.swing.JABSRealTextField(15, 6) {
			// This is display only field, so it should be always disabled.
			@Override
			public void setEnabled(boolean enabled) {
				super.setEnabled(false);
			}
		};
		txtTotalChargePreBilled.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargePreBilled.setLabelFor(txtTotalChargePreBilled);
		lblTotalChargeMinusAdj = new javax.swing.JLabel();
		lblTotalChargeMinusAdj.setText(res.getString("lblTotalChargeMinusAdj_Text"));
		txtTotalChargeMinusAdj = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalChargeMinusAdj.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargeMinusAdj.setLabelFor(txtTotalChargeMinusAdj);
		// Invoice counterpart of the route-sheet missing-charge field; the same pattern repeats
		// for each adjustment row below.
		txtTotalChargeMinusAdjI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalChargeMinusAdj);

		lblTotalChargePlusAdj = new javax.swing.JLabel();
		lblTotalChargePlusAdj.setText(res.getString("lblTotalChargePlusAdj_Text"));
		txtTotalChargePlusAdj = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalChargePlusAdj.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargePlusAdj.setLabelFor(txtTotalChargePlusAdj);
		txtTotalChargePlusAdjI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalChargePlusAdj);

		lblTotalChargeUndelivered = new javax.swing.JLabel();
		lblTotalChargeUndelivered.setText(res.getString("lblTotalChargeUndelivered_Text"));
		txtTotalChargeUndelivered = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalChargeUndelivered.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargeUndelivered.setLabelFor(txtTotalChargeUndelivered);
		txtTotalChargeUndeliveredI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalChargeUndelivered);

		lblTotalChargePayThisAmnt = new javax.swing.JLabel();
		lblTotalChargePayThisAmnt.setFont((Font) javax.swing.UIManager.get(res.getString("lblTotalChargePayThisAmnt_Font")));
		lblTotalChargePayThisAmnt.setText(res.getString("lblTotalChargePayThisAmnt_Text"));

		ArrayList fieldsToSum;
		// Operands alternate with the sign applied to the preceding field
		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalChargePreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalChargeMinusAdj);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalChargePlusAdj);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalChargeUndelivered);
		fieldsToSum.add("-");
		// With these operand signs, the route-sheet pay amount is pre-billed minus missing plus
		// extra minus undelivered: 1000, 50, 20 and 100 give 1000 - 50 + 20 - 100 = 870. The panel
		// listens to this field, so a text change reaches propertyChange.
		txtTotalChargePayThisAmnt = new obvatia.swing.JABSSumField(15, 6, fieldsToSum);

		txtTotalChargePayThisAmnt.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargePayThisAmnt.setLabelFor(txtTotalChargePayThisAmnt);
		txtTotalChargePayThisAmnt.addPropertyChangeListener(this);

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalChargePreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalChargeMinusAdjI);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalChargePlusAdjI);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalChargeUndeliveredI);
		fieldsToSum.add("-");
		// Same formula over the invoice column; pre-billed appears in both lists because it has no
		// invoice counterpart.
		txtTotalChargePayThisAmntI = new obvatia.swing.JABSSumField(15, 6, fieldsToSum);
		txtTotalChargePayThisAmntI.setRedisplayFor(txtTotalChargePayThisAmnt);

		lblSettlementstatus = new javax.swing.JLabel();
		lblSettlementstatus.setText(res.getString("lblSettlementstatus_Text"));
		// Clearing writes a single space instead of removing the text.
		txtSettlementstatus = new obvatia.swing.JABSRedisplayField() {
			@Override
			public void clearField() {
				setText(" ");
			}
		};
		txtSettlementstatus.setPreferredSize(obvatia.swing.ABSGridBagPanel.MEDIUM_FIELD);
		lblSettlementstatus.setLabelFor(txtSettlementstatus);

		// The PO needed controls exist only when the setting is 0; with any other value both
		// fields stay null.
		if (this.ssSIMPLEINVOICEPO == 0) {
			lblTotalPONeeded = new javax.swing.JLabel();
			lblTotalPONeeded.setText(res.getString("lblTotalPONeeded_Text"));
			// Never placed on a panel; its fixed 0.0 is the counterpart value of txtTotalPONeeded.
			// canCloseSettlement skips that field, so the difference never blocks closing.
			JABSRealTextField txtTotalPONeededHidden = new JABSRealTextField();
			// Hidden control serves as the counterpart of the PO needed field
			txtTotalPONeededHidden.setValue(0.0);
			txtTotalPONeeded = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalPONeededHidden);
			txtTotalPONeeded.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
			lblTotalPONeeded.setLabelFor(txtTotalPONeeded);
		}

		lblCODSpecifications = new obvatia.swing.JABSFaddingLabel();
		lblCODSpecifications.setText(res.getString("lblCODSpecifications_Text"));

		lblTotalCODPreBilled = new javax.swing.JLabel();
		lblTotalCODPreBilled.setText(res.getString("lblTotalCODPreBilled_Text"));
		txtTotalCODPreBilled = new obvatia.swing.JABSRealTextField(15, 6) {
			// This is display only field, so it should be always disabled.
			@Override
			public void setEnabled(boolean enabled) {
				super.setEnabled(false);
			}
		};
		txtTotalCODPreBilled.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODPreBilled.setLabelFor(txtTotalCODPreBilled);
		lblTotalCODMinusAdj = new javax.swing.JLabel();
		lblTotalCODMinusAdj.setText(res.getString("lblTotalCODMinusAdj_Text"));
		txtTotalCODMinusAdj = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalCODMinusAdj.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODMinusAdj.setLabelFor(txtTotalCODMinusAdj);
		txtTotalCODMinusAdjI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalCODMinusAdj);

		lblTotalCODPlusAdj = new javax.swing.JLabel();
		lblTotalCODPlusAdj.setText(res.getString("lblTotalCODPlusAdj_Text"));
		txtTotalCODPlusAdj = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalCODPlusAdj.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODPlusAdj.setLabelFor(txtTotalCODPlusAdj);
		txtTotalCODPlusAdjI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalCODPlusAdj);

		lblTotalCODUndelivered = new javax.swing.JLabel();
		lblTotalCODUndelivered.setText(res.getString("lblTotalCODUndelivered_Text"));
		txtTotalCODUndelivered = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalCODUndelivered.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODUndelivered.setLabelFor(txtTotalCODUndelivered);
		txtTotalCODUndeliveredI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalCODUndelivered);

		lblTotalCODPayThisAmnt = new javax.swing.JLabel();
		lblTotalCODPayThisAmnt.setText(res.getString("lblTotalCODPayThisAmnt_Text"));
		lblTotalCODPayThisAmnt.setFont((Font) javax.swing.UIManager.get(res.getString("lblTotalChargePayThisAmnt_Font")));

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalCODPreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODMinusAdj);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODPlusAdj);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODUndelivered);
		fieldsToSum.add("-");
		// COD pay amount, with the same operand pattern: pre-billed 500, missing 10, extra 5 and
		// undelivered 40 give 500 - 10 + 5 - 40 = 455.
		txtTotalCODPayThisAmnt = new obvatia.swing.JABSSumField(15, 6, fieldsToSum);

		txtTotalCODPayThisAmnt.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODPayThisAmnt.setLabelFor(txtTotalCODPayThisAmnt);
		txtTotalCODPayThisAmnt.addPropertyChangeListener(this);

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalCODPreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODMinusAdjI);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODPlusAdjI);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODUndeliveredI);
		fieldsToSum.add("-");
		txtTotalCODPayThisAmntI = new obvatia.swing.JABSSumField(15, 6, fieldsToSum);
		txtTotalCODPayThisAmntI.setRedisplayFor(txtTotalCODPayThisAmnt);

		lblTotalCODDelayed = new javax.swing.JLabel();
		lblTotalCODDelayed.setText(res.getString("lblTotalCODDelayed_Text"));
		txtTotalCODDelayed = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalCODDelayed.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODDelayed.setLabelFor(txtTotalCODDelayed);
		txtTotalCODDelayedI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalCODDelayed);

		lblTotalCashCollected = new JLabel();
		lblTotalCashCollected.setText(res.getString("lblTotalCashCollected_Text"));
		lblTotalCashCollected.setFont((Font) javax.swing.UIManager.get(res.getString("lblTotalChargePayThisAmnt_Font")));

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalCODPreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODMinusAdj);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODPlusAdj);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODUndelivered);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODDelayed);
		fieldsToSum.add("-");
		// Cash collected repeats the COD pay operands and also subtracts delayed COD: with the
		// numbers above and delayed 30, 455 - 30 = 425.
		txtTotalCashCollected = new JABSSumField(15, 6, fieldsToSum);
		txtTotalCashCollected.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCashCollected.setLabelFor(txtTotalCashCollected);

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalCODPayThisAmntI);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODDelayedI);
		fieldsToSum.add("-");
		// Invoice-side cash collected subtracts the invoice delayed COD from the invoice COD pay
		// amount instead of repeating the full operand list.
		txtTotalCashCollectedI = new JABSSumField(15, 6, fieldsToSum);
		txtTotalCashCollectedI.setRedisplayFor(txtTotalCashCollected);

		lblVoucherAmount = new javax.swing.JLabel();
		lblVoucherAmount.setText(res.getString("lblVoucherAmount_Text"));
		txtVoucherAmount = new obvatia.swing.JABSRealTextField(15, 6);
		txtVoucherAmount.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblVoucherAmount.setLabelFor(txtVoucherAmount);

        lblMinusSign = new javax.swing.JLabel("-");

		lblExpenses = new javax.swing.JLabel();
		lblExpenses.setText(res.getString("lblTotalExpenses"));
        // mapObjectToScreen fills this total as the voucher amount plus parking, tolls, fuel,
        // repair, food and lodging expenses; btnExpenses opens the detail dialog.
        txtExpenses = new obvatia.swing.JABSRealTextField(15, 6) {
            // This is display only field, so it should be always disabled.
            @Override
            public void setEnabled(boolean enabled) {
                super.setEnabled(false);
            }
        };
        txtExpenses.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
        lblExpenses.setLabelFor(txtExpenses);

        btnExpenses = new javax.swing.JButton();
        btnExpenses.setText(res.getString("btnExpenses_Text"));
        btnExpenses.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionevent) {
                actionExpensesDetails();
            }
        });

		lblOverageAmount = new javax.swing.JLabel();
		lblOverageAmount.setText(res.getString("lblOverageAmount_Text"));
		txtOverageAmount = new obvatia.swing.JABSRealTextField(15, 6);
		txtOverageAmount.setPreferredSize(
				obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblOverageAmount.setLabelFor(txtOverageAmount);

		lblTotalChargeCollections = new javax.swing.JLabel();
		lblTotalChargeCollections.setText(res.getString("lblTotalChargeCollections_Text"));
		txtTotalChargeCollections = new obvatia.swing.JABSRealTextField(15, 6);
		txtTotalChargeCollections.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargeCollections.setLabelFor(txtTotalChargeCollections);
		txtTotalChargeCollectionsI = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalChargeCollections);

		lblTotalDeposit = new javax.swing.JLabel();
		lblTotalDeposit.setText(res.getString("lblTotalDeposit_Text"));
		lblTotalDeposit.setFont((Font) javax.swing.UIManager.get(res.getString("lblTotalChargePayThisAmnt_Font")));

		fieldsToSum = new ArrayList();
		fieldsToSum.add(txtTotalCODPreBilled);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODMinusAdj);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODPlusAdj);
		fieldsToSum.add("+");
		fieldsToSum.add(txtTotalCODUndelivered);
		fieldsToSum.add("-");
		fieldsToSum.add(txtTotalCODDelayed);
		fieldsToSum.add("-");
		fieldsToSum.add(txtVoucherAmount);
        fieldsToSum.add("-");
        fieldsToSum.add(txtOverageAmount);
        fieldsToSum.add("+");
        fieldsToSum.add(txtTotalChargeCollections);
        fieldsToSum.add("+");
        fieldsToSum.add(txtExpenses);
        fieldsToSum.add("-");
        // The deposit is cash collected minus voucher plus overage plus charge collections minus
        // expenses. From 425, with voucher 0, overage 5, collections 200 and expenses 50, it is
        // 425 - 0 + 5 + 200 - 50 = 580.
        txtTotalDeposit = new obvatia.swing.JABSSumField(15, 6, fieldsToSum);
        txtTotalDeposit.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
        lblTotalDeposit.setLabelFor(txtTotalDeposit);

	}

	/**
	 * Builds the second screen's controls; its date displays redisplay dfDrivingDate and its
	 * labels come from res, so initialize must have run first.
	 */
	protected void initialize2() {

		lblDrivingDate2 = new javax.swing.JLabel();
		lblDrivingDate2.setText(res.getString("lblDrivingDate_Text1"));
		txtDrivingDate2 = new obvatia.swing.JABSRedisplayDate(4);
		txtDrivingDate2.setRedisplayFor(dfDrivingDate);
		lblDrivingDate2.setLabelFor(txtDrivingDate2);
		txtDayOfWeek2 = new obvatia.swing.JABSRedisplayDate();
		txtDayOfWeek2.setRedisplayFor(dfDrivingDate);
		lblRoute2 = new javax.swing.JLabel();
		lblRoute2.setText(res.getString("lblRoute_Text1"));
		txtRoute2 = new JABSRedisplayField();
		txtRoute2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		lblRoute2.setLabelFor(txtRoute2);

		lblTotalsCharge2 = new obvatia.swing.JABSFaddingLabel();
		lblTotalsCharge2.setText(res.getString("lblTotalsCharge2_Text"));

		lblTotalChargePayThisAmnt2 = new javax.swing.JLabel();
		lblTotalChargePayThisAmnt2.setText(res.getString("lblTotalChargePayThisAmnt_Text"));
		txtTotalChargePayThisAmnt2 = new obvatia.swing.JABSRealTextField(15, 6) {
			// This is display only field, so it should be always disabled.
			@Override
			public void setEnabled(boolean enabled) {
				super.setEnabled(false);
			}
		};
		txtTotalChargePayThisAmnt2.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalChargePayThisAmnt2.setLabelFor(txtTotalChargePayThisAmnt2);
		// Invoice counterpart of the second screen's charge pay amount. fillSumFields sets it to
		// the record's invoice sum, and refreshControlsOnSecondScreen refreshes it with the first
		// screen's total.
		txtTotalChargePayThisAmntI2 = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalChargePayThisAmnt2);
		txtTotalChargePayThisAmntI2.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);

		lblTotalsCOD2 = new obvatia.swing.JABSFaddingLabel();
		lblTotalsCOD2.setText(res.getString("lblTotalsCOD2_Text"));

		lblTotalCODPayThisAmnt2 = new javax.swing.JLabel();
		lblTotalCODPayThisAmnt2.setText(res.getString("lblTotalCODPayThisAmnt_Text"));
		txtTotalCODPayThisAmnt2 = new obvatia.swing.JABSRealTextField(15, 6) {
			// This is display only field, so it should be always disabled.
			@Override
			public void setEnabled(boolean enabled) {
				super.setEnabled(false);
			}
		};
		txtTotalCODPayThisAmnt2.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		lblTotalCODPayThisAmnt2.setLabelFor(txtTotalCODPayThisAmnt2);
		txtTotalCODPayThisAmntI2 = new obvatia.swing.JABSInvoiceField(15, 6, txtTotalCODPayThisAmnt2);
		txtTotalCODPayThisAmntI2.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);

		// The table receives this panel as its owner.
		invoiceTable = new InvoiceHeaderTable(this);
		invoiceTable.setPreferredSize(obvatia.swing.ABSGridBagPanel.HUGE_3_FIELD);
	}

	// ungrouped panel or first part of form containing all ungrouped
	// controls
	protected void createPanel() {
		// init controls first
		initialize();

		// The sign labels placed beside the rows below mirror the operand signs set in initialize;
		// they are display only and do not take part in the sums.
		firstGBPanel = new obvatia.swing.ABSGridBagPanel(getDialogInfo());

		// Driving date
		firstGBPanel.addComponent(lblDrivingDate, 1, 1, 1, 1);
		firstGBPanel.addComponent(dfDrivingDate, 1, 2, 1, 1);
		firstGBPanel.addComponent(txtDayOfWeek, 1, 3, 3, 1);

		// Route
		firstGBPanel.addComponent(lblRoute, 1, 6, 1, 1);
		firstGBPanel.addFilledComponent(cmbRoute, 1, 7, 1, 1,
				2);

		// Depot
		firstGBPanel.addComponent(lblDepot, 1, 8, 2, 1);
		firstGBPanel.addComponent(txtDepot, 1, 10, 1, 1);

		// --------- Start TOTALS CHARGE ------------//

		// Totals charge
		firstGBPanel.addFilledComponent(lblTotalsCharge, 2, 1, 5, 1, 2);
		firstGBPanel.addFilledComponent(lblCODSpecifications, 2, 6, 5, 1, 2);

		// Route Sheet
		firstGBPanel.addComponent(lblRouteSheet_1, 3, 3, 2, 1);
		firstGBPanel.addComponent(lblInvoices_1, 3, 5, 1, 1);
		firstGBPanel.addComponent(lblRouteSheet_2, 3, 8, 2, 1);
		firstGBPanel.addComponent(lblInvoices_2, 3, 10, 1, 1);

		// Total charge
		firstGBPanel.addComponent(lblTotalChargePreBilled, 4, 1, 2, 1);
		firstGBPanel.addComponent(txtTotalChargePreBilled, 4, 3, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 4, 4, 1, 1);

		// Total missing
		firstGBPanel.addComponent(lblTotalChargeMinusAdj, 5, 1, 2, 1);
		firstGBPanel.addComponent(txtTotalChargeMinusAdj, 5, 3, 1, 1);
		firstGBPanel.addComponent(new JLabel("-"), 5, 4, 1, 1);
		firstGBPanel.addComponent(txtTotalChargeMinusAdjI, 5, 5, 1, 1);

		// Total extra
		firstGBPanel.addComponent(lblTotalChargePlusAdj, 6, 1, 2, 1);
		firstGBPanel.addComponent(txtTotalChargePlusAdj, 6, 3, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 6, 4, 1, 1);
		firstGBPanel.addComponent(txtTotalChargePlusAdjI, 6, 5, 1, 1);

		// Total undelivered
		firstGBPanel.addComponent(lblTotalChargeUndelivered, 7, 1, 2, 1);
		firstGBPanel.addComponent(txtTotalChargeUndelivered, 7, 3, 1, 1);
		firstGBPanel.addComponent(new JLabel("-"), 7, 4, 1, 1);
		firstGBPanel.addComponent(txtTotalChargeUndeliveredI, 7, 5, 1, 1);

		firstGBPanel.addFilledComponent(new JABSLineLabel(), 8, 1, 5, 1,
				2);

		// Total charge pay this amount
		firstGBPanel.addComponent(lblTotalChargePayThisAmnt, 9, 1, 2, 1);
		firstGBPanel.addComponent(txtTotalChargePayThisAmnt, 9, 3, 1, 1);
		firstGBPanel.addComponent(txtTotalChargePayThisAmntI, 9, 5, 1, 1);

		// -------- END TOTALS CHARGE ------------//

		// Settlement status
		firstGBPanel.addComponent(lblSettlementstatus, 12, 1, 2, 1);
		firstGBPanel.addFilledComponent(txtSettlementstatus, 12, 3, 3, 1,
				2);

		// Total PO needed
		if (hasContractPo && ssSIMPLEINVOICEPO == 0) {
			firstGBPanel.addComponent(lblTotalPONeeded, 13, 1, 2, 1);
			firstGBPanel.addFilledComponent(txtTotalPONeeded, 13, 3, 3, 1,
					2);
		}

		// -------- START COD SPECIFICATIONS ------------//

		// Pre-billed
		firstGBPanel.addComponent(lblTotalCODPreBilled, 4, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODPreBilled, 4, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 4, 8, 1, 1);

		// Total COD missing
		firstGBPanel.addComponent(lblTotalCODMinusAdj, 5, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODMinusAdj, 5, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("-"), 5, 9, 1, 1);
		firstGBPanel.addComponent(txtTotalCODMinusAdjI, 5, 10, 1, 1);

		// Total extra
		firstGBPanel.addComponent(lblTotalCODPlusAdj, 6, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODPlusAdj, 6, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 6, 9, 1, 1);
		firstGBPanel.addComponent(txtTotalCODPlusAdjI, 6, 10, 1, 1);

		// Total undelivered
		firstGBPanel.addComponent(lblTotalCODUndelivered, 7, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODUndelivered, 7, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("-"), 7, 9, 1, 1);
		firstGBPanel.addComponent(txtTotalCODUndeliveredI, 7, 10, 1, 1);

		firstGBPanel.addFilledComponent(new JABSLineLabel(), 8, 6, 5, 1,
				2);

		// Total COD pay this amount
		firstGBPanel.addComponent(lblTotalCODPayThisAmnt, 9, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODPayThisAmnt, 9, 8, 1, 1);
		firstGBPanel.addComponent(txtTotalCODPayThisAmntI, 9, 10, 1, 1);

		// Total COD delayed
		firstGBPanel.addComponent(lblTotalCODDelayed, 10, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCODDelayed, 10, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("-"), 10, 9, 1, 1);
		firstGBPanel.addComponent(txtTotalCODDelayedI, 10, 10, 1, 1);

		firstGBPanel.addFilledComponent(new JABSLineLabel(), 11, 6, 5, 1,
				2);

		// Total Cash Collected
		firstGBPanel.addComponent(lblTotalCashCollected, 12, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalCashCollected, 12, 8, 1, 1);
		firstGBPanel.addComponent(txtTotalCashCollectedI, 12, 10, 1, 1);

		// Voucher Amount
		firstGBPanel.addComponent(lblVoucherAmount, 13, 7, 1, 1);
		firstGBPanel.addComponent(txtVoucherAmount, 13, 8, 1, 1);

        // Expenses
        firstGBPanel.addComponent(lblExpenses, 13, 7, 1, 1);
        firstGBPanel.addComponent(txtExpenses, 13, 8, 1, 1);
        firstGBPanel.addComponent(lblMinusSign, 13, 9, 1, 1);
        firstGBPanel.addComponent(btnExpenses, 13, 10, 4, 1);

		// Overage Amount
		firstGBPanel.addComponent(lblOverageAmount, 14, 7, 1, 1);
		firstGBPanel.addComponent(txtOverageAmount, 14, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 14, 9, 1, 1);

		// Total Charge Collections
		firstGBPanel.addComponent(lblTotalChargeCollections, 15, 7, 1, 1);
		firstGBPanel.addComponent(txtTotalChargeCollections, 15, 8, 1, 1);
		firstGBPanel.addComponent(new JLabel("+"), 15, 9, 1, 1);
		firstGBPanel.addComponent(txtTotalChargeCollectionsI, 15, 10, 1, 1);

        firstGBPanel.addFilledComponent(new JABSLineLabel(), 16, 6, 5, 1,
                2);

        // Total Deposit
        firstGBPanel.addComponent(lblTotalDeposit, 17, 7, 1, 1);
        firstGBPanel.addComponent(txtTotalDeposit, 17, 8, 1, 1);

        // -------- END COD SPECIFICATIONS ------------//

    }

	// initializing the second part of dialog for screens work
	protected void createPanel2() {
		// Must run after createPanel, since initialize2 reuses res and dfDrivingDate.
		initialize2();
		secondGBPanel = new obvatia.swing.ABSGridBagPanel(getDialogInfo());

		// Driving date
		secondGBPanel.addComponent(lblDrivingDate2, 1, 1, 1, 1);
		secondGBPanel.addComponent(txtDrivingDate2, 1, 2, 1, 1);
		secondGBPanel.addFilledComponent(txtDayOfWeek2, 1, 3, 1, 1, 2);

		// Route
		secondGBPanel.addAnchoredComponent(lblRoute2, 1, 4, 13);
		secondGBPanel.addComponent(txtRoute2, 1, 5, 3, 1);

		// Totals charge
		secondGBPanel.addFilledComponent(lblTotalsCharge2, 2, 1, 4, 1, 2);
		// Totals COD
		secondGBPanel.addFilledComponent(lblTotalsCOD2, 2, 5, 3, 1, 2);

		// Total charge pay this amount
		secondGBPanel.addComponent(lblTotalChargePayThisAmnt2, 3, 1, 2, 1);
		secondGBPanel.addAnchoredComponent(txtTotalChargePayThisAmnt2, 3, 3, 13);
		secondGBPanel.addComponent(txtTotalChargePayThisAmntI2, 3, 4);

		// Total COD pay this amount
		secondGBPanel.addComponent(lblTotalCODPayThisAmnt2, 3, 5);
		secondGBPanel.addComponent(txtTotalCODPayThisAmnt2, 3, 6);
		secondGBPanel.addComponent(txtTotalCODPayThisAmntI2, 3, 7);

		// Invoice table browser
		secondGBPanel.addFilledComponent(invoiceTable, 4, 1, 7, 5, 1);
	}

	/**
	 * The first screen is built and added before the second because initialize2 depends on
	 * controls created by initialize; card "1" is shown initially.
	 */
	@Override
	protected void jbInit() {
		cardPanel = new JPanel();
		cardLayout = new java.awt.CardLayout();
		cardPanel.setLayout(cardLayout);
		createPanel();

		cardPanel.add(getAlignedPanel(firstGBPanel, "North", "Center"), "1");

		createPanel2();
		cardPanel.add(secondGBPanel, "2");

		// initialize the parent panel
		setLayout(new java.awt.BorderLayout());
		add(cardPanel, BorderLayout.CENTER);
		cardLayout.show(cardPanel, "1");
	}

	/**
	 * Copies the "pay this amount" totals to the second screen and refreshes
	 * the adjustment fields.
	 */
	protected void refreshControlsOnSecondScreen(boolean refreshAll) {
		// Pay this amount
		txtTotalChargePayThisAmnt2.setValue(txtTotalChargePayThisAmnt.getValue());
		// Each invoice field on the second screen is refreshed with the first screen's total just
		// copied above, not with its previous value.
		txtTotalChargePayThisAmntI2.refresh(txtTotalChargePayThisAmnt2.getValue());
		txtTotalCODPayThisAmnt2.setValue(txtTotalCODPayThisAmnt.getValue());
		txtTotalCODPayThisAmntI2.refresh(txtTotalCODPayThisAmnt2.getValue());

		// refreshAll true makes the route-sheet adjustments copy the invoice sums; false, used
		// after a text change, keeps the user's edits and only re-evaluates the fields.
		automaticPopulateAdjustmentFields(refreshAll);

		enableCompleteSettlement();
	}

	/**
	 * With refreshAll, the route-sheet missing, extra, undelivered and, for COD, delayed fields
	 * take the invoice sums; then each invoice field is refreshed with its route-sheet value and
	 * the pay sums are recomputed. Example: an invoice missing charge of 50 sets the route-sheet
	 * field to 50, and the charge pay amount becomes 1000 - 50 + 20 - 100 = 870.
	 */
	private void automaticPopulateAdjustmentFields(boolean refreshAll) {

		// Adjustment fields refresh
		if (refreshAll) {
			// Route sheet values are taken over from the invoice sums
			txtTotalChargeMinusAdj.setValue(txtTotalChargeMinusAdjI.getValue());
			txtTotalChargePlusAdj.setValue(txtTotalChargePlusAdjI.getValue());
			txtTotalChargeUndelivered.setValue(txtTotalChargeUndeliveredI.getValue());
		}

		txtTotalChargeMinusAdjI.refresh(txtTotalChargeMinusAdj.getValue());
		txtTotalChargePlusAdjI.refresh(txtTotalChargePlusAdj.getValue());
		txtTotalChargeUndeliveredI.refresh(txtTotalChargeUndelivered.getValue());

		txtTotalChargePayThisAmnt.refresh();
		txtTotalChargePayThisAmntI.refresh();

		if (refreshAll) {
			txtTotalCODMinusAdj.setValue(txtTotalCODMinusAdjI.getValue());
			txtTotalCODPlusAdj.setValue(txtTotalCODPlusAdjI.getValue());
			txtTotalCODUndelivered.setValue(txtTotalCODUndeliveredI.getValue());
			txtTotalCODDelayed.setValue(txtTotalCODDelayedI.getValue());
		}

		txtTotalCODMinusAdjI.refresh(txtTotalCODMinusAdj.getValue());
		txtTotalCODPlusAdjI.refresh(txtTotalCODPlusAdj.getValue());
		txtTotalCODUndeliveredI.refresh(txtTotalCODUndelivered.getValue());
		txtTotalCODDelayedI.refresh(txtTotalCODDelayed.getValue());

		txtTotalCODPayThisAmnt.refresh();
		txtTotalCODPayThisAmntI.refresh();
	}

	/**
	 * Tears down the table and any expenses dialog after the parent cleanup; invoiceTable is null
	 * afterwards, so methods that use it would fail on a destroyed panel.
	 */
	@Override
	public void actionDestroy() {
		super.actionDestroy();
		if (invoiceTable != null)
			invoiceTable.actionDestroy();
		invoiceTable = null;
		if (dialogExpenses != null) {
            dialogExpenses.actionDestroy();
            dialogExpenses.dispose();
        }
	}

	/**
	 * Shows the invoice screen, recopies the invoice sums into the route-sheet fields, focuses the
	 * table and selects its first row when it has one.
	 */
	public void activateInvoices() {
		cardLayout.show(cardPanel, "2");
		refreshControlsOnSecondScreen(true);
		invoiceTable.requestFocus();

		// Select the first invoice row
		if (invoiceTable.getTableModel().getRowCount() > 0)
			invoiceTable.getTable().setRowSelectionInterval(0, 0);

		// When focus did not reach the table, a synthetic Tab key press is sent through
		// java.awt.Robot; any exception from the Robot goes to ExceptionHandler.
		if (!invoiceTable.hasFocus()) {
			try {
				java.awt.Robot robot = new java.awt.Robot();
				robot.keyPress(java.awt.event.KeyEvent.VK_TAB);
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
		}

		// Clears the changed flag after the programmatic field updates above.
		setSomethingChanged(false);
	}

	/**
	 * Reloads the invoice based sums of the Route Control from the server
	 * and refreshes the sum fields.
	 */
	public void refreshComputedFields() {

		// The server recomputes the invoice-based sums for the record, and only the sum and
		// pre-billed values are copied into the record held by the panel. The route-sheet fields
		// on screen stay as the user set them. A null reply returns without touching the screen,
		// while a server exception is handled and the screen is still refreshed from the record's
		// current values.
		RouteControl routecontrol = (RouteControl) getObject();

		if (routecontrol == null)
			return;

		try {
			RouteControl rcWithRefreshedSums = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.fillRouteControlTotalAmountsFromInvoiceHeader(routecontrol);

			if (rcWithRefreshedSums == null)
				return;

			routecontrol.setTotalChargePreBilled(rcWithRefreshedSums.getTotalChargePreBilled());
			routecontrol.setSumInvoicesTotalChargeMinusAdj(rcWithRefreshedSums.getSumInvoicesTotalChargeMinusAdj());
			routecontrol.setSumInvoicesTotalChargePlusAdj(rcWithRefreshedSums.getSumInvoicesTotalChargePlusAdj());
			routecontrol.setSumInvoicesTotalChargeUndelivered(rcWithRefreshedSums.getSumInvoicesTotalChargeUndelivered());
			routecontrol.setSumInvoicesChargePayThisAmnt(rcWithRefreshedSums.getSumInvoicesChargePayThisAmnt());

			routecontrol.setTotalCodPreBilled(rcWithRefreshedSums.getTotalCodPreBilled());
			routecontrol.setSumInvoicesTotalCODUndelivered(rcWithRefreshedSums.getSumInvoicesTotalCODUndelivered());
			routecontrol.setSumInvoicesTotalCODMinusAdj(rcWithRefreshedSums.getSumInvoicesTotalCODMinusAdj());
			routecontrol.setSumInvoicesTotalCODPlusAdj(rcWithRefreshedSums.getSumInvoicesTotalCODPlusAdj());
			routecontrol.setSumInvoicesTotalCODDelayed(rcWithRefreshedSums.getSumInvoicesTotalCODDelayed());
			routecontrol.setSumInvoicesCODPayThisAmnt(rcWithRefreshedSums.getSumInvoicesCODPayThisAmnt());
			routecontrol.setSumInvoicesTotalChargeCollections(rcWithRefreshedSums.getSumInvoicesTotalChargeCollections());

		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		// The timestamp is reloaded before the sum fields are refilled and the complete button is
		// re-evaluated.
		refreshTimestamp();
		fillSumFields(routecontrol);
		enableCompleteSettlement();
	}

	/**
	 * Returns false without a parent SettlementForm or with an empty invoice list. Otherwise it
	 * returns true as soon as one invoice has an adjustment reason whose code is "UD" in any case,
	 * whose invoice adjustment value is 1 and whose cancel value is 4.
	 */
	public boolean isAnyInvoiceMarkedAsUndeliverable() {

		SettlementForm settlementForm = (SettlementForm) getParentDataEntryForm();
		List<InvoiceHeader> invoiceList = invoiceTable.getTableModel().getDataArray();

		if (settlementForm != null && !ABSCollectionsUtils.isEmpty(invoiceList)) {
			return invoiceList.stream()
					.anyMatch(invoice -> invoice.getAdjustmentReason() != null
							&& "UD".equalsIgnoreCase(invoice.getAdjustmentReason().getCode())
							&& invoice.getAdjustmentReason().getInvoiceAdjustment() == 1
							&& invoice.getAdjustmentReason().getCancelInvoice() == 4);

		} else return false;
	}

	/**
	 * Shows the comparison screen and, like activateInvoices, overwrites the route-sheet
	 * adjustments with the invoice sums before re-evaluating the complete button.
	 */
	public void activateSettlement() {

		cardLayout.show(cardPanel, "1");
		automaticPopulateAdjustmentFields(true);
		enableCompleteSettlement();
	}

	/**
	 * Sets the number of decimals displayed in screen components
	 */
	public void setDecimals(int decimals) {
		// Without a control list nothing changes; otherwise real text and invoice fields get the
		// new fraction digit count, and other components are left alone.
		if (getControls() == null)
			return;

		for (Iterator<Component> it = getControls().iterator(); it.hasNext();) {
			Component comp = it.next();
			if (JABSRealTextField.class.isAssignableFrom(comp.getClass()))
				((JABSRealTextField) comp).setFractionDigits(decimals);
			else if (JABSInvoiceField.class.isAssignableFrom(comp.getClass()))
				((JABSInvoiceField) comp).setFractionDigits(decimals);
		}
	}

    /**
     * Checks if all invoice related "pay this amount" fields are filled with correct amounts
     */
    public boolean canCloseSettlement() {

        // Returns true when there is no control list. Otherwise each JABSInvoiceField except
        // txtTotalPONeeded is compared with the field it was built for, and a single mismatch,
        // such as invoice missing 50 against route-sheet missing 40, returns false.
        if (getControls() == null)
            return true;

        for (Iterator<Component> it = getControls().iterator(); it.hasNext();) {
            Component comp = it.next();
            // This enables the closing of Settlement with incomplete PO data
            if( comp.equals(txtTotalPONeeded) ) {
            	continue;
            }
            if ((JABSInvoiceField.class.isAssignableFrom(comp.getClass()))
            	&&(((JABSInvoiceField) comp).getValue() != ((JABSInvoiceField) comp).getRedisplayFor().getValue()))
                return false;
        }
        return true;
    }

    /**
     * Method to enable or disable complete settlement button for vertex tax
     * based on the ability to execute pre-billing process
     */
    protected void enableCompleteSettlement() {

    	// Does nothing without a parent SettlementForm or its complete button. Without the tax
    	// module, or when the table has no data or the record is unsaved (ID 0 or less),
    	// canCloseSettlement alone decides.
    	SettlementForm settlementForm = (SettlementForm)getParentDataEntryForm();
    	if(settlementForm != null) {
        	if(settlementForm.getBtnCompleteSettlement() == null) {
        	   return;
        	}

        	RouteControl routecontrol = (RouteControl)getObject();

        	if (invoiceTable.getTableModel() != null
        			&& invoiceTable.getTableModel().getDataArray() != null
        			&& routecontrol != null
        			&& routecontrol.getID() > 0) {

        		// Extra info is loaded when it is absent or when its distribution batch status is
        		// still 0. If no row exists, a new empty RouteControlExtraInfo is kept; a server
        		// error is only logged.
        		if (hasModuleVertexTax) {
        	        // Load RouteControlExtraInfo when it is missing or no distribution batch exists yet
        			if(routecontrol.getRouteControlExtraInfo() == null
        					|| routecontrol.getRouteControlExtraInfo().getBatchControlForDistributionStatus() == 0) {

        	            RouteControlExtraInfo rci = new RouteControlExtraInfo();
        	            try {
        	            	rci = (RouteControlExtraInfo)ProxyAppServer.getInstance()
        	            			.getBillingMgr(getDialogInfo())
        	            			.genericLoad(routecontrol.getID(), RouteControlExtraInfo.class,false);

        	            } catch (NoDataFoundException e) {
        	                // ignore it : there is no previous routeControlExtraInfo yet
        	            } catch (ServerArchipelException e) {
        	                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        	            }

        	            routecontrol.setRouteControlExtraInfo(rci);
        			}

        			// Checks whether the tax prebilling of any invoice has failed
        			boolean isAnyInvoiceWithFailedPrebillingTax = invoiceTable.getTableModel().getDataArray().stream()
        					.anyMatch(invoice -> ((InvoiceHeader) invoice).getTaxStatus() != 2
        							&& ((InvoiceHeader) invoice).getTaxStatus() != 5
        							&& ((InvoiceHeader) invoice).getTaxStatus() != 4
        							&& ((InvoiceHeader) invoice).getTaxStatus() != 6);

        			// A single invoice whose tax status is outside 2, 4, 5 and 6, such as 1,
        			// disables the button. A record whose loaded extra info already has a
        			// distribution batch status other than 0 also keeps it disabled.
        			settlementForm.getBtnCompleteSettlement().setEnabled(

        					canCloseSettlement()
        					// Sending Vertex Tax is not active
        					&& routecontrol.getRouteControlExtraInfo().getTaxStatus() != 5
        					// Batch Control for Distribution has not yet been created
        					&& routecontrol.getRouteControlExtraInfo().getBatchControlForDistributionStatus() == 0
        					&& routecontrol.getPocketPCStatus() != 1
        					// Invoice generation complete; unless UNF customization is not used
        					&& (!hasUNFCustom || routecontrol.getInvoicesGenStatus() == 3)
        					// Check if tax status of each invoice are successful
        					&& !isAnyInvoiceWithFailedPrebillingTax);
        		} else {
        			settlementForm.getBtnCompleteSettlement().setEnabled(canCloseSettlement());
        		}
        	} else {
        		settlementForm.getBtnCompleteSettlement().setEnabled(canCloseSettlement());
        	}
    	}
    }

    /**
     * The panel listens to the two pay-amount sum fields. A "text" change re-syncs the second
     * screen with refreshAll false, so the route-sheet adjustments typed by the user are not
     * replaced by invoice sums; a "canclosesettlement" event only re-evaluates the complete
     * button.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);

        if ("text".equals(evt.getPropertyName())) {
            // call only when refreshed adjust amount
            refreshControlsOnSecondScreen(false);
        } else if ("canclosesettlement".equals(evt.getPropertyName())) {
                enableCompleteSettlement();
        }
    }

    /**
     * Fetches the update info for the ROUTECONTROL entity with the current object's ID and stores
     * its timestamp on that object; failures go to ExceptionHandler and leave the old timestamp in
     * place.
     */
    public void refreshTimestamp() {
        try {
            POUpdateInfo poUpdateInfo = ProxyAppServer.getInstance().getConfigurationMgr(getDialogInfo())
                    .getPOUpdateInfo("ROUTECONTROL", getObject().getID());
            // we will refresh the in memory timestamp
            getObject().setTimestamp(poUpdateInfo.getTimestamp());
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Any previous dialog is destroyed before a new one is built for the current record, so
     * dialogExpenses holds at most one; the dialog also receives this panel.
     */
    private void actionExpensesDetails() {
        try {
            if (dialogExpenses != null) {
                dialogExpenses.actionDestroy();
                dialogExpenses.dispose();
            }

            dialogExpenses = new ExpensesDialog(getDialogInfo(), getAccessLevel(), (RouteControl) getObject(), this);
            dialogExpenses.setVisible(true);
            dialogExpenses.requestFocus();

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Sets the visibility of the expenses label, total field and button.
     *
     * @param visible - a boolean to set the visibility of the expense GUI objects
     */
    private void setExpensesVisible(boolean visible) {
        // Called by mapObjectToScreen to show the expenses controls when the route assistant
        // version is 3 or higher, and to hide them otherwise.
        lblExpenses.setVisible(visible);
        txtExpenses.setVisible(visible);
        btnExpenses.setVisible(visible);
    }

    /**
     * Sets the visibility of the voucher amount label, field and minus sign.
     *
     * @param visible - a boolean to set the visibility of the voucher GUI objects
     */
    private void setVoucherAmountVisible(boolean visible) {
        // Shows the voucher controls for versions below 3. They share row 13 with the expenses
        // controls, and mapObjectToScreen always shows one set and hides the other.
        lblMinusSign.setVisible(visible);
        lblVoucherAmount.setVisible(visible);
        txtVoucherAmount.setVisible(visible);
    }
}

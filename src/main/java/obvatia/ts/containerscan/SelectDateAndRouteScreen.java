/*
 * Modal dialog in which a user picks a delivery date and then a route for that date and a
 * customer; the caller shows it and afterwards reads getSelectedDate and getSelectedRoute. The
 * date control reports changes through eventOccurred, which clears the route field, rebuilds the
 * route selection dialog for the stored customer id and the new date, and fills the field when the
 * dialog picks a single route. The route dialog is held in one field and replaced on every date
 * change, clear or select, and the old one is destroyed first each time. setCustomer should run
 * before any date change, since route lookups use the customerId it stores.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.forms.JABSDialog;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.forms.ts.CustomerRouteSelectionTSDialog;
import obvatia.forms.ts.RouteSelectionTSDialog;
import obvatia.forms.ts.TSUtils;
import obvatia.forms.ts.components.ITSComponentListener;
import obvatia.forms.ts.components.TSComponentEvent;
import obvatia.forms.ts.components.TSDateSelectionControl;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSLabel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.sql.Date;

import javax.swing.Box;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class SelectDateAndRouteScreen extends JABSDialog implements ITSComponentListener {

	private static final Dimension FIELD_PREFERRED_SIZE = new Dimension(400, 60);
	public static final int FONT_SIZE = 30;
	public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(200, 45);
	public static final int DIALOG_WIDTH = 800;
	public static final int DIALOG_HEIGHT = 400;

	private transient ABSResourceBundle res;

	private JABSLabel lblSearchDate;
	private JABSLabel lblRouteFilter;
	private TSDateSelectionControl dfDate;
	private JABSRedisplayCustomer txtRoute;
	private JABSButton btnSelectRoute;
	private JABSButton btnClearRoute;
	private JABSButton btnOk;
	private JABSButton btnCancel;
	private RouteSelectionTSDialog routeSelectionTSDialog;
	private JABSFaddingLabel titleFadingLabel;
	/**
	 * Customer ID taken from setCustomer; it stays 0 until then and is handed to each new route
	 * selection dialog.
	 */
	private long customerId;

	public SelectDateAndRouteScreen(DTODialogInfo dialogInfo, Frame owner) {
		super(dialogInfo, owner);
		jbInit();
	}

	/**
	 * Order matters: the bundle is loaded first because setDialogTitle and initialize read it, and
	 * those two create the title label and controls that addComponents places. With
	 * setModal(true), setVisible(true) blocks until dispose, so the caller reads the results
	 * afterwards; the final pack() resizes the window to the components' preferred sizes.
	 */
	private void jbInit() {
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setDialogTitle(res.getString("selectDateAndRoute"));
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		setLocationRelativeTo(null);
		initialize();
		addComponents();
		setIconImage(Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
		setModal(true);
		pack();
	}

	/**
	 * Title sits on top, the search panel at grid row 1 and the OK/Cancel box centred at row 3,
	 * with a 5-pixel gap between the two buttons.
	 */
	private void addComponents() {
		add(titleFadingLabel, BorderLayout.NORTH);

		Box confirmButtonsBox = Box.createHorizontalBox();
		confirmButtonsBox.add(btnOk);
		confirmButtonsBox.add(Box.createRigidArea(new Dimension(5, 0)));
		confirmButtonsBox.add(btnCancel);

		ABSGridBagPanel contentPanel = new ABSGridBagPanel(getDialogInfo());
		contentPanel.addFilledComponent(initSearchPanel(), 1, 1);
		contentPanel.addAnchoredComponent(confirmButtonsBox, 3, 1, GridBagConstraints.CENTER);
		add(contentPanel, BorderLayout.CENTER);
	}

	private void setDialogTitle(String dialogTitle) {
		setTitle(dialogTitle);
		titleFadingLabel = new JABSFaddingLabel(dialogTitle);
		titleFadingLabel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
	}

	private ABSGridBagPanel initSearchPanel() {
		ABSGridBagPanel searchPanel = new ABSGridBagPanel(getDialogInfo());
		// dfDate goes to row 1, then the post-increment and the extra row++ bring row to 3, so the
		// route controls sit at row 3 and row 2 stays empty.
		int row = 1;
		searchPanel.addAnchoredComponent(lblSearchDate, row, 1, GridBagConstraints.WEST);
		searchPanel.addComponent(dfDate, row++, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 50, 2, 2));
		row++;

		searchPanel.addAnchoredComponent(lblRouteFilter, row, 1, 1, 1, GridBagConstraints.WEST);
		searchPanel.addComponent(txtRoute, row, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 50, 2, 2));
		searchPanel.addComponent(btnSelectRoute, row, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2));
		searchPanel.addComponent(btnClearRoute, row, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2));
		return searchPanel;
	}

	private void initialize() {
		lblSearchDate = new JABSLabel(res.getString("lblDeliveryDate"));
		lblSearchDate.setFont(new Font("Arial", Font.PLAIN, 20));
		lblSearchDate.setHorizontalAlignment(SwingConstants.CENTER);

		lblRouteFilter = new JABSLabel(res.getString("lblRoute"));
		lblRouteFilter.setFont(new Font("Arial", Font.PLAIN, 20));
		lblRouteFilter.setHorizontalAlignment(SwingConstants.CENTER);

		// Registering here sends each date change to eventOccurred; actionDestroy removes this
		// listener again.
		dfDate = new TSDateSelectionControl(getDialogInfo());
		dfDate.addTSComponentListener(this);

		txtRoute = new JABSRedisplayCustomer();
		txtRoute.setFont(TSUtils.FIELD_PREFERRED_FONT);
		txtRoute.setPreferredSize(FIELD_PREFERRED_SIZE);

		btnSelectRoute = TSUtils.getStandardTSClientButton(res.getString("btnSelect"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/detailsBig.gif"));
		TSUtils.resizeButtonWidth(btnSelectRoute);
		btnSelectRoute.addActionListener(l -> actionSelectRoute());

		btnClearRoute = TSUtils.getStandardTSClientButton(res.getString("btnClear"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/CancelBig.gif"));
		TSUtils.resizeButtonWidth(btnClearRoute);
		btnClearRoute.addActionListener(l -> actionClearRouteFilter());

		btnOk = new JABSOKButton();
		btnOk.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
		btnOk.setPreferredSize(BUTTON_PREFERRED_SIZE);
		btnOk.addActionListener(l -> actionOk());

		btnCancel = new JABSCancelButton();
		btnCancel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
		btnCancel.setPreferredSize(BUTTON_PREFERRED_SIZE);
		btnCancel.addActionListener(l -> actionCancel());

		// The first route dialog is created here so getSelectedRoute has an instance to read even
		// before any date change or selection.
		initRouteSelectionDlg();
	}

	private void actionOk() {
		dispose();
	}

	/**
	 * Clearing the date before dispose makes getSelectedDate report the cleared control, not the
	 * user's choice, once the modal call returns.
	 */
	private void actionCancel() {
		dfDate.clearDate();
		dispose();
	}

	/**
	 * Besides emptying the text, the route dialog is replaced, so no earlier selection survives in
	 * getSelectedRoute.
	 */
	private void actionClearRouteFilter() {
		txtRoute.setText("");
		initRouteSelectionDlg();
	}

	private void initRouteSelectionDlg() {
		destroyRouteSelectionDlg();
		routeSelectionTSDialog = new CustomerRouteSelectionTSDialog(getDialogInfo(), this);
	}

	/**
	 * Runs without showing the route dialog: it resets the filter, gives the new dialog the stored
	 * customer id and the new date, and lets it pick the route when only one is found.
	 * setSelectedRoute ignores a null result, so the field stays empty when nothing was picked.
	 */
	public void actionDateChanged() {
		actionClearRouteFilter();
		((CustomerRouteSelectionTSDialog) routeSelectionTSDialog).setCustomerId(customerId);
		routeSelectionTSDialog.setDate(getSelectedDate(), true);
		routeSelectionTSDialog.selectRouteIfOnlyOneFound();
		setSelectedRoute(routeSelectionTSDialog.getSelectedRoute());
	}

	/**
	 * Same preparation as actionDateChanged, but the dialog is shown and the route is read after
	 * setVisible(true) returns.
	 */
	private void actionSelectRoute() {
		destroyRouteSelectionDlg();
		routeSelectionTSDialog = new CustomerRouteSelectionTSDialog(getDialogInfo(), this);
		((CustomerRouteSelectionTSDialog) routeSelectionTSDialog).setCustomerId(customerId);
		routeSelectionTSDialog.setDate(getSelectedDate(), true);
		routeSelectionTSDialog.selectRouteIfOnlyOneFound();
		routeSelectionTSDialog.setVisible(true);
		setSelectedRoute(routeSelectionTSDialog.getSelectedRoute());
	}

	/**
	 * The dialog's own actionDestroy runs before dispose, and the field is nulled so a second call
	 * does nothing.
	 */
	private void destroyRouteSelectionDlg() {
		if(null != routeSelectionTSDialog) {
			routeSelectionTSDialog.actionDestroy();
			routeSelectionTSDialog.dispose();
			routeSelectionTSDialog = null;
		}
	}

	public Date getSelectedDate() {
		return dfDate.getSelectedDate();
	}

	/**
	 * Reads the selection held by the current route dialog; actionDestroy leaves that field null,
	 * so call this before destroying the screen.
	 */
	public DTOTSRouteExtraInfo getSelectedRoute() {
		return (DTOTSRouteExtraInfo) (Object) routeSelectionTSDialog.getSelectedRoute();
	}

	/**
	 * A null route leaves the field unchanged; otherwise the number and description are joined,
	 * e.g. number 12 and description "Harbour" give "12 | Harbour".
	 */
	public void setSelectedRoute(DTOTSRouteInfo route) {
		if(route == null) {
			return;
		}
		txtRoute.setText(String.valueOf(route.getNumber()) + " | " + route.getDescription());
	}

	/**
	 * The range 0 to 14 is applied before the date, so the date is set under those bounds.
	 */
	public void setCurrentDeliveryDate(Date selectedDate) {
		dfDate.setDateRange(0, 14);
		dfDate.setDate(selectedDate);
	}

	/**
	 * customer must be non-null, since getID is called on it; the ID is kept for later route
	 * lookups.
	 */
	public void setCustomer(Customer customer) {
		dfDate.setCustomer(customer);
		customerId = customer.getID();
	}

	/**
	 * Only the "DateChanged" event code is handled; any other code is ignored.
	 */
	@Override
	public void eventOccurred(TSComponentEvent tse) {
		if("DateChanged".equals(tse.getEventCode()))
		    actionDateChanged();
	}
	
	/**
	 * Unhooks from the date control before destroying it and the route dialog; getSelectedRoute
	 * cannot be used afterwards.
	 */
	public void actionDestroy() {
		dfDate.removeTSComponentListener(this);
		dfDate.actionDestroy();
		destroyRouteSelectionDlg();
	}
}

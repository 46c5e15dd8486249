/*
 * A modal touch-screen dialog collects a delivery date and either a route or a customer. It then
 * asks the application server's delivery manager to generate consignment notes and print them, or
 * fetches existing notes and reprints them. Two pairs of toggle buttons behave as exclusive
 * choices: generate-and-print versus reprint, and route filter versus customer filter. Each switch
 * clears the text fields and child selection dialogs that no longer apply. The IDs sent to the
 * server come from the child route and customer dialogs held in fields, not from the text fields.
 * actionDestroy releases the date listener, the buttons and both child dialogs, and actionClose
 * runs it before disposing.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSDialog;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.forms.ts.CustomerRouteSelectionTSDialog;
import obvatia.forms.ts.CustomerSelectionForConsNoteTSDialog;
import obvatia.forms.ts.CustomerSelectionTSDialog;
import obvatia.forms.ts.RouteSelectionTSDialog;
import obvatia.forms.ts.TSUtils;
import obvatia.forms.ts.components.ITSComponentListener;
import obvatia.forms.ts.components.TSComponentEvent;
import obvatia.forms.ts.components.TSDateSelectionControl;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSLabel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSPrintConsignmentNote;
import obvatia.ts.ToggleButtonTS;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.List;

import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Listens to its own date control through ITSComponentListener; the registration made in
 * initialize is removed again in actionDestroy.
 */
public class CustomerRouteSelectionForConsNoteTSDialog extends JABSDialog implements ITSComponentListener {

    /**
     * Shared by every label and toggle button built in initialize.
     */
    private static final Font LABELFONT = new Font("Arial", Font.PLAIN, 20);
    /**
     * Preferred size of both the route and the customer display fields.
     */
    private static final Dimension FIELD_PREFERRED_SIZE = new Dimension(400, 60);
    public static final int FONT_SIZE = 30;
    /**
     * Used by the generate-and-print and reprint toggles and by the OK and cancel buttons.
     */
    public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(200, 45);
    /**
     * Width and height here only feed the setSize call in the constructor; the later pack replaces
     * them with the components' preferred sizes.
     */
    public static final int DIALOG_WIDTH = 800;
    public static final int DIALOG_HEIGHT = 400;

    private JABSLabel lblSearchDate;
    private JABSLabel lblAction;
    private TSDateSelectionControl dfDate;
    private JABSRedisplayCustomer txtCustomer;
    private JABSRedisplayCustomer txtRoute;
    private JABSButton btnSelectCust;
    private JABSButton btnClearCust;
    private JABSButton btnSelectRoute;
    private JABSButton btnClearRoute;
    /**
     * Holds the customer chosen in customer mode; it is null whenever destroyCustomerSelectionDlg
     * has run and no new dialog has been built since.
     */
    private CustomerSelectionTSDialog customerSelectionTSDialog;
    /**
     * Holds the chosen route; every path that discards it (initRouteSelectionDlg,
     * actionSelectRoute) builds a new one right away.
     */
    private RouteSelectionTSDialog routeSelectionTSDialog;
    private JABSButton btnGenerate;
    private JABSButton btnCancel;
    private JABSFaddingLabel titleFadingLabel;
    /**
     * Supplies every caption and message text shown by this dialog.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    private ToggleButtonTS generateAndPrintBtn;
    private ToggleButtonTS reprintBtn;
    private ToggleButtonTS selectCustomerToggleBtn;
    private ToggleButtonTS selectRouteToggleBtn;

    public CustomerRouteSelectionForConsNoteTSDialog(DTODialogInfo dialogInfo, Frame f) {
        super(dialogInfo, f);

        // The title label must exist before addComponents places it at the top of the layout.
        setDialogTitle(res.getString("printConsignmentNote"));
        setDefaultCloseOperation(JABSDialog.DISPOSE_ON_CLOSE);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setLocationRelativeTo(null);
        // initialize must run before addComponents, which reads the component fields it creates.
        initialize();
        addComponents();
        setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
        setModal(true);
        // Sizes the dialog to the preferred sizes of the components added above.
        pack();
    }

    public JPanel getHeaderPanel() {
        // Rebuilds every component and both child dialogs, so the grid below holds the instances
        // the fields refer to at this moment.
        initialize();

        ABSGridBagPanel searchPanel = new ABSGridBagPanel(getDialogInfo());
        // row goes 1, 2, then skips to 4 and 6 through the extra increments, leaving rows 3 and 5
        // empty between the date, route and customer groups.
        int row = 1;

        searchPanel.addComponent(lblAction, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 100, 6, 2));
        searchPanel.addComponent(generateAndPrintBtn, row, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 50, 6, 2));
        searchPanel.addComponent(reprintBtn, row++, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 2, 6, 2));

        searchPanel.addComponent(lblSearchDate, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 100, 6, 2));
        searchPanel.addComponent(dfDate, row++, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 50, 6, 2));

        // Skips one row so the route group sits apart from the date row.
        row++;
        searchPanel.addComponent(selectRouteToggleBtn, row, 1, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 2, 6, 2));
        searchPanel.addComponent(txtRoute, row, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 50, 6, 2));
        searchPanel.addComponent(btnSelectRoute, row, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 2, 6, 2));
        searchPanel.addComponent(btnClearRoute, row++, 5, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 2, 6, 2));

        // Skips one row so the customer group sits apart from the route group.
        row++;
        searchPanel.addComponent(selectCustomerToggleBtn, row, 1, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 20, 2));
        searchPanel.addComponent(txtCustomer, row, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 50, 20, 2));
        searchPanel.addComponent(btnSelectCust, row, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 20, 2));
        searchPanel.addComponent(btnClearCust, row, 5, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 20, 2));

        return searchPanel;
    }

    /**
     * Sets both the window title and a large fading label that addComponents shows at the top of
     * the dialog.
     */
    private void setDialogTitle(String title) {
        setTitle(title);
        titleFadingLabel = new JABSFaddingLabel(title);
        titleFadingLabel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
    }

    /**
     * Creates all controls and wires their listeners, then puts the dialog into its start state:
     * route filter on, generate-and-print on, fresh route and customer dialogs. The start-state
     * calls come last because actionRouteSelection reads the toggles and buttons and clears both
     * text fields, so all of them must already exist.
     */
    protected void initialize() {

        lblAction = new JABSLabel(res.getString("lblAction"));
        lblAction.setFont(LABELFONT);

        generateAndPrintBtn = new ToggleButtonTS();
        generateAndPrintBtn.setText(res.getString("btnGenerateAndPrint"));
        generateAndPrintBtn.setFont(LABELFONT);
        generateAndPrintBtn.setPreferredSize(BUTTON_PREFERRED_SIZE);
        generateAndPrintBtn.addActionListener(e -> actionSelectGenerateAndPrint());

        reprintBtn = new ToggleButtonTS();
        reprintBtn.setFont(LABELFONT);
        reprintBtn.setText(res.getString("btnReprint"));
        reprintBtn.setPreferredSize(BUTTON_PREFERRED_SIZE);
        reprintBtn.addActionListener(e -> actionSelectReprint());

        selectCustomerToggleBtn = new ToggleButtonTS();
        selectCustomerToggleBtn.setText(res.getString("btnCustomerFilter"));
        selectCustomerToggleBtn.setFont(LABELFONT);
        selectCustomerToggleBtn.setPreferredSize(new Dimension(260, 55));
        selectCustomerToggleBtn.addActionListener(e -> actionCustomerSelection());

        selectRouteToggleBtn = new ToggleButtonTS();
        selectRouteToggleBtn.setFont(LABELFONT);
        selectRouteToggleBtn.setText(res.getString("lblRoute"));
        selectRouteToggleBtn.setPreferredSize(new Dimension(260, 55));
        selectRouteToggleBtn.addActionListener(e -> actionRouteSelection());

        lblSearchDate = new JABSLabel(res.getString("lblDeliveryDate"));
        lblSearchDate.setFont(LABELFONT);
        lblSearchDate.setHorizontalAlignment(SwingConstants.CENTER);
        dfDate = new TSDateSelectionControl(getDialogInfo());
        dfDate.setDateRange(0, 14); // min and max range
        // Date changes come back through eventOccurred.
        dfDate.addTSComponentListener(this);

        txtCustomer = new JABSRedisplayCustomer();
        txtCustomer.setFont(TSUtils.FIELD_PREFERRED_FONT);
        txtCustomer.setPreferredSize(FIELD_PREFERRED_SIZE);

        btnSelectCust = TSUtils.getStandardTSClientButton(res.getString("btnSelect"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/detailsBig.gif"));
        btnSelectCust.addActionListener((ActionEvent l) -> actionSelectCustomer());
        TSUtils.resizeButtonWidth(btnSelectCust);

        btnClearCust = TSUtils.getStandardTSClientButton(res.getString("btnClear"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/CancelBig.gif"));
        btnClearCust.addActionListener((ActionEvent l) -> actionClearCustomerFilter());
        TSUtils.resizeButtonWidth(btnClearCust);

        btnSelectRoute = TSUtils.getStandardTSClientButton(res.getString("btnSelect"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/detailsBig.gif"));
        btnSelectRoute.addActionListener((ActionEvent l) -> actionSelectRoute());
        TSUtils.resizeButtonWidth(btnSelectRoute);

        btnClearRoute = TSUtils.getStandardTSClientButton(res.getString("btnClear"), ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/CancelBig.gif"));
        btnClearRoute.addActionListener((ActionEvent l) -> actionClearRouteFilter());
        TSUtils.resizeButtonWidth(btnClearRoute);

        txtRoute = new JABSRedisplayCustomer();
        txtRoute.setFont(TSUtils.FIELD_PREFERRED_FONT);
        txtRoute.setPreferredSize(FIELD_PREFERRED_SIZE);
        // buttons panel

        btnGenerate = new JABSOKButton(false);
        btnGenerate.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
        btnGenerate.setPreferredSize(BUTTON_PREFERRED_SIZE);
        btnGenerate.addActionListener((ActionEvent l) -> actionGenerateConsNote());

        btnCancel = new JABSCancelButton();
        btnCancel.setFont(new Font("Arial", Font.PLAIN, FONT_SIZE));
        btnCancel.setPreferredSize(BUTTON_PREFERRED_SIZE);
        btnCancel.addActionListener((ActionEvent l) -> actionClose());
        
        // Starts in route mode; actionRouteSelection turns the customer toggle off and enables
        // only the route buttons.
        selectRouteToggleBtn.setSelected(true);
        actionRouteSelection();
        
        // Only the selected flag is set here, so actionSelectGenerateAndPrint does not run and the
        // reprint toggle keeps its initial state.
        generateAndPrintBtn.setSelected(true);
        
        initRouteSelectionDlg();
        initCustomerSelectionDlg();
    }

    /**
     * Keeps the customer toggle as the inverse of the route toggle, so clicking the route toggle
     * off switches to customer mode. It enables only the buttons of the active filter, then blanks
     * the text of the inactive one.
     */
    private void actionRouteSelection() {
        selectCustomerToggleBtn.setSelected(!selectRouteToggleBtn.isSelected());
        btnSelectCust.setEnabled(!selectRouteToggleBtn.isSelected());
        btnClearCust.setEnabled(!selectRouteToggleBtn.isSelected());
        btnSelectRoute.setEnabled(selectRouteToggleBtn.isSelected());
        btnClearRoute.setEnabled(selectRouteToggleBtn.isSelected());
        clearOnChangeFilter();
    }

    /**
     * Mirror of actionRouteSelection with the roles of the two toggles swapped.
     */
    private void actionCustomerSelection() {
        selectRouteToggleBtn.setSelected(!selectCustomerToggleBtn.isSelected());
        btnSelectRoute.setEnabled(!selectCustomerToggleBtn.isSelected());
        btnClearRoute.setEnabled(!selectCustomerToggleBtn.isSelected());
        btnSelectCust.setEnabled(selectCustomerToggleBtn.isSelected());
        btnClearCust.setEnabled(selectCustomerToggleBtn.isSelected());
        clearOnChangeFilter();
    }

    /**
     * Blanks the display field of whichever filter just became inactive; the child dialog keeps
     * its selection, and getSelectedRouteId or getSelectedCustomerId ignores it by checking the
     * mode.
     */
    private void clearOnChangeFilter() {
        if (selectCustomerToggleBtn.isSelected()) {
            txtRoute.clearField();
        } else {
            txtCustomer.clearField();
        }
    }

    /**
     * Keeps reprint as the inverse of generate-and-print, then drops both selections, because
     * actionSelectCustomer configures the customer dialog for the mode in force when it opens.
     */
    private void actionSelectGenerateAndPrint() {
        reprintBtn.setSelected(!generateAndPrintBtn.isSelected());
        clearRouteAndCustomer();
    }

    private void actionSelectReprint() {
        generateAndPrintBtn.setSelected(!reprintBtn.isSelected());
        clearRouteAndCustomer();
    }

    /**
     * Replaces the route dialog with a fresh one and removes the customer dialog, so customer mode
     * fails validation until a customer is selected again.
     */
    private void clearRouteAndCustomer() {
        initRouteSelectionDlg();
        destroyCustomerSelectionDlg();
        txtRoute.clearField();
        txtCustomer.clearField();
    }

    /**
     * actionDestroy must run before dispose so the date listener and child dialogs are released
     * while the fields still hold them.
     */
    private void actionClose() {
        actionDestroy();
        this.dispose();
    }

    /**
     * Validates, then runs the generate or reprint path. Validation requires a date, plus a
     * selected customer in customer mode or a selected route in route mode; otherwise an error
     * message is shown and nothing is sent. Any exception from the server or the printing is shown
     * by ExceptionHandler and leaves the dialog open.
     */
    private void actionGenerateConsNote() {
        if (dfDate.getSelectedDate() == null
                || (selectCustomerToggleBtn.isSelected() && (customerSelectionTSDialog == null || customerSelectionTSDialog.getSelectedCustomer() == null))
                || (selectRouteToggleBtn.isSelected() && (routeSelectionTSDialog.getSelectedRoute() == null))) {
            OptionPaneTS.showMessageDialog(getParent(), res.getString("applyFilter"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            // Stays null when reprint is selected, until getConsNotesForReprint fills it.
            List<ConsignmentNote> consNoteList = null;

            if (generateAndPrintBtn.isSelected()) {
                // Both IDs are passed; the one for the inactive filter is -1. For example, in
                // route mode with route ID 42 the call gets customer -1, route 42 and the date as
                // a long.
                consNoteList = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).generateAllConsignmentNotesForCustomer(getSelectedCustomerId(),
                        getSelectedRouteId(),
                        ABSDateUtils.fromDateToLong(dfDate.getSelectedDate()));

                // An empty or null result stops here with a warning and keeps the dialog open.
                if (showWarningNoConsNote(consNoteList)) {
                    return;
                }
            }
            
            // Fetching for reprint and printing only happen when this workstation setting equals
            // 1; otherwise the dialog just closes. In reprint mode that means no server call at
            // all, while in generate mode the notes are already generated.
            if (ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() == 1) {

                if (reprintBtn.isSelected()) {
                    consNoteList = getConsNotesForReprint();
                    if (showWarningNoConsNote(consNoteList)) {
                        return;
                    }
                }

                // The flag tells the printer whether the notes were generated now (true) or
                // fetched for reprint (false).
                TSPrintConsignmentNote.print(getDialogInfo(), consNoteList, getSelectedRouteId(), getSelectedCustomerId(), generateAndPrintBtn.isSelected(), getSelectedDate());
            }
            actionClose();
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
    }

    /**
     * Returns true after warning the user when there is nothing to print, so callers return at
     * once.
     */
    private boolean showWarningNoConsNote(List<ConsignmentNote> consNoteList) {
        if (consNoteList == null || consNoteList.isEmpty()) {
            OptionPaneTS.showMessageDialog(getParent(), res.getString("noConsNoteToPrint"), res.getString("msgInformation"), JOptionPane.WARNING_MESSAGE);
            return true;
        }

        return false;
    }

    /**
     * Fetches existing notes for the selected date and either the selected customer or the
     * selected route. The trailing null arguments are passed as they stand.
     */
    private List<ConsignmentNote> getConsNotesForReprint() throws ServerArchipelException {

        if (selectCustomerToggleBtn.isSelected()) {
            return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getConsignmentNotesForCustomerAndDate(
                    ABSDateUtils.fromDateToLong(dfDate.getSelectedDate()),
                    getSelectedCustomerId(), null, null, null);
        } else {
            return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getConsignmentNotesForRouteAndDate(
                    ABSDateUtils.fromDateToLong(dfDate.getSelectedDate()),
                    getSelectedRouteId(), null, null);
        }
    }

    /**
     * Returns the chosen route's ID only outside customer mode and only when a route is selected,
     * else -1; the server call in actionGenerateConsNote relies on -1 for the unused filter.
     */
    private long getSelectedRouteId() {
        if (!selectCustomerToggleBtn.isSelected() && routeSelectionTSDialog.getSelectedRoute() != null) {
            return routeSelectionTSDialog.getSelectedRoute().getID();
        }
        return -1L;
    }

    /**
     * Same rule as getSelectedRouteId, with an extra null check because the customer dialog may
     * have been destroyed.
     */
    private long getSelectedCustomerId() {
        if (!selectRouteToggleBtn.isSelected() && customerSelectionTSDialog != null
                && customerSelectionTSDialog.getSelectedCustomer() != null) {
            return customerSelectionTSDialog.getSelectedCustomer().getID();
        }
        return -1L;
    }

    /**
     * Blanks the route text and swaps in a fresh route dialog, which discards the chosen route as
     * well.
     */
    private void actionClearRouteFilter() {
        txtRoute.setText("");
        initRouteSelectionDlg();
    }

    /**
     * Any previous route dialog is destroyed first so only one instance is ever held.
     */
    private void initRouteSelectionDlg() {
        destroyRouteSelectionDlg();
        routeSelectionTSDialog = new CustomerRouteSelectionTSDialog(getDialogInfo(), this);
    }

    /**
     * Safe to call repeatedly; it does nothing once the field is null.
     */
    private void destroyRouteSelectionDlg() {
        if (routeSelectionTSDialog != null) {
            routeSelectionTSDialog.actionDestroy();
            routeSelectionTSDialog.dispose();
            routeSelectionTSDialog = null;
        }
    }

    /**
     * Destroys any existing customer dialog before creating a new one, so at most one is held.
     */
    private void initCustomerSelectionDlg() {
        destroyCustomerSelectionDlg();
        customerSelectionTSDialog = new CustomerSelectionForConsNoteTSDialog(getDialogInfo(), this);
    }

    private void destroyCustomerSelectionDlg() {
        if (customerSelectionTSDialog != null) {
            customerSelectionTSDialog.actionDestroy();
            customerSelectionTSDialog.dispose();
            customerSelectionTSDialog = null;
        }
    }

    /**
     * Only blanks the text; the customer dialog and its selection remain. Route mode makes
     * getSelectedCustomerId return -1 regardless.
     */
    private void actionClearCustomerFilter() {
        txtCustomer.setText("");
    }

    /**
     * Builds a fresh customer dialog configured for the current generate/reprint mode and the
     * current date, shows it, then copies the result into the text field. Reading the selection
     * right after setVisible relies on the modal dialog blocking until it closes.
     */
    private void actionSelectCustomer() {
        destroyCustomerSelectionDlg();
        customerSelectionTSDialog = new CustomerSelectionForConsNoteTSDialog(getDialogInfo(), this);
        ((CustomerSelectionForConsNoteTSDialog)customerSelectionTSDialog).setForGenerate(generateAndPrintBtn.isSelected());
        ((CustomerSelectionForConsNoteTSDialog)customerSelectionTSDialog).setDate(getSelectedDate());
        customerSelectionTSDialog.setVisible(true);
        setSelectedCustomer(customerSelectionTSDialog.getSelectedCustomer());
    }

    /**
     * A null customer, such as after a cancelled selection, leaves the fields untouched. Otherwise
     * it shows "number | name", for example number 17 with name North gives "17 | North", and
     * discards any route selection.
     */
    public void setSelectedCustomer(DTOCustomerInfo customer) {
        if (customer == null) {
            return;
        }
        txtCustomer.setText(String.valueOf(customer.getNumber()) + " | " + customer.getName());
        actionClearRouteFilter();
    }

    /**
     * Same as setSelectedCustomer, using the route number and description; it only blanks the
     * customer text.
     */
    public void setSelectedRoute(DTOTSRouteInfo route) {
        if (route == null) {
            return;
        }
        txtRoute.setText(String.valueOf(route.getNumber()) + " | " + route.getDescription());
        actionClearCustomerFilter();
    }

    /**
     * Title at the top, and the filter grid plus the OK/cancel row in the centre. The confirm box
     * is built from the button fields before getHeaderPanel runs initialize again.
     */
    protected void addComponents() {
        add(titleFadingLabel, BorderLayout.NORTH);

        Box confirmButtonsBox = Box.createHorizontalBox();
        confirmButtonsBox.add(btnGenerate);
        confirmButtonsBox.add(Box.createRigidArea(new Dimension(5, 0)));
        confirmButtonsBox.add(btnCancel);

        ABSGridBagPanel contentPanel = new ABSGridBagPanel(getDialogInfo());
        contentPanel.addFilledComponent(getHeaderPanel(), 1, 1);
        contentPanel.addAnchoredComponent(confirmButtonsBox, 2, 1, GridBagConstraints.CENTER);

        add(contentPanel, BorderLayout.CENTER);
    }

    /**
     * Only the "DateChanged" code from the date control is handled; other events are ignored.
     */
    @Override
    public void eventOccurred(TSComponentEvent event) {
        if ("DateChanged".equals(event.getEventCode())) {
            actionDateChanged();
        }
    }

    /**
     * Presets the date control and the current route dialog to the given date.
     */
    public void setLastDeliveryDateAndRoute(java.sql.Date lastDeliveryDate, DTOTSRouteExtraInfo routeInfo) {
        dfDate.setDate(lastDeliveryDate);
        routeSelectionTSDialog.setDate(lastDeliveryDate, true);
    }

    /**
     * A new date invalidates the current selection. In route mode it rebuilds the route dialog for
     * the new date and fills the route field if exactly one route is found. In customer mode it
     * drops the customer dialog, so a customer must be chosen again.
     */
    public void actionDateChanged() {
        if (selectRouteToggleBtn.isSelected()) {
            actionClearRouteFilter();

            routeSelectionTSDialog.setDate(getSelectedDate(), true);
            routeSelectionTSDialog.selectRouteIfOnlyOneFound();
            // Does nothing when no single route was auto-selected, leaving the route field blank.
            setSelectedRoute(routeSelectionTSDialog.getSelectedRoute());
        } else {
            actionClearCustomerFilter();
            destroyCustomerSelectionDlg();
        }
    }

    /**
     * Replaces the route dialog with one set to the current date, pre-selecting a route when only
     * one exists, then shows it.
     */
    private void actionSelectRoute() {
        destroyRouteSelectionDlg();
        routeSelectionTSDialog = new CustomerRouteSelectionTSDialog(getDialogInfo(), this);
        routeSelectionTSDialog.setDate(getSelectedDate(), true);
        routeSelectionTSDialog.selectRouteIfOnlyOneFound();
        routeSelectionTSDialog.setVisible(true);
        // Reads the selection after the dialog closes; a null result leaves the route field as it
        // was.
        setSelectedRoute(routeSelectionTSDialog.getSelectedRoute());
    }

    /**
     * May be null when no date is chosen; actionGenerateConsNote checks for that.
     */
    public Date getSelectedDate() {

        return dfDate.getSelectedDate();
    }

    /**
     * Removes this dialog as the date listener, then destroys the date control, the buttons and
     * both child dialogs. Each button field is nulled so a second call skips it. btnGenerate is
     * not released here.
     */
    public void actionDestroy() {
        dfDate.removeTSComponentListener(this);
        dfDate.actionDestroy();

        if (btnCancel != null) {
            btnCancel.actionDestroy();
            btnCancel = null;
        }
        if (btnSelectCust != null) {
            btnSelectCust.actionDestroy();
            btnSelectCust = null;
        }
        if (btnClearCust != null) {
            btnClearCust.actionDestroy();
            btnClearCust = null;
        }
        if (btnSelectRoute != null) {
            btnSelectRoute.actionDestroy();
            btnSelectRoute = null;
        }
        if (btnClearRoute != null) {
            btnClearRoute.actionDestroy();
            btnClearRoute = null;
        }
        // Also releases child dialogs still open from earlier selections.
        destroyRouteSelectionDlg();
        destroyCustomerSelectionDlg();
    }
}

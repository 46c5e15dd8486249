/*
 * Builds a panel that summarises a selection of garment delivery scans before a delivery note is
 * generated, and checks what the user entered. initialize, run through jbInit, reads server and
 * workstation settings to decide which optional rows exist (container count, container-scan
 * checkbox, employee) and which of two date fields is used. setRedisplayFields uses those
 * components, so it must run after initialize. It fills the read-only rows with the shared value
 * when the selection has exactly one customer, department, distribution point, delivery point,
 * route or delivery date, and with a multiple-value text otherwise. It also keeps the route
 * controls and the original date for later checks. validateFields then checks the date against
 * that state and requires an employee when one is recorded.
 */
package obvatia.forms.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryPointLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.Employee;
import obvatia.dto.delivery.DTODeliveryScan;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.forms.customer.JABSDateFieldDelivery;
import obvatia.forms.plant.JABSEmployeeSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSSpinField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class JGenerateGarmentDN extends JABSPresentationObject {

    /**
     * Supplies the labels and also the multiple-value text "txt_Multiple", which validateDate
     * compares against the date field's text to detect an untouched multiple selection.
     */
    private transient ABSResourceBundle res;

    /**
     * Shown only when the selection does not have exactly one customer; it shares its grid cell
     * with srfCustomer and switchToOneCustomer makes one of the two visible.
     */
    private JABSRedisplayField txtCustomer;
    private JABSRedisplayField txtDepartment;
    private JABSRedisplayField txtConsumptionPoint;
    private JABSRedisplayField txtDeliveryPoint;
    /**
     * Visible whenever exactly one route is selected; otherwise its visibility follows the
     * SCANBYROUTE setting (see setTextForRouteField).
     */
    private JABSRedisplayField txtRoute;
    private JLabel lblRoute;

    private JLabel lblEmployee; // only created when the employee is recorded
    protected JABSDateField dfDate; // used without delivery calendar
    protected JABSDateFieldDelivery dfDateDelivery; // used with delivery calendar
    /**
     * Stays null while the selection has exactly one delivery date; setRedisplayFields sets it to
     * the multiple-value text when the scans span zero or several dates, and validateDate then
     * treats the date as unchanged.
     */
    String dateTextMultiple;
    /**
     * The selection's single delivery date; validateDate restores it into the field after
     * rejecting a date and compares the chosen date with it before the truck-load check.
     */
    Date dateValue;
    /**
     * Workstation value: 0 makes the date read-only (see isDateDisabled), 1 keeps it editable but
     * rejects dates before today, and any other value applies neither rule.
     */
    int allowChangeGDNDelDate;
    JABSEmployeeSearchField srfEmployee; // only created when the employee is recorded
    private JLabel lblColli;
    private JLabel lblScanContainers;

    private JABSSpinField sfNoOfColi; // only created when container stickers are printed
    /**
     * From the SCANBYROUTE server setting; it only matters when the selection does not have
     * exactly one route.
     */
    private boolean isScanByRoute;
    /**
     * Filled by validateFields from the employee field, with -1 meaning no employee was chosen; it
     * keeps -1 when the employee is not recorded.
     */
    protected long employeeID = -1L;
    protected boolean recordEmployee;
    /**
     * Its table type drives two rules: type 2 or 3 locks the date, and type 1 or 2 with more than
     * one selected row disables container scanning.
     */
    private GarmentDeliveryNoteAbstractTable parentTable;


    private JABSCustomerSearchField srfCustomer; // single selection, always disabled
    private boolean useDeliveryCalendar; // flag
    /**
     * Employee of the logged-in system user, used only to preselect the employee field; stays null
     * if the lookup fails.
     */
    private Employee systemUserEmployee;
    private boolean isRouteObligated; // flag checkStops for the delivery date field
    /**
     * True only when the KNT module is present, the workstation allows container scans and at
     * least one ID code range is configured; it controls whether the checkbox row exists.
     */
    private boolean allowContainerRecording;
    private JABSCheckBox cbScanContainer;
    /**
     * Passed to the delivery-calendar date field in initialize and again in
     * setDateDeliveryFieldDetails.
     */
    private long processingBusinessUnitID;
    /**
     * Route controls from the last setRedisplayFields call; validateDate searches them for a
     * truck-load status of 3 or 4.
     */
    private List<RouteControl> selectedRouteControls;



    public JGenerateGarmentDN(DTODialogInfo dialogInfo) {
        super(dialogInfo);
    }


    /**
     * Loads the row with the given ID
     */
    @Override
    public PersistentObject load(long ID) {
        return null;
    }

    /**
     * Returns true if the rows has been changed after being loaded
     *
     * @return boolean
     */
    @Override
    public boolean isSomethingChanged() {
        return false;
    }


    /**
     * Creates every component and lays it out in one grid. Settings are read first because they
     * decide which components are created at all. Optional components left unbuilt stay null, and
     * the rest of the class checks the same flags before touching them.
     */
    protected void initialize() {

        this.res = ABSResourceBundle.getBundle("GarmentDeliveryNote_Res");

        this.parentTable = this.getParentTable();

        this.dateTextMultiple = null; // date field is blank by default
        // flag for route field visibility
        this.isScanByRoute = ProxyAppServer.getInstance().getBooleanSettingValue("SCANBYROUTE");

        // get default value from workstation settings
        this.recordEmployee = ABSSettings.getWorkstationSettings().isDelNoteReqEmployeeNumber();
        // Read once here to decide whether the colli row exists; getNumberOfColli reads the
        // setting again at call time.
        boolean printContainerSticker = ABSSettings.getWorkstationSettings().isPrintContainerSticker();
        // default false
        boolean hasContainerRecording = false;

        // The false default above is replaced directly by the module check.
        hasContainerRecording = ProxyAppServer.getInstance().hasModule(ABSModules.KNT);
        this.isRouteObligated = ProxyAppServer.getInstance().getBooleanSettingValue("ROUTEOBLIGATED");
        allowContainerRecording = hasContainerRecording && ABSSettings.getWorkstationSettings().isAllowScanContainers();
        // validate container with idcode range
        if (allowContainerRecording) {

            ArrayList idCodeRangeList = null;

            // If the lookup throws, the exception is handled and the list stays null, which
            // switches container recording off below.
            try {
                // retrieve the configured ID Code Ranges
                idCodeRangeList = ProxyAppServer.getInstance().getConfigurationMgrHelper(this.getDialogInfo()).getAllUniqueIdConfigurations(-1L, 3);
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
            // An empty range list switches recording off just like a failed lookup.
            allowContainerRecording = (idCodeRangeList != null && !idCodeRangeList.isEmpty());
        }

        // route
        lblRoute = new JLabel();
        lblRoute.setText(res.getString("lblRoute_Text"));

        txtRoute = new JABSRedisplayField();
        txtRoute.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblRoute.setLabelFor(txtRoute);

        //  customer (single select)
        JLabel lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer_Text"));

        txtCustomer = new JABSRedisplayField();
        txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblCustomer.setLabelFor(txtCustomer);

        srfCustomer = new JABSCustomerSearchField(this.getDialogInfo());
        srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        srfCustomer.setEnabled(false); // always disabled
        srfCustomer.setShowInstructions(true, "GarmentDeliveryNote");

        // department
        JLabel lblDepartment = new JLabel(res.getString("lblDepartment_Text"));
        txtDepartment = new JABSRedisplayField();
        txtDepartment.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblDepartment.setLabelFor(txtDepartment);

        // distribution point
        JLabel lblConsumptionPoint = new JLabel(res.getString("lblConsumptionPoint_Text"));
        txtConsumptionPoint = new JABSRedisplayField();
        txtConsumptionPoint.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblConsumptionPoint.setLabelFor(txtConsumptionPoint);

        // delivery point
        JLabel lblDeliveryPoint = new JLabel(res.getString("lblDeliveryPoint_Text"));
        txtDeliveryPoint = new JABSRedisplayField();
        txtDeliveryPoint.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblDeliveryPoint.setLabelFor(txtDeliveryPoint);

        // dispatch info
        JABSFaddingLabel lblDispatchInfo = new JABSFaddingLabel();
        lblDispatchInfo.setText(res.getString("lblDispatchInfo_Text"));

        // date
        JLabel lblDate = new JLabel(res.getString("lblDate_Text"));
        // Must be read before the first isDateDisabled call, because that check depends on this
        // value.
        allowChangeGDNDelDate = ABSSettings.getWorkstationSettings().getWorkstationExtraInfo().getAllowChangeGDNDelDate();
        if (isUseDeliveryCalendar()) {

            dfDateDelivery = new JABSDateFieldDelivery(this.getDialogInfo());
            dfDateDelivery.setLocale(Locale.getDefault());
            // A locked date is both disabled and given access right 1; no calendar details are set
            // in that case.
            if (isDateDisabled()) {
                dfDateDelivery.setEnabled(false);
                dfDateDelivery.setAccessRight(1);
            } else {
                // Uses the business unit ID as it stands now, so it only has an effect if
                // setProcessingBusinessUnitID ran before jbInit; setDateDeliveryFieldDetails sets
                // it again later.
                dfDateDelivery.setProcessingBusinessUnitID(this.getProcessingBusinessUnitID());
                // Stop checking starts on here; with a single customer,
                // setDateDeliveryFieldDetails replaces it with the ROUTEOBLIGATED setting.
                dfDateDelivery.setCheckStops(true);
            }
        } else {
            dfDate = new JABSDateField();
            lblDate.setLabelFor(dfDate);
            dfDate.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
            if (isDateDisabled()) {
                dfDate.setEnabled(false);
                dfDate.setAccessRight(1);
            }
        }
        // Read-only companion bound to whichever of the two date fields was created.
        JABSRedisplayDate txtRedisplayDate = new JABSRedisplayDate();
        if (isUseDeliveryCalendar()) {
            txtRedisplayDate.setRedisplayFor(dfDateDelivery);
        } else {
            txtRedisplayDate.setRedisplayFor(dfDate);
        }
        txtRedisplayDate.setEnabled(false);
        txtRedisplayDate.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);


        // employee
        if (recordEmployee) {

            lblEmployee = new JLabel();
            lblEmployee.setText(res.getString("lblEmployee_Text"));

            // When this server setting is on, the employee number is masked and search suggestions
            // are turned off.
            boolean allowSecretEmplyeeNumber = ProxyAppServer.getInstance().getBooleanSettingValue("SECRETEMPLOYEENUMBER");
            // A failed profile lookup is handled and leaves systemUserEmployee null, so nothing is
            // preselected.
            try {
                systemUserEmployee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
            srfEmployee = new JABSEmployeeSearchField(this.getDialogInfo(), "GarmentDeliveryNote");
            // global setting, number masked, no search suggestions
            if (allowSecretEmplyeeNumber) {
                srfEmployee.setSearchable(false);
                srfEmployee.setAllowAsterix(true);
            }
            srfEmployee.setNotNull(true); // make it mandatory
            srfEmployee.setShowErrorMessage(false);
            srfEmployee.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
            srfEmployee.setFilterForActivePlantAndDialog(true);
            lblEmployee.setLabelFor(srfEmployee);

            // preselect the employee of the logged-in system user
            if (systemUserEmployee != null && srfEmployee.getPersistentObjectForCode(String.valueOf(systemUserEmployee.getEmployeeNumber())) != null) {
                // Reached only when the field resolves the user's employee number to an object
                // through its own lookup, so the field does not hold an employee it cannot find
                // itself.
                srfEmployee.setPersistentObject(systemUserEmployee);
                // In masked mode, the number is also stored as the editor's saved secret value so
                // the masked text field still carries it.
                if (allowSecretEmplyeeNumber) {
                    ((JABSStringTextField) srfEmployee.getEditor().getEditorComponent()).setSavedSecretValue(
                            String.valueOf(systemUserEmployee.getEmployeeNumber()));
                }
            }
        }

        // number of colli
        if (printContainerSticker) {
            lblColli = new JLabel();
            lblColli.setText(res.getString("lblColli_Text"));
            // min 0, max 99
            sfNoOfColi = new JABSSpinField();
            sfNoOfColi.setMinMaxValues(0, 99);
            sfNoOfColi.setIntValue(1); //default set to 1
            lblColli.setLabelFor(sfNoOfColi);
        }


        // container scan checkbox
        if (allowContainerRecording) {
            lblScanContainers = new JLabel();
            lblScanContainers.setText(res.getString("lbl_ScanContainer"));

            cbScanContainer = new JABSCheckBox();
            lblScanContainers.setLabelFor(cbScanContainer);
        }

        //panel
        ABSGridBagPanel mainPanel = new ABSGridBagPanel(this.getDialogInfo());

        // Row counter. Each row increments it on its last component, so optional rows close up
        // without gaps. The customer row puts srfCustomer and txtCustomer in the same cell.
        int line = 1;
        mainPanel.addComponent(lblCustomer, line, 1);
        mainPanel.addComponent(srfCustomer, line, 2, 3, 1);
        mainPanel.addComponent(txtCustomer, line++, 2, 3, 1);

        mainPanel.addComponent(lblDepartment, line, 1);
        mainPanel.addComponent(txtDepartment, line++, 2, 3, 1);

        // component, row, column, width, height
        mainPanel.addComponent(lblConsumptionPoint, line, 1);
        mainPanel.addComponent(txtConsumptionPoint, line++, 2, 4, 1);

        mainPanel.addComponent(lblDeliveryPoint, line, 1);
        mainPanel.addComponent(txtDeliveryPoint, line++, 2, 4, 1);

        // The dispatch info label spans five columns on its own row.
        mainPanel.addFilledComponent(lblDispatchInfo, line++, 1, 5, 1, 2);

        mainPanel.addComponent(lblRoute, line, 1);
        mainPanel.addComponent(txtRoute, line++, 2, 3, 1);

        mainPanel.addComponent(lblDate, line, 1);
        if (isUseDeliveryCalendar()) {
            mainPanel.addComponent(dfDateDelivery, line, 2);
        } else {
            mainPanel.addComponent(dfDate, line, 2);
        }
        mainPanel.addComponent(txtRedisplayDate, line++, 3);

        // only if enabled
        if (printContainerSticker) {
            mainPanel.addComponent(lblColli, line, 1);
            mainPanel.addComponent(sfNoOfColi, line++, 2);
        }

        if (allowContainerRecording) {
            mainPanel.addComponent(lblScanContainers, line, 1);
            mainPanel.addComponent(cbScanContainer, line++, 2);
        }
        // The employee row is always last, so the counter is not incremented after it.
        if (recordEmployee) {
            mainPanel.addComponent(lblEmployee, line, 1);
            mainPanel.addComponent(srfEmployee, line, 2, 4, 1);
        }

        this.setLayout(new BorderLayout());
        this.add(mainPanel, BorderLayout.CENTER);

    }

    /**
     * Checks the chosen delivery date and may show dialogs; it returns false to keep the dialog
     * open. Date rules are checked first, then the truck-load check on the selected route
     * controls.
     */
    private boolean validateDate() {
        // True while the field still shows the multiple-value text, meaning the user has not
        // picked one date for a multi-date selection.
        boolean dateIsMultipleSelection = res.getString("txt_Multiple").equals(isUseDeliveryCalendar() ? dfDateDelivery.getText() : dfDate.getText());

        // Calendar mode has no empty-date check. A past date is rejected only when
        // allowChangeGDNDelDate is 1. A day that is neither a delivery/visit day nor a move-in day
        // needs confirmation.
        if (isUseDeliveryCalendar()) {

            // date in the past is not allowed
            if (allowChangeGDNDelDate == 1 && dfDateDelivery.getSQLDate() != null && ABSDateUtils.compareSQLDates(dfDateDelivery.getSQLDate(), new Date(System.currentTimeMillis())) < 0) {

                JOptionPane.showMessageDialog(this, res.getString("msgNotAllowedDeliveryNoteForPast"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                dfDateDelivery.setDate(dateValue);
                return false;
            }
            // not a delivery/visit day; ask for confirmation
            if (dfDateDelivery.getSQLDate() != null && !dfDateDelivery.isDeliveryAndVisitDay() && !dfDateDelivery.isDayWithMoveIn(dfDateDelivery.getSQLDate())) {

                // Only an explicit No rejects the date; Yes or closing the dialog lets validation
                // continue.
                int userResponse = JOptionPane.showConfirmDialog(getParentFrame(),
                        res.getString("msgNotDeliveryDay"),
                        res.getString("msgWarning"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

                if (userResponse == JOptionPane.NO_OPTION) {
                    dfDateDelivery.setDate(dateValue);
                    return false;
                }
            }
        } else {

            // An empty date is accepted only when the field is hidden or still shows the
            // multiple-value text.
            if (dfDate.isVisible() && (dfDate.getSQLDate() == null) && !dateIsMultipleSelection) {
                JOptionPane.showMessageDialog(this, res.getString("msgDelivDateNotNull"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // With allowChangeGDNDelDate 1, a date earlier than today compares below zero; it is
            // rejected and the field is reset to dateValue.
            if (allowChangeGDNDelDate == 1 && dfDate.getSQLDate() != null && ABSDateUtils.compareSQLDates(dfDate.getSQLDate(), new Date(System.currentTimeMillis())) < 0) {

                JOptionPane.showMessageDialog(this, res.getString("msgNotAllowedDeliveryNoteForPast"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                dfDate.setDate(dateValue);
                return false;
            }
        }

        // Null when the active field holds no parsed date, for example while it shows the
        // multiple-value text.
        Date selectedDate = isUseDeliveryCalendar() ? dfDateDelivery.getSQLDate() : dfDate.getSQLDate();
        // && binds tighter than ||. The check therefore runs when the field still shows the
        // multiple-value text, or when there is one original date and the user kept it; picking a
        // different day skips it.
        if (dateIsMultipleSelection || dateTextMultiple == null && ABSDateUtils.compareSQLDates(selectedDate, dateValue) == 0) {

            // Route of the first route control, in list order, whose truck-load status is 3 or 4.
            Route route = firstRouteWithTruckLoadStatusCompleted();
            if (route != null) {
                // When the date is locked, a warning is shown and validation still passes by
                // falling through to return true.
                if (isDateDisabled()) {
                    String msg = MessageFormat.format(res.getString("msgWarningTruckLoadStatusCompleted"), String.valueOf(route.getRouteNumber()), String.valueOf(dateValue));
                    JOptionPane.showMessageDialog(this,
                            msg,
                            res.getString("msgWarning"),
                            JOptionPane.WARNING_MESSAGE);
                } else {
                    String msg = MessageFormat.format(res.getString("msgTruckLoadStatusCompleted"), String.valueOf(route.getRouteNumber()), String.valueOf(dateValue));
                    // The result is inverted: answering Yes makes validation fail, and No or
                    // closing the dialog makes it pass.
                    return JOptionPane.showConfirmDialog(this,
                            msg,
                            res.getString("msgWarning"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION;
                }
            }
        }
        return true;
    }

    /**
     * Example: a parent table of type 3 locks the date whatever the setting; with no parent table
     * and allowChangeGDNDelDate 1, the date stays editable.
     */
    private boolean isDateDisabled() {
        return (parentTable != null && (parentTable.getTableType() == 2
                || parentTable.getTableType() == 3)
                || allowChangeGDNDelDate == 0);
    }


    @Override
    protected void jbInit() {
        // Component building is delegated to initialize.
        this.initialize();
    }

    /**
     * Runs validateDate first, so a date problem is reported before a missing employee.
     */
    protected boolean validateFields() {

        if (!validateDate()) {
            return false;
        }

        // employee is mandatory when it is recorded
        if (recordEmployee) {
            // employeeID is recomputed on every call, so it always reflects the field's current
            // selection.
            if (srfEmployee.getSelectedEmployee() != null) {
                employeeID = srfEmployee.getSelectedEmployee().getID();
            } else {
                employeeID = -1L;
            }
            if (employeeID == -1L) {
                JOptionPane.showMessageDialog(this,
                        res.getString("msgEmployee_mandatory"),
                        res.getString("msgError"),
                        JOptionPane.ERROR_MESSAGE);
                // Focus moves to the employee field so the user can fill it in straight away.
                srfEmployee.grabFocus();
                return false;
            }
        }

        return true;
    }


    // a single customer is shown in the search field, multiple ones in the redisplay field
    private void switchToOneCustomer(boolean oneCust) {
        txtCustomer.setVisible(!oneCust);
        srfCustomer.setVisible(oneCust);
        repaint();
    }

    /**
     * set textfield values
     */
    protected void setRedisplayFields(List<RouteControl> routeControlList,
                                      List<CustomerLink> customers,
                                      List<DepartmentLink> departments,
                                      List<DistributionPointLink> distributionPoints,
                                      List<DeliveryPointLink> deliveryPoints,
                                      Map<Long, List<DTODeliveryScan>> deliveryScansByDeliveryDate) {
        // routeControlList and deliveryScansByDeliveryDate are dereferenced without null checks,
        // so both must be non-null. The other lists may be null and are then shown as multiple.
        selectedRouteControls = routeControlList;

        // A list with exactly one route control shows its route; zero or several go through the
        // multiple/empty handling in setTextForRouteField.
        setTextForRouteField(routeControlList.stream().map(RouteControl::getRoute).collect(Collectors.toList()));

        CustomerLink customer = null;
        // A null list, an empty list or several customers all count as "not one customer".
        if (customers != null && customers.size() == 1) {
            customer = customers.get(0);
        }
        switchToOneCustomer(customer != null);
        if (customer != null) {
            //ensure that the persistent object isn't fully loaded
            Customer cust = new Customer(customer.getID());
            cust.setNumber(customer.getCustomerNumber());
            cust.setName(customer.getName());
            srfCustomer.setPersistentObject(cust);
            srfCustomer.setEnabled(false);
        } else {
            txtCustomer.setText(res.getString("txt_Multiple"));
        }

        // Exactly one key becomes dateValue. Zero or several keys set the multiple-value text, and
        // dateValue keeps whatever it held before (null on first use).
        if (deliveryScansByDeliveryDate.keySet().size() == 1) { //date field has only one value
            // The key is a long date value; it is turned into a LocalDate and then into a
            // java.sql.Date.
            dateValue = Date.valueOf(ABSDateUtils.fromLongToLocalDate((Long) deliveryScansByDeliveryDate.keySet().toArray()[0]));
        } else {
            dateTextMultiple = res.getString("txt_Multiple");
        }

        DepartmentLink department = null;
        if (departments != null && departments.size() == 1) {
            department = departments.get(0);
        }
        setTextForDepartmentField(department);

        DistributionPointLink distributionPoint = null;
        if (distributionPoints != null && distributionPoints.size() == 1) {
            distributionPoint = distributionPoints.get(0);
        }
        setTextForConsumptionPointField(distributionPoint);

        setTextForDeliveryPointField(deliveryPoints);

        // Customer, department and distribution point details reach the calendar only when there
        // is a single customer; garment visit days are restricted in every case.
        if (isUseDeliveryCalendar()) {
            if (customer != null) {
                setDateDeliveryFieldDetails(customer, department, distributionPoint);
            }
            this.dfDateDelivery.setGarmentVisitDaysOnly(true);
        }

        // for table types 1 and 2 container scanning needs a single selected row
        if (allowContainerRecording) {

            // Example: a type 1 table with three selected rows gives false, so the checkbox is
            // unchecked and disabled; with no parent table, or with one selected row, it is
            // checked and enabled.
            boolean isContainerScanEnabled = parentTable == null
                    || parentTable.getTableType() != 1 && parentTable.getTableType() != 2
                    || parentTable.getTable().getSelectedRows().length <= 1;

            cbScanContainer.setSelected(isContainerScanEnabled);
            cbScanContainer.setEnabled(isContainerScanEnabled);
        }

        // set date field value
        if (isUseDeliveryCalendar()) {
            // The multiple-value text is set after the date so that it is what the field shows;
            // validateDate later recognises it by that text.
            dfDateDelivery.setDate(dateValue);
            if (dateTextMultiple != null) { // show the multiple-selection text
                dfDateDelivery.setText(dateTextMultiple);
            }


        } else {
            dfDate.setDate(dateValue);
            if (dateTextMultiple != null) { // show the multiple-selection text
                dfDate.setText(dateTextMultiple);
            }
        }
    }

    /**
     * Points the delivery calendar at the single customer and, when unique, its department and
     * distribution point. Stop checking follows ROUTEOBLIGATED, replacing the true set in
     * initialize.
     */
    private void setDateDeliveryFieldDetails(CustomerLink customer, DepartmentLink department, DistributionPointLink distributionPoint) {
        dfDateDelivery.setCustomerID(customer.getID());
        if (department != null) {
            dfDateDelivery.setDepartmentID(department.getID());
            // With a known department, only that department's days are offered.
            dfDateDelivery.setOnlyDepartmentDays(true);
        }
        if (distributionPoint != null) {
            dfDateDelivery.setDistributionPointID(distributionPoint.getID());
        }
        dfDateDelivery.setProcessingBusinessUnitID(this.getProcessingBusinessUnitID());
        dfDateDelivery.setCheckStops(this.isRouteObligated);
    }


    /**
     * One department shows its number and description; null (zero or several departments) shows
     * the multiple-value text.
     */
    private void setTextForDepartmentField(DepartmentLink department) {
        if (department != null) {
            txtDepartment.setText(String.valueOf(department.getDepartmentNumber()), department.getDescription());
        } else {
            txtDepartment.setText(res.getString("txt_Multiple"));
        }
    }

    /**
     * Same rule as the department row: one distribution point shows number and description,
     * otherwise the multiple-value text.
     */
    private void setTextForConsumptionPointField(DistributionPointLink distributionPoint) {
        if (distributionPoint != null) {
            txtConsumptionPoint.setText(String.valueOf(distributionPoint.getDistributionPointNumber()), distributionPoint.getDescription());
        } else {
            txtConsumptionPoint.setText(res.getString("txt_Multiple"));
        }
    }

    /**
     * One route is always shown, even when SCANBYROUTE is off. With zero or several routes, the
     * row appears only when SCANBYROUTE is on.
     */
    private void setTextForRouteField(List<Route> routes) {

        Route r = null;
        if (routes != null && routes.size() == 1) {
            r = routes.get(0);
        }
        if (r != null) { // one value
            txtRoute.setVisible(true);
            lblRoute.setVisible(true);
            txtRoute.setText(String.valueOf(r.getRouteNumber()), r.getDescription());
        } else {
            txtRoute.setVisible(isScanByRoute);
            lblRoute.setVisible(isScanByRoute);
            if (isScanByRoute) {
                // Several routes show the multiple-value text; no routes (null or empty) leave the
                // row blank.
                txtRoute.setText(routes != null && routes.size() > 1 ? res.getString("txt_Multiple") : "");
            }
        }
    }

    private Route firstRouteWithTruckLoadStatusCompleted() {
        if (selectedRouteControls != null) {
            Optional<Route> r = selectedRouteControls.stream()
                    .filter(rc -> hasTruckLoadStatusCompleted(rc))
                    .findFirst()
                    .map(RouteControl::getRoute);
            // Null when no route control matches or no route controls were set yet.
            return r.isPresent() ? r.get() : null;
        }
        return null;
    }

    private static boolean hasTruckLoadStatusCompleted(RouteControl routeControl) {
        // A route control without extra info never counts as matching.
        return routeControl.getRouteControlExtraInfo() != null && (
                routeControl.getRouteControlExtraInfo().getTruckLoadStatus() == 3 ||
                        routeControl.getRouteControlExtraInfo().getTruckLoadStatus() == 4);
    }

    /**
     * One delivery point shows its code and description; a null, empty or longer list shows the
     * multiple-value text.
     */
    private void setTextForDeliveryPointField(List<DeliveryPointLink> deliveryPoints) {

        DeliveryPointLink deliveryPoint = null;
        if (deliveryPoints != null && deliveryPoints.size() == 1) {
            deliveryPoint = deliveryPoints.get(0);
        }
        if (deliveryPoint != null) {
            txtDeliveryPoint.setText(String.valueOf(deliveryPoint.getCode()), deliveryPoint.getDescription());
        } else {
            txtDeliveryPoint.setText(res.getString("txt_Multiple"));
        }
    }


    /**
     * Returns 1 when container stickers are not printed. The setting is read again here, and the
     * spin field exists only if the same setting was on when initialize ran.
     */
    public int getNumberOfColli() {
        int result = 1;

        if (ABSSettings.getWorkstationSettings().isPrintContainerSticker()) {
            result = sfNoOfColi.getIntValue();
        }
        return result;
    }

    protected GarmentDeliveryNoteAbstractTable getParentTable() {
        return parentTable;
    }

    public boolean isRecordEmployee() {
        return recordEmployee;
    }

    public boolean isScanContainers() {
        // False when container recording was not allowed and the checkbox was never created.
        return this.cbScanContainer != null && this.cbScanContainer.isSelected();
    }

    /**
     * Only reaches the delivery date field if called before jbInit or before a single-customer
     * setRedisplayFields call.
     */
    public void setProcessingBusinessUnitID(long processingBusinessUnitID) {
        this.processingBusinessUnitID = processingBusinessUnitID;
    }

    public long getProcessingBusinessUnitID() {
        return this.processingBusinessUnitID;
    }

    /**
     * Chooses which of the two date fields is built and used by initialize, validateDate and
     * setRedisplayFields; only one of them is ever created.
     */
    protected boolean isUseDeliveryCalendar() {
        return this.useDeliveryCalendar;
    }

}

/*
 * Frame for counting delivery quantities: the user picks a delivery date, customer, department and
 * distribution point, and a CleanCountDeliveryScanAndCountTable shows the products for that point
 * and date. Choices cascade: a customer refreshes the departments and selects the first one, works
 * out the next delivery date, and then runs the distribution-point step; a department refreshes
 * the distribution points. The distribution-point step, also run on every date change, reloads the
 * table only when the point ID or date differs from the last pair loaded, which is kept in
 * lastDipID and lastDate. The exit button saves pending table changes first and stays open if the
 * save fails. The default font is set when the frame opens and the delivery-note font is restored
 * when it closes.
 */
package obvatia.forms.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.forms.ABSSimpleFrame;
import obvatia.forms.customer.DepartmentComboBox;
import obvatia.forms.customer.DistributionPointComboBox;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.forms.customer.JABSDateFieldDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSDateField;
import obvatia.swing.calendar.DateChangeEvent;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.sql.Date;
import java.time.LocalDate;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class ScansAndCountsCountFrame extends ABSSimpleFrame {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("OutscanSortBatchForm_Res");
    private JABSDateFieldDelivery txtDeliveryDate;
    private JABSCustomerSearchField srfCustomer;
    private DepartmentComboBox cmbDepartment;
    private DistributionPointComboBox cmbDistributionPoint;
    private CleanCountDeliveryScanAndCountTable productsTable;
    private Date plannedDeliveryDate;
    /**
     * Fixed when the frame is created; used as the starting day for working out the next delivery
     * date.
     */
    private Date currentDate = Date.valueOf(LocalDate.now());
    /**
     * -1 means no distribution point is loaded. Setting it back to -1 makes the next
     * distribution-point step reload even if the point and date did not change.
     */
    private long lastDipID = -1;
    private java.sql.Date lastDate;
    boolean hasInternalCalc;

    public ScansAndCountsCountFrame() throws Exception {
        this(null);
    }

    public ScansAndCountsCountFrame(DTODialogInfo dialogInfo) throws Exception {
        super(dialogInfo);
        // The default font is set before any component is built; actionClose switches back to the
        // delivery-note font.
        ABSSettings.setDefaultFont();
        jbInit();
        setTitleDialog(res.getString("Delivery_Quantities"));
        pack();
        // Table loading is switched on only after all components are built and the frame is
        // packed.
        productsTable.setDoNotPopulate(false);
    }

    public void jbInit() throws Exception {
        super.jbInit();
        JLabel lblDeliveryDate = new JLabel();
        lblDeliveryDate.setText(res.getString("lblDeliveryDate_Text"));
        txtDeliveryDate = new JABSDateFieldDelivery(getDialogInfo());
        txtDeliveryDate.setOnlyDepartmentDays(true);
        // A date change runs the distribution-point step, which reloads the table only when the
        // date really differs from the last loaded one.
        txtDeliveryDate.addDateChangeListener((DateChangeEvent e) -> {
            actionDistributionPointSelected();
        });
        JLabel lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer_Text"));
        srfCustomer = new JABSCustomerSearchField(getDialogInfo());
        hasInternalCalc = ProxyAppServer.getInstance().hasModule(ABSModules.INTERNALCALC);
        srfCustomer.setFilterForProcessedOrDefaultBUAndPlantDepartment(true);
        srfCustomer.setNotNull(true);
        srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblCustomer.setLabelFor(srfCustomer);
        srfCustomer.addPropertyChangeListener((PropertyChangeEvent evt) -> {
            // Only changes to the selected item react; other property changes of the search field
            // are ignored.
            if ("selectedItem".equals(evt.getPropertyName())) {
                actionCustomerSelected();
            }
        });
        JLabel lblDepartment = new JLabel();
        lblDepartment.setText(res.getString("lblDepartment_Text"));
        cmbDepartment = DepartmentComboBox.createComboBox(getDialogInfo());
        cmbDepartment.setNotNull(true);
        cmbDepartment.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblDepartment.setLabelFor(cmbDepartment);
        cmbDepartment.addActionListener((ActionEvent e) -> {
            actionDepartmentSelected();
        });
        JLabel lblDistributionPoint = new JLabel();
        lblDistributionPoint.setText(res.getString("lblDistributionPoint_Text"));
        cmbDistributionPoint = DistributionPointComboBox.createComboBox(getDialogInfo());
        cmbDistributionPoint.setNotNull(true);
        cmbDistributionPoint.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblDistributionPoint.setLabelFor(cmbDistributionPoint);
        cmbDistributionPoint.addActionListener((ActionEvent e) -> {
            actionDistributionPointSelected();
        });
        productsTable = new CleanCountDeliveryScanAndCountTable(getDialogInfo());
        productsTable.setPreferredSize(new Dimension(600, 200));
        ABSGridBagPanel northPanel = new ABSGridBagPanel(getDialogInfo());
        northPanel.addComponent(lblDeliveryDate, 1, 1);
        northPanel.addComponent(txtDeliveryDate, 1, 2);
        northPanel.addComponent(lblCustomer, 2, 1);
        northPanel.addComponent(srfCustomer, 2, 2);
        northPanel.addComponent(lblDepartment, 3, 1);
        northPanel.addComponent(cmbDepartment, 3, 2);
        northPanel.addComponent(lblDistributionPoint, 4, 1);
        northPanel.addComponent(cmbDistributionPoint, 4, 2);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(northPanel, "West");
        JPanel panel2 = new JPanel(new BorderLayout()) {
            public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
                if (e.isControlDown() && e.getKeyCode() == 73) // 'i'
                {
                    if (ScansAndCountsCountFrame.this.srfCustomer.getSelectedCustomer() != null) {
                        ScansAndCountsCountFrame.this.srfCustomer.showManualInfo(ScansAndCountsCountFrame.this.srfCustomer.getSelectedCustomer(), true);
                    }
                }
                return super.processKeyBinding(ks, e, condition, pressed);
            }
        };
        panel2.add(panel, "North");
        panel2.add(productsTable, "Center");
        getContentPane().add(panel2, "Center");
        // The standard exit listener is replaced so that pending changes can be saved before
        // closing.
        btnExit.removeActionListener(exitListener);
        btnExit.addActionListener((ActionEvent e) -> {
            // When the table's save button is enabled, the frame saves first; if actionSave
            // returns false, the frame stays open.
            if (productsTable.isBtnSaveEnabled()) {
                if (!productsTable.actionSave()) {
                    return;
                }
            }
            actionClose();
        });
    }

    public void setDoNotPopulate(boolean doNotPopulate) {
        productsTable.setDoNotPopulate(doNotPopulate);
    }

    private void actionCustomerSelected() {
        if (srfCustomer.getSelectedCustomer() != null) {
            // Loading is paused while the department list refreshes and its first entry is
            // selected, because that selection fires the department listener. The caller's
            // previous flag is restored afterwards.
            boolean prevDontPopulate = productsTable.isDoNotPopulate();
            productsTable.setDoNotPopulate(true);
            txtDeliveryDate.setCustomerID(srfCustomer.getSelectedCustomer().getID());
            cmbDepartment.refresh(srfCustomer.getSelectedCustomer().getID(), true);
            if (cmbDepartment.getModel().getSize() >= 1) {
                cmbDepartment.setSelectedIndex(0);
            }
            productsTable.setDoNotPopulate(prevDontPopulate);
            calculateDeliveryDate();
            // Resetting lastDipID forces the following distribution-point step to reload the table
            // for the newly chosen customer.
            lastDipID = -1;
            actionDistributionPointSelected();
        } else {
            // With no customer the departments are cleared; the distribution points and the table
            // are left as they are.
            cmbDepartment.removeAllItems();
        }
    }

    private void actionDepartmentSelected() {
        if (cmbDepartment.getSelectedItem() != null) {
            txtDeliveryDate.setDepartmentID(((Department) cmbDepartment.getSelectedItem()).getID());
            cmbDistributionPoint.refresh(((Department) cmbDepartment.getSelectedItem()).getID());
            // With exactly one distribution point the load starts right away; with several, it
            // waits for the user to choose one.
            if (cmbDistributionPoint.getModel().getSize() == 1) {
                actionDistributionPointSelected();
            }
            calculateDeliveryDate();
        } else {
            cmbDistributionPoint.removeAllItems();
        }
    }

    private void calculateDeliveryDate() {
        try {
            // Asks the contract manager for the next delivery date from today for the selected
            // customer; the other arguments are fixed. Any failure, including no selected
            // customer, is only logged and the date field keeps its value.
            txtDeliveryDate.setDate(ABSDateUtils.fromLongToDate(ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getNextDeliveryDateWithRouteStop(ABSDateUtils.fromDateToLong(currentDate), srfCustomer.getSelectedCustomer().getID(), -1, 0, true, -1)));
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Error");
        }
    }

    /**
     * Switches loading on and clears lastDipID, so the current point and date load even if they
     * were loaded before.
     */
    public void forcePopulate() {
        setDoNotPopulate(false);
        lastDipID = -1;
        actionDistributionPointSelected();
    }

    private void actionDistributionPointSelected() {
        if (cmbDistributionPoint.getSelectedItem() != null) {
            DistributionPoint dp = ((DistributionPoint) cmbDistributionPoint.getSelectedItem());
            txtDeliveryDate.setDistributionPointID(dp.getID());
            // The selected department and customer are attached to the point object before it goes
            // to the table.
            dp.setDepartment((Department) cmbDepartment.getSelectedItem());
            if (dp.getDepartment() != null) {
                dp.getDepartment().setCustomer(srfCustomer.getSelectedCustomer());
            }
            // No load happens while the date is empty. Example: point 12 was loaded for a date;
            // choosing point 12 again with the same date skips the load, and changing the date or
            // the point loads again.
            if (txtDeliveryDate.getSQLDate() != null && (lastDipID != dp.getID() || ABSDateUtils.compareSQLDates(txtDeliveryDate.getSQLDate(), lastDate) != 0)) {
                lastDipID = dp.getID();
                lastDate = txtDeliveryDate.getSQLDate();
                productsTable.populate(dp, txtDeliveryDate.getSQLDate());
            }
        } else {
            // Without a point the rows are cleared and both last values are reset, so the next
            // selection always loads.
            productsTable.getTableModel().removeAllRows();
            lastDipID = -1;
            lastDate = null;
        }
    }

    public boolean actionClose() {
        boolean closed = super.actionClose();
        if (closed) {
            ABSSettings.setDeliveryNoteFont();
            return true;
        }
        return false;
    }

    public void setDepartment(Department dep) {
        // A null department leaves the customer as it is. The customer step then selects the first
        // department, so the given one is selected afterwards and its step is run explicitly.
        if (dep != null) {
            srfCustomer.setPersistentObject(dep.getCustomer());
        }
        actionCustomerSelected();
        cmbDepartment.setSelectedItem(dep);
        actionDepartmentSelected();
    }

    public void setDistributionPoint(DistributionPoint dp) {
        setDistributionPoint(dp, false);
    }

    public void setDistributionPoint(DistributionPoint dp, boolean alwaysPerformAction) {
        cmbDistributionPoint.setSelectedItem(dp);
        // Example: with three points and the flag false, only the date field gets the point ID and
        // nothing loads; with one point or the flag true, the full step runs. A null point throws
        // at getID on the first path.
        if (cmbDistributionPoint.getModel().getSize() != 1 && !alwaysPerformAction) {
            txtDeliveryDate.setDistributionPointID(dp.getID());
        } else {
            actionDistributionPointSelected();
        }
    }

    public void setPlannedDeliveryDate(Date plannedDeliveryDate) {
        this.plannedDeliveryDate = plannedDeliveryDate;
    }

    public Date getPlannedDeliveryDate() {
        return plannedDeliveryDate;
    }

    public JABSDateField getTxtDeliveryDate() {
        return txtDeliveryDate;
    }

    public void setScansAndCountsParameters(long processingBusinessUnitId, long internalBusinessUnitId, long processingPlantDepartmentId, long internalPlantDepartmentId) {
        // Each branch is skipped when its component does not exist yet. The IDs go into the table
        // and into the filters of the customer search field.
        if (productsTable != null) {
            productsTable.setProcessingBusinessUnitId(processingBusinessUnitId);
            productsTable.setInternalBusinessUnitId(internalBusinessUnitId);
            productsTable.setProcessingPlantDepartmentId(processingPlantDepartmentId);
            productsTable.setInternalPlantDepartmentId(internalPlantDepartmentId);
        }
        if (srfCustomer != null) {
            srfCustomer.setFilterDefaultBUOrCustActivitiesProcessingBU(processingBusinessUnitId);
            srfCustomer.setFilterCustActivitiesInternalProcessBU(internalBusinessUnitId);
        }
    }

    public void setBtnExitToSaveAndExit() {
        // This local bundle hides the field and provides the button texts.
        ABSResourceBundle res = ABSResourceBundle.getBundle("Buttons_Res");
        btnExit.setText(res.getString("btnSave_and_Exit"));
        btnExit.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif"));
        // The label is applied to the button only when toolbar text is switched on in the
        // settings.
        if (ABSSettings.isShowToolbarText()) {
            btnExit.setABSText();
        }
    }
}

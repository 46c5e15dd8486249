/*
 * A Swing scan dialog for outscanning items from a pool against one customer's delivery context:
 * the header shows delivery date, customer, department and consumption point taken from a
 * ScanAndCount, all read-only, and a table lists the scans and counts. It overrides the scan hooks
 * of the generic scan panel: getUniqueItemForScan looks up the scanned ID code on the server,
 * validateUniqueItem checks the result against the header and the server settings, and processScan
 * posts the outscan. scanPerformed treats an OK-coloured message area as success, then reloads the
 * grid and selects the row for the scanned product and size. Widgets and settings are created in
 * initialize(), reached through layoutControls and getHeaderPanel, so that must run before jbInit
 * and fillFields touch them.
 */
package obvatia.forms.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.ScanAndCount;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.customer.DepartmentComboBox;
import obvatia.forms.customer.DistributionPointComboBox;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSLabel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Out-scan from pool
 */
public class OutScanPoolForm extends JGenericScanPanel implements ABSProcessListener {

    /**
     * Assigned only in initialize(), so no resource string is available before the header panel
     * has been built.
     */
    protected transient ABSResourceBundle res;
    private JABSLabel lblDeliveryDate;
    private JABSLabel lblCustomer;
    private JABSLabel lblDepartment;
    private JABSLabel lblConsPoint;
    protected JABSDateField dfDelDate;
    protected JABSCustomerSearchField srfCustomer;
    protected DepartmentComboBox cmbDepartment;
    protected DistributionPointComboBox cmbConsumptionPoint;
    /**
     * Created by initProductTable(); jbInit, fillFields, selectMatchedRow and actionDestroy all
     * depend on it.
     */
    protected ProductsOutscanPoolItemsTable productsTable;
    private ScanAndCount scanAndCount;
    /**
     * Rows shown in the products table by fillFields; replacing it later has no visible effect
     * until fillFields runs again.
     */
    private ArrayList<ScanAndCount> listScansAndCounts = new ArrayList<ScanAndCount>();
    /**
     * Source of refreshed rows after a successful scan; when null, the grid is never reloaded.
     */
    private ProductScansAndCountsTable psacTable;
    /**
     * Server settings read once in initialize(); the two int settings are compared with 0 and 1 in
     * validateUniqueItem, and other values fall through those checks.
     */
    private boolean settingCheckOnSiteInvLimit3;
    private int allowChangeFMForPool;
    private int useTreatmentCheck;

    /**
     * Passes an empty context and list and no grid source, so scans are processed but the table is
     * never refreshed.
     */
    public OutScanPoolForm(DTODialogInfo dialogInfo, Frame parent)
            throws Exception {
        this(dialogInfo, parent, new ScanAndCount(), new ArrayList<ScanAndCount>(), null);
    }

    public OutScanPoolForm(DTODialogInfo dialogInfo, Frame parent,
            ScanAndCount scanAndCount,
            ArrayList<ScanAndCount> listScansAndCounts,
            ProductScansAndCountsTable psacTable) throws Exception {
        // The literal 2 is the dialog type handed to the generic scan panel.
        super(dialogInfo, parent, 2);
        this.scanAndCount = scanAndCount;
        this.listScansAndCounts = listScansAndCounts;
        this.psacTable = psacTable;
        // Depends on res already being set by initialize(); a null bundle here would throw before
        // jbInit and fillFields run.
        setTitle(res.getString("lblOutScanPoolItems"));
        jbInit();
        fillFields();
    }//constructor

    /**
     * Unlike the other constructors, this one neither calls jbInit nor fillFields and leaves
     * scanAndCount and psacTable unset.
     */
    public OutScanPoolForm(DTODialogInfo dialogInfo, Frame parent,
            int dlgType) throws Exception {
        super(dialogInfo, parent, dlgType);
    }


    protected void initialize() {
        // Also builds every header widget, so all later code assumes this method has already run.
        res = ABSResourceBundle.getBundle("OutscanForm_Res");
        settingCheckOnSiteInvLimit3 = ProxyAppServer.getInstance().
                getBooleanSettingValue("CHECKONSITEINVLIMIT3");
        allowChangeFMForPool = ProxyAppServer.getInstance().getIntegerSettingValue("ALLOWCHANGEFMFORPOOL");
        useTreatmentCheck = ProxyAppServer.getInstance().getIntegerSettingValue("USETREATMENTCHECK");
        lblDeliveryDate = new JABSLabel(res.getString("lblDeliveryDate_Text"));
        lblCustomer = new JABSLabel(res.getString("lblCustomer_Text"));
        lblDepartment = new JABSLabel(res.getString("txtDepartment"));
        lblConsPoint = new JABSLabel(res.getString("lblConsumptionPoint"));

        dfDelDate = new JABSDateField();
        srfCustomer = new JABSCustomerSearchField(getDialogInfo());
        cmbDepartment = DepartmentComboBox.createComboBox(getDialogInfo());
        cmbConsumptionPoint = DistributionPointComboBox.createComboBox(getDialogInfo());
    }

    /**
     * Kept apart from initialize() and called right after it in getHeaderPanel, before jbInit adds
     * the table to the content panel.
     */
    protected void initProductTable() {
        productsTable = new ProductsOutscanPoolItemsTable(getDialogInfo());
    }

    /**
     * Shows the ScanAndCount context and disables each control, so the user cannot change the
     * customer, date or destination while scanning.
     */
    protected void fillFields() {
        //Dates controls
        dfDelDate.setDate(scanAndCount.getNextDeliveryDate());
        dfDelDate.setEnabled(false);

        srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        srfCustomer.setPersistentObject(scanAndCount.getCustomer());
        srfCustomer.setEnabled(false);

        cmbDepartment.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        ArrayList<Department> departments = new ArrayList<Department>();
        // Without a distribution point the department list stays empty, while the consumption
        // point list below always gets exactly one entry, null included.
        if (scanAndCount.getDistributionPoint() != null) {
            departments.add(scanAndCount.getDistributionPoint().getDepartment());
        }
        cmbDepartment.getDepTableModel().setDataArray(departments);
        cmbDepartment.setSelectedIndex(0);
        cmbDepartment.setEnabled(false);

        cmbConsumptionPoint.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        ArrayList<DistributionPoint> consumptionPoints = new ArrayList<DistributionPoint>();
        consumptionPoints.add(scanAndCount.getDistributionPoint());
        cmbConsumptionPoint.getDistributionPointModel().setDataArray(consumptionPoints);
        cmbConsumptionPoint.setSelectedIndex(0);
        cmbConsumptionPoint.setEnabled(false);

        // The table displays the caller's list directly and is disabled, so it serves only as a
        // display.
        productsTable.getTableModel().setDataArray(listScansAndCounts);
        productsTable.setEnabled(false);
    }

    /**
     * No persistent object backs this form.
     */
    protected PersistentObject getPersistentObject() {
        return null;
    }

    @Override
    protected void clearAllFields(JPanel scanCardPanel) {
    }

    @Override
    protected void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo) throws Exception {
    } //nothing to do here

    /**
     * Selects row which was scan corresponding to row in products table
     */
    protected void selectMatchedRow() {
        // Walks view rows and maps each one to its model row, so the right row is selected even
        // when the table is sorted; the first row matching both product ID and size ID is
        // selected, and if none matches the selection is left unchanged.
        for (int i = 0 ; i < productsTable.getTableModel().getDataArray().size() ; i++) {
            ScanAndCount sc = (ScanAndCount)productsTable.getTableModel().
                getObjectAt(productsTable.getTable().convertViewRowToModelRow(i));
            if (sc.getProductListPerCustomer().getProduct().getID() == uniqueItemScanInfo.getProductID()
                    && sc.getProductListPerCustomer().getSizeDefinition().getID() == uniqueItemScanInfo.getSizeID()) {
                productsTable.getTable().setRowSelectionInterval(i, i);
                break;
            }
        }
    }

    /**
     * {@link #selectMatchedRow} method also called
     * @param event ScanEvent
     */
    @Override
    public synchronized void scanPerformed(ScanEvent event) {
        // Success is detected only through the message area colour that the superclass processing
        // leaves behind; the grid is reloaded before a row is selected, so the selected index
        // refers to the refreshed data.
        super.scanPerformed(event);
        if (txtMessageArea.getBackground().equals(ABSScanSettings.COLOR_OK)) {
            txtMessageArea.setText(res.getString("txtMessageArea_Text2"));
            updateGridAfterScan();
            selectMatchedRow();
        }
    }

    /**
     * Reloads products grid after scan.
     */
    protected void updateGridAfterScan() {
        // Reloads the shared grid and then shows its filtered rows here, keeping both tables on
        // the same data.
        if (psacTable != null) {
            psacTable.loadProductsGrid();
            productsTable.getTableModel().setDataArray(psacTable.getFilteredScansAndCounts());
        }
    }

    /**
     * Returns uniqueItemScanInfo object for scanned item
     * @param scanEvent ScanEvent
     * @throws Exception
     * @return UniqueItemScanInfo
     */
    @Override
    public UniqueItemScanInfo getUniqueItemForScan(ScanEvent scanEvent) throws Exception {
        // Only the scanned ID code varies per call; the other arguments are the fixed literals
        // shown together with the inscan date and pick list inherited from the panel.
        return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).
                getUniqueItemInfoForScan(-1L, -1L, scanEvent.getIDCode(),
                                         11,
                                         ABSDateUtils.fromDateToLong(getDateForInscan()), pickListID,
                                         -1L);
    }

    /**
     * Returning false rejects the item quietly after a dialog or a red message; exceptions are
     * used for a wrong customer, a server failure or a missing finishing method.
     */
    @Override
    protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception {
        // Items with no related customer (ID 0 or less) pass this check; an item tied to another
        // customer is refused.
        if (uisi.getRelatedCustomerID() > 0 &&
            uisi.getRelatedCustomerID() != srfCustomer.getSelectedCustomer().getID()) {
            throw new ScanException(res.getString("msgWrongCustomer"));
        }
        UniqueItemScanInfo newUisi = new UniqueItemScanInfo();
        try {
            // The server returns its own view of the item for this customer and delivery date,
            // including the finishing method, flags, treatment check and on-site limit quantity
            // that the checks below use.
            newUisi = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).
                      validateAndReturnDataFromUisi(uisi,
                                                     srfCustomer.getSelectedCustomer().getID(),
                                                     ABSDateUtils.fromDateToLong(dfDelDate.getSQLDate()),
                                                     useTreatmentCheck, settingCheckOnSiteInvLimit3);
        } catch (Exception ex) {
            // Rethrows unchanged, so server errors reach the caller as they are.
            throw ex;
        }

        // A finishing method of -1 in the server result makes the item fail with the not-in-list
        // message.
        if (newUisi.getFinishingMethodID() == -1) {
            throw new ServerArchipelException(res.getString("msgNotInPlpc"));
        }

        // With setting 0 a differing finishing method is refused; with 1 the user may accept it;
        // any other value accepts it silently. For example, scanned method 5 against server method
        // 7 with setting 1 shows a yes/no question and rejects on No.
        if (allowChangeFMForPool == 0 && uisi.getFinishingMethodID() != newUisi.getFinishingMethodID()) {
            JOptionPane.showMessageDialog(this,res.getString("msgDifferentFinMeth"),
                    res.getString("msgError"),JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if ((allowChangeFMForPool == 1) && (uisi.getFinishingMethodID() != newUisi.getFinishingMethodID())) {
            int result = JOptionPane.showConfirmDialog(this, res.getString("msgChangeFinMethod"),
                                                       res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.NO_OPTION) {
                return false;
            }
        }
        //else pick user choice
        uisi.setFinishingMethodID(newUisi.getFinishingMethodID());
        // The treatment check runs only when the setting is 1: value 2 rejects the item, and any
        // other non-zero value shows the item's flags if it has any.
        if (useTreatmentCheck == 1) {
            if (newUisi.getTreatmentCheckNeeded() == 2) {
                txtMessageArea.setText(res.getString("msgTreatmentCheckNeeded"));
                txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                return false;
            } else if (newUisi.getTreatmentCheckNeeded() != 0 && newUisi.getFlags() != null && !newUisi.getFlags().isEmpty()) {
                showFlags(newUisi.getFlags());
            }
        }
        // Runs regardless of the treatment setting; a single flag that prohibits delivery rejects
        // the item.
        if (newUisi != null && newUisi.getFlags() != null) {
            Iterator flagIterator = newUisi.getFlags().iterator();
            while (flagIterator.hasNext()) {
                Flag fl = (Flag) flagIterator.next();
                if (fl.isProhibitDelivery()) {
                    txtMessageArea.setText(res.getString("msgRejectProhibitDelivery"));
                    txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                    return false;
                }
            }
        }
        // A negative quantity lets the item pass; 0 shows the limit-exceeded message; a positive
        // value such as 3 shows the message with "3" followed by the pieces-possible text. Both of
        // the last two reject the item.
        if (settingCheckOnSiteInvLimit3 && newUisi.getQtyCheckOnSiteInvLimit3() >= 0) {
            if (newUisi.getQtyCheckOnSiteInvLimit3() > 0) {
                JOptionPane.showMessageDialog(this,
                        res.getString("msgExceedOnSiteInvCircInv2") + " " +
                        newUisi.getQtyCheckOnSiteInvLimit3() + " " +
                        res.getString("msgPiecesPossible"));
            } else {
                JOptionPane.showMessageDialog(this,
                        res.getString("msgExceedOnSiteInvCircInv"));
            }
            return false;
        }

        return true;
    }

    /**
     * Does outscan from pool
     * @throws Exception
     */
    @Override
    protected void processScan() throws Exception {
        //if we scanned new/changed id code the uniqueItem will be updated
        ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).
                       processOutScanFromScansAndCounts(uniqueItemScanInfo.getId(),
                               uniqueItemScanInfo.getFinishingMethodID(),
                               srfCustomer.getSelectedCustomer().getID(),
                               ABSDateUtils.fromDateToLong(dfDelDate.getSQLDate()),
                               ((Department) cmbDepartment.getSelectedItem()).getID(),
                               ((DistributionPoint) cmbConsumptionPoint.getSelectedItem()).getID(),
                               confirmFlagPane.getScanFlags());
    } //end processScan

    /**
     * Places the products table in the centre of the inherited content panel; productsTable must
     * already exist.
     */
    protected void jbInit() {
        //init table for products
        JPanel panelTable = new JPanel();
        panelTable.setLayout(new java.awt.BorderLayout());
        panelTable.add(productsTable, java.awt.BorderLayout.CENTER);

        contentPanel.setLayout(new java.awt.BorderLayout());

        contentPanel.add(panelTable);
    }

    @Override
    protected JPanel getHeaderPanel() {

        // Creating the widgets here means they exist only once layoutControls has asked for the
        // header.
        initialize();
        initProductTable();
        // Four label and field pairs follow: delivery date, customer, department and consumption
        // point.
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
        gridBagPanel.addComponent(lblDeliveryDate, 1, 1, 1, 1);
        gridBagPanel.addComponent(dfDelDate, 1, 2, 1, 1);

        gridBagPanel.addComponent(lblCustomer, 2, 1, 1, 1);
        gridBagPanel.addComponent(srfCustomer, 2, 2, 1, 1);

        gridBagPanel.addComponent(lblDepartment, 3, 1, 1, 1);
        gridBagPanel.addComponent(cmbDepartment, 3, 2, 1, 1);

        gridBagPanel.addComponent(lblConsPoint, 4, 1, 1, 1);
        gridBagPanel.addComponent(cmbConsumptionPoint, 4, 2, 1, 1);

        JPanel northPanel = new JPanel();
        northPanel.setLayout(new java.awt.BorderLayout());
        northPanel.add(gridBagPanel, BorderLayout.WEST);
        return northPanel;
    }

    /**
     * Overriding layoutControls() to add Header panel
     *	above panel with table and control panel
     *	on the bottom of the dialog
     */
    @Override
    protected void layoutControls() {
        // The south panel is built first from the inherited ID code panel; adding the header then
        // triggers initialize() and initProductTable().
        JPanel southPanel = getSouthPanel();
        addComDevicesPanel();
        setLayout(new java.awt.BorderLayout());
        add(getHeaderPanel(), BorderLayout.NORTH);
        add(contentPanel, BorderLayout.CENTER);
        add(southPanel, BorderLayout.SOUTH);
    } //end layoutControls

    /**
     * Holds the ID code entry, an optional component to its right, and below them the message
     * area, fixed at 100 pixels high with 7-pixel spacing above and below.
     */
    protected JPanel getSouthPanel() {
        JPanel sPanel = new JPanel();
        sPanel.setLayout(new BorderLayout());
        sPanel.add(idCodePanel, BorderLayout.CENTER);
        Component rigthComponent = getComponentNextToIdCode();
        if (rigthComponent != null) {
            sPanel.add(rigthComponent, BorderLayout.EAST);
        }
        //message area
        msgAreaPanel = new JABSFaddingLabel();
        msgAreaPanel.setMinimumSize(new Dimension(10, 100));
        msgAreaPanel.setMaximumSize(new Dimension(5000, 100));
        msgAreaPanel.setPreferredSize(new Dimension(700, 100));
        msgAreaPanel.setLayout(new BorderLayout());
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.NORTH);
        msgAreaPanel.add(txtMessageArea, BorderLayout.CENTER);
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.SOUTH);

        sPanel.add(msgAreaPanel, BorderLayout.SOUTH);

        return sPanel;
    }

    @Override
    protected void scanStart() {
        //nothing to do here!!
    }

    @Override
    protected void scanEnd() {
        //nothing to do here!!
    }

    /**
     * Disables text field for scan
     */
    @Override
    public void processStarted() {
        // Blocks further ID code entry while a background process runs; processFinished re-enables
        // it.
        idCodeField.setEditable(false);
    }

    /**
     * Enables text field for scan back
     */
    @Override
    public void processFinished() {
        idCodeField.setEditable(true);
    }

    /**
     * Only replaces the field; the table keeps its old rows until fillFields sets them again.
     */
    public void setListScansAndCounts(ArrayList<ScanAndCount> listScansAndCounts) {
        this.listScansAndCounts = listScansAndCounts;
    }

    /**
     * Destroys panel and all related managers
     * @return boolean
     */
    @Override
    public boolean actionDestroy() {
        // The products table is torn down only when the superclass agrees to close; a false result
        // is passed on so the panel stays open.
        if (super.actionDestroy()) {
            if (productsTable != null) {
                productsTable.actionDestroy(false);
            }
            return true;
        } else {
            return false;
        }
    }

} //class OutScanPoolForm

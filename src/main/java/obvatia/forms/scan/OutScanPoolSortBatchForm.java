/*
 * Adapts the pool out-scan form to a sort batch: the header and product table are filled from a
 * CleanCountDelivery and a list of them instead of ScanAndCount data. After the parent's bare
 * constructor it stores these, then lays out and fills the form. Grid reloads come from the given
 * CleanCountDeliveryTableForProducts, rows are matched by the delivery's product and size, and the
 * out-scan is sent to the server as one PoolOutScanInfoForOutscanSortBatch.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.bl.scan.PoolOutScanInfoForOutscanSortBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

public class OutScanPoolSortBatchForm extends OutScanPoolForm {

    private CleanCountDelivery clearCountDelivery;
    private List<CleanCountDelivery> listCleanCountDelivery;
    private CleanCountDeliveryTableForProducts ccdpTable;

    public OutScanPoolSortBatchForm(DTODialogInfo dialogInfo, Frame parent,
            CleanCountDelivery clearCountDelivery,
            List<CleanCountDelivery> listCleanCountDelivery,
            CleanCountDeliveryTableForProducts ccdpTable) throws Exception {
        // Uses the parent constructor that skips jbInit and fillFields, because fillFields here
        // needs the delivery fields stored in the lines after it.
        super(dialogInfo, parent, 2);
        this.clearCountDelivery = clearCountDelivery;
        this.listCleanCountDelivery = listCleanCountDelivery;
        this.ccdpTable = ccdpTable;
        setTitle(res.getString("lblOutScanPoolItems"));
        jbInit();
        fillFields();
    }

    @Override
    protected void initProductTable() {
        // Same table class with a sort-batch model, so the rows can hold CleanCountDelivery
        // objects.
        productsTable = new ProductsOutscanPoolItemsTable(getDialogInfo()) {

            @Override
            protected IABSTableModel initTableModel() {
                return new ProductsOutscanPoolItemsSortBatchTableModel();
            }
        };
    }

    @Override
    protected void fillFields() {
        //Dates controls
        dfDelDate.setDate(clearCountDelivery.getDeliveryDate());
        dfDelDate.setEnabled(false);

        srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        if (clearCountDelivery.getDistributionPoint() != null) {
            // The customer comes from the distribution point's department; without a distribution
            // point the customer field stays empty.
            srfCustomer.setPersistentObject(clearCountDelivery.getDistributionPoint().getDepartment().getCustomer());
        }
        srfCustomer.setEnabled(false);

        cmbDepartment.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        ArrayList<Department> departments = new ArrayList<Department>();
        if (clearCountDelivery.getDistributionPoint() != null) {
            departments.add(clearCountDelivery.getDistributionPoint().getDepartment());
        }
        cmbDepartment.getDepTableModel().setDataArray(departments);
        cmbDepartment.setSelectedIndex(0);
        cmbDepartment.setEnabled(false);

        cmbConsumptionPoint.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        ArrayList<DistributionPoint> consumptionPoints = new ArrayList<DistributionPoint>();
        consumptionPoints.add(clearCountDelivery.getDistributionPoint());
        cmbConsumptionPoint.getDistributionPointModel().setDataArray(consumptionPoints);
        cmbConsumptionPoint.setSelectedIndex(0);
        cmbConsumptionPoint.setEnabled(false);

        productsTable.getTableModel().setDataArray(listCleanCountDelivery);
        productsTable.setEnabled(false);
    }

    /**
     * Reloads products grid via {@link CleanCountDeliveryTableForProducts#loadProductsGrid} after scan.
     */
    @Override
    protected void updateGridAfterScan() {
        // Unlike the parent, there is no null check here, so ccdpTable must be given.
        ccdpTable.loadProductsGrid();
        productsTable.getTableModel().setDataArray(ccdpTable.getFilteredCleanCountDelivery());
    }

    /**
     * Selects row which was scan corresponding to row in products table
     */
    @Override
    protected void selectMatchedRow() {
        for (int i = 0; i < productsTable.getTableModel().getDataArray().size(); i++) {
            CleanCountDelivery ccd = (CleanCountDelivery) productsTable.getTableModel().
                    getObjectAt(productsTable.getTable().convertViewRowToModelRow(i));
            // The first row in view order whose product ID and size ID both equal the scanned
            // item's IDs is selected, as in the parent.
            if (ccd.getProduct().getID() == uniqueItemScanInfo.getProductID()
                    && ccd.getSizeDefinition().getID() == uniqueItemScanInfo.getSizeID()) {
                productsTable.getTable().setRowSelectionInterval(i, i);
                break;
            }
        }
    }

    @Override
    protected void processScan() throws Exception {
        // Packs the same values the parent passes as separate arguments into one object, with the
        // customer and distribution point IDs set on its distribution-point info. The finishing
        // method may be the one that validateUniqueItem took from the server.
        PoolOutScanInfoForOutscanSortBatch poolOutscanInfo = new PoolOutScanInfoForOutscanSortBatch();
        //if we scanned new/changed id code the uniqueItem will be updated
        poolOutscanInfo.setUniqueItemID(uniqueItemScanInfo.getId());
        poolOutscanInfo.setFinishingMethodID(uniqueItemScanInfo.getFinishingMethodID());
        poolOutscanInfo.getDistributionPointInfo().setCustomerID(srfCustomer.getSelectedCustomer().getID());
        poolOutscanInfo.setDeliveryDate(ABSDateUtils.fromDateToLong(dfDelDate.getSQLDate()));
        poolOutscanInfo.setDepartmentID(((Department) cmbDepartment.getSelectedItem()).getID());
        poolOutscanInfo.getDistributionPointInfo().setDistributionPointID(((DistributionPoint) cmbConsumptionPoint.getSelectedItem()).getID());

        ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
                .processOutScanFromOutscanSortBatch(poolOutscanInfo, confirmFlagPane.getScanFlags());
    } //end processScan

}

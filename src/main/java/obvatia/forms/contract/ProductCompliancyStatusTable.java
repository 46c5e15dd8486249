/*
 * Shows one compliancy row per product for the parent form's contract and customer, fetched from
 * the contract manager, or from the billing method 6 manager, according to the group attribute the
 * parent holds. Each selection change passes the selected row's DTO to the parent's attribute
 * table and reloads it; an empty selection clears that table. Show details opens a
 * product-list-per-customer dialog for the first selected row after setting its customer and PLPC
 * ID. Saving or closing that dialog refreshes the table panel. Most methods cast the parent
 * presentation object to JProductCompliancyStatus, so this table must be hosted by that form.
 */
package obvatia.forms.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.IContractFields;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.contract.DTOProductCompliancyStatus;
import obvatia.forms.customer.JProductListPerCustomer;
import obvatia.models.customer.ProductAttributeCompliancyStatusTableModel;
import obvatia.models.customer.ProductCompliancyStatusTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dialog;
import java.util.Collection;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Product Compliancy Status Table
 */
public class ProductCompliancyStatusTable extends CompliancyStatusTable implements ListSelectionListener {
    /**
     * Created on the first show-details call and then reused; its customer and PLPC ID are
     * overwritten before every open.
     */
    private ProductListPerCustomerDialog dataEntryDialogPLPC;

    /**
     * ProductCompliancyStatusTable Constructor
     *
     * @param parentDataEntryForm JABSPresentationObject
     */
    public ProductCompliancyStatusTable(JABSPresentationObject parentDataEntryForm) {
        super(parentDataEntryForm);
        setTitle(res.getString("titleProductCompliancyStatus"));
        // Registering here makes every selection change, including a cleared selection, run
        // valueChanged and refresh the parent's attribute table.
        table.getSelectionModel().addListSelectionListener(this);
    }

    /**
     * Initialize the tablemodel and return it.
     *
     * @see obvatia.swing.JABSTablePanel
     * @return IABSTableModel, the newly created table model
     */
    @Override
    protected IABSTableModel initTableModel() {
        return new ProductCompliancyStatusTableModel();
    }

    /**
     * Initialize the table column model and return it.
     *
     * @see obvatia.swing.JABSTablePanel
     * @return TableColumnModel, the newly created table column model
     */
    @Override
    protected TableColumnModel initTableColumnModel() {
        // Model indexes 3 and 5 get no column, so those model values are hidden. The view shows
        // six columns, backed by model indexes 0, 1, 2, 4, 6 and 7.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 100)); // Width
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 150));
        tcm.addColumn(new TableColumn(4, 150));
        tcm.addColumn(new TableColumn(6, 100));
        tcm.addColumn(new TableColumn(7, 300));
        return tcm;
    }

    @Override
    protected void configureTable(){
        // Index 6 is one of the model indexes added in initTableColumnModel.
        table.setCellRenderer(6, new MyColorCellRenderer());
    }

    /**
     * Method getCollection
     *
     * @see obvatia.swing.JABSTablePanel
     * @param conditions SelectionCriteria
     * @throws Exception when the data cannot be reached
     * @return Collection, list of objects to be displayed in the table
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // A missing parent skips every fetch, and the method falls through to the final null.
        JProductCompliancyStatus parent = (JProductCompliancyStatus) getParentPresentationObject();
        if (parent != null) {
            ((ProductCompliancyStatusTableModel) getTableModel()).setGroupAttribute(parent.getGroupAttribute());
            // The group attribute is pushed into the table model before any fetch. Each recognised
            // group name then selects one manager call, passing the contract ID and the customer
            // ID. The budget protection group and the PLPC budget protection field both reach the
            // same budget protection call.
            if  (IContractFields.FIELDS.BILLING_GROUP.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductBillingCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.LOGISTICS_GROUP.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductLogisticsCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.MISCELLANEOUS_GROUP.getName().equals( parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductMiscellaneousCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.PRICING_GROUP.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductPricingCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.BUDGET_PROTECTION_GROUP.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductBgProtectionCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.IMAGECARE_GROUP.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductImageCareCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.PLPC_BUDGET_PROTECTION_FIELD.getName().equals(parent.getGroupAttribute()))
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getProductBgProtectionCompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
            else if (IContractFields.FIELDS.BM6_GROUP.getName().equals(parent.getGroupAttribute()))
            	 return ProxyAppServer.getInstance().getBillingMethod6Mgr(getDialogInfo()).getProductBM6CompliancyStatus(parent.getContract().getID(), parent.getDtoCustomer().getID());
        }

        // This point is reached with no parent, or with a group attribute that matches none of the
        // names above.
        return null;
    }




    /**
     * Open the Customer Product dialog associated to the selected plpc
     *
     */
    @Override
    protected JDataEntryDialog actionShowDetails() {

        // Only the first selected row is used below, even when several rows are selected.
        int[] selected = getTable().getSelectedRows();

        // With nothing selected, a warning is shown and no dialog is opened or returned.
        if (selected == null || selected.length<=0) {
            JOptionPane.showMessageDialog(getParentPresentationObject(), res.getString("msgThereNoRowSelected"), res.getString("msgWarning"), JOptionPane.WARNING_MESSAGE);
            return null;
        }

        try {
            if(dataEntryDialogPLPC== null) {
                // This dialog shares this table's model, so it can navigate through the same rows.
                // The override sets the PLPC ID for the new row before the superclass loads the
                // form. This keeps the ID in step when the user moves between records. The
                // instanceof check avoids the cast in getSelectedPLPC for rows of another type.
                dataEntryDialogPLPC = new ProductListPerCustomerDialog(getDialogInfo(), this.getTableModel()){
                    @Override
                    protected void updatePresentationObject(int modelIndex) throws Exception {
                        if(tableModel.getObjectAt(modelIndex) instanceof DTOProductCompliancyStatus) {
                            setPLPCForPLPCScreen(modelIndex);
                        }
                        super.updatePresentationObject(modelIndex);
                    }
                };
            }
            // The customer is set before the PLPC ID, and both are set before actionOpen, so the
            // form opens with both values in place.
            setCustomerForPLPCScreen();
            // The view row is converted to a model row so the right DTO is found when the view
            // order differs from the model order.
            setPLPCForPLPCScreen(getTable().convertViewRowToModelRow(selected[0]));
            // TOOLKIT_EXCLUDE stops application-modal and toolkit-modal dialogs from blocking this
            // window.
            dataEntryDialogPLPC.setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
            dataEntryDialogPLPC.actionOpen(2, this);
        }
        catch (Exception ex) {
            // After a failure the handler reports it, and the field is still returned. The field
            // is null if construction itself failed.
            ExceptionHandler.handle(ex);
        }
        return dataEntryDialogPLPC;
    }


    /** Set the Plpc object into the Plpc data entry form
     *
     */
    private void setPLPCForPLPCScreen(int modelIndex) {
        // With no DTO at that index, the dialog keeps whatever PLPC ID it held before.
        ProductListPerCustomer plpc = getSelectedPLPC( modelIndex);
        if(plpc == null) {
            return;
        }
        dataEntryDialogPLPC.setPlpcID(plpc.getID());
    }

    /**  Build the Plpc object for the row at the given model index
     */
    private ProductListPerCustomer getSelectedPLPC(int modelIndex) {
        // The object at the index must be a DTOProductCompliancyStatus, otherwise the cast throws.
        DTOProductCompliancyStatus dto = (DTOProductCompliancyStatus) getTableModel().getObjectAt(modelIndex);
        if(dto == null) {
            return null;
        }
        // Builds an object from the DTO's IDs and size code only. The caller reads nothing but its
        // ID.
        ProductListPerCustomer plpc = new ProductListPerCustomer(dto.getID());
        plpc.setProduct(new Product(dto.getProductID()));
        plpc.setSizeDefinition(new SizeDefinition(dto.getSizeID()));
        plpc.getSizeDefinition().setCode(dto.getSizeCode());
        plpc.setFinishingMethod(new FinishingMethod(dto.getFmID()));
        return plpc;
    }

    /** Set the customer into the Plpc data entry dialog,
     * must be called after the dialog is created
     *
     */
    private void setCustomerForPLPCScreen() {
        // The customer is rebuilt from the parent's customer DTO, copying its ID, number and name.
        JProductCompliancyStatus parent = (JProductCompliancyStatus) this.getParentPresentationObject();
        dataEntryDialogPLPC.setCustomer(new Customer(parent.getDtoCustomer().getID()));
        dataEntryDialogPLPC.getCustomer().setNumber(parent.getDtoCustomer().getNumber());
        dataEntryDialogPLPC.getCustomer().setName(parent.getDtoCustomer().getName());
    }

    /**
     * Product-list-per-customer dialog opened from show details. It keeps the customer and PLPC ID
     * that the enclosing table sets before each open.
     */
    public class ProductListPerCustomerDialog extends JDataEntryDialog {
        private ABSResourceBundle res = ABSResourceBundle.getBundle("ProductListPerCustomer_Res");
        private Customer customer;
        private long plpcID;

        public ProductListPerCustomerDialog(DTODialogInfo dialogInfo, IABSTableModel myModel) throws Exception {
            super(dialogInfo, 0, myModel, true);
            setTitleForm(res.getString("titleProduct_List_Per"));
            setSize(950, 700);
        }

        @Override
        protected JABSPresentationObject createPresentationObject() {
            return new JProductListPerCustomer(getDialogInfo());
        }

        @Override
        protected void updateNavigationButtons() {
            super.updateNavigationButtons();
            absPresentationObject.getCurrentObject();

            // Focus is restored after the navigation buttons are updated.
            restoreFocus();
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        /**
         * @return long
         */
        public long getPlpcID() {
            return plpcID;
        }

        /**
         * Sets the plpcID.
         * @param plpcID The plpcID to set
         */
        public void setPlpcID(long plpcID) {
            this.plpcID = plpcID;
        }

        @Override
        protected PersistentObject formObjectToTableObject(PersistentObject po) {
            // No form object is mapped back to a table row, and updateCurrentRecordGrid is empty.
            // Instead, the table panel is refreshed after a successful save or close.
            return null;
        }

        @Override
        public void updateCurrentRecordGrid() {
        }
        @Override
        public boolean actionSave() {
            // The table panel is refreshed only when the save succeeded.
            boolean result = super.actionSave();
            if (result) {
                getTablePanel().actionRefresh();
            }
            return result;
        }

        @Override
        public synchronized boolean actionClose() {
            // Refreshes the table panel only when the close succeeded, so rows reflect any edits
            // made in the dialog.
            boolean result = super.actionClose();
            if (result) {
                getTablePanel().actionRefresh();
            }
            return result;
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The group attribute name is set on the attribute table's model on every selection
        // change, before any rows are loaded or cleared.
        JProductCompliancyStatus parent = (JProductCompliancyStatus)getParentPresentationObject();
        ProductAttributeCompliancyStatusTable productAttributesTable = parent.getProductAttributesTable();
        ((ProductAttributeCompliancyStatusTableModel)productAttributesTable.getTableModel()).setGroupAttributeName(parent.getGroupAttribute());
        if( getSelectedObject() != null) {
            DTOProductCompliancyStatus dto = (DTOProductCompliancyStatus)getSelectedObject();
            // The DTO must be set before populate, because the attribute table's getCollection
            // reads it and returns an empty list while it is null.
            productAttributesTable.setDtoProductCompliancyStatus(dto);
            productAttributesTable.populate();
        } else {
            productAttributesTable.clearTable();
        }
    }

}

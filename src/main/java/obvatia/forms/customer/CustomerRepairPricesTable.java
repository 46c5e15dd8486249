/*
 * Table panel with the repair prices of the customer that is its parent object, edited through a
 * dialog. getCollection narrows the given criteria to that customer's ID, deleteRecord removes a
 * price through the contract manager, and createDataEntryDialog opens a CustomerRepairPriceDialog
 * with the panel's access level and table model. The anonymous model serves four columns: repair
 * type, price, price per minute and start date. Their header texts, column classes and cells must
 * stay in step with the widths in initTableColumnModel.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.price.CustomerRepairPrice;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.Collection;
import java.util.Collections;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The repair prices of a customer.
 */
public class CustomerRepairPricesTable extends JABSTablePanel {

    /**
     * Transient, so it is null after deserialization; getColumnName reloads it in that case.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");

    public CustomerRepairPricesTable(JABSPresentationObject parentDataEntryForm) {
        // Dialog info and access level are taken from the parent form, so the table works with the
        // parent's rights.
        super(parentDataEntryForm.getDialogInfo(), false, 119);
        setTitle(res.getString("titleRepairPrices"));
        setAccessLevel(parentDataEntryForm.getAccessLevel());
        setDelFromDatabase(true);
        setParentPresentationObject(parentDataEntryForm);
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        Customer customer = (Customer) getParentObject();
        if (customer == null) {
            // Without a parent customer no query is made and the table stays empty.
            return Collections.emptyList();
        }
        // Copying leaves the caller's criteria unchanged when the customer condition is added
        // below; null criteria start from a new, empty set.
        SelectionCriteria sc = conditions == null ? new SelectionCriteria() : conditions.makeCopy();
        // Limits the prices to the parent customer's ID.
        sc.addCondition("customer_id", 1, Long.valueOf(customer.getID()), 9);
        return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericGetAll(sc, CustomerRepairPrice.class);
    }

    @Override
    public void deleteRecord(long id) throws Exception {
        ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericDelete(id, CustomerRepairPrice.class);
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // The dialog gets the panel's current access level, which
        // CustomerRepairPriceDialog.refreshToolbar can change later.
        return new CustomerRepairPriceDialog(getDialogInfo(), getAccessLevel(), tableModel);
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new ABSPOTableModel() {
            @Override
            public int getColumnCount() {
                return 4;
            }

            @Override
            public String getColumnName(int col) {
                // Reloads the transient bundle after deserialization, before any header is read.
                if (res == null) {
                    res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");
                }
                switch (col) {
                case 0:
                    return res.getString("lblRepairType_Text");
                case 1:
                    return res.getString("lblPrice_Text");
                case 2:
                    return res.getString("lblPricePerMinute_Text");
                default:
                    // The default case serves column 3, and also any index outside 0 to 3, which
                    // therefore gets the date header.
                    return res.getString("lblDateActive_Text");
                }
            }

            @Override
            public Class getColumnClass(int col) {
                switch (col) {
                case 0:
                    return String.class;
                case 3:
                    return Date.class;
                default:
                    return Double.class;
                }
            }

            @Override
            public Object getValueAt(int row, int col) {
                CustomerRepairPrice price = (CustomerRepairPrice) getObjectAt(row);
                switch (col) {
                case 0:
                    // The repair type is shown by its toString; a price without a repair type
                    // shows an empty cell.
                    return price.getRepairType() == null ? null : price.getRepairType().toString();
                case 1:
                    return price.getPrice();
                case 2:
                    return price.getPricePerMinute();
                default:
                    // Column 3 and any other index give the start date, mirroring getColumnName
                    // and getColumnClass.
                    return price.getStartDate();
                }
            }
        };
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Four columns for model indices 0 to 3; the repair type is widest at 200.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 200));
        tcm.addColumn(new TableColumn(1, 80));
        tcm.addColumn(new TableColumn(2, 80));
        tcm.addColumn(new TableColumn(3, 90));
        return tcm;
    }

    /**
     * The form of a repair price of the customer.
     */
    public class CustomerRepairPriceDialog extends JDataEntryDialog {

        private static final long serialVersionUID = 1L;

        public CustomerRepairPriceDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel)
                throws Exception {
            super(dialogInfo, accessLevel, myModel, true);
            // The title reuses the outer panel's bundle, so it equals the panel's own title.
            setTitleForm(res.getString("titleRepairPrices"));
        }

        @Override
        protected JABSPresentationObject createPresentationObject() {
            return new JCustomerRepairPrice(getDialogInfo());
        }

        /**
         * Lets the user save the price (access level 0) or only view it (1).
         */
        public void refreshToolbar(int accessLevel) {
            setAccessLevel(accessLevel);
            // Only level 0 enables Save; every other level, not only 1, disables it.
            btnSave.setEnabled(accessLevel == 0);
        }
    }
}

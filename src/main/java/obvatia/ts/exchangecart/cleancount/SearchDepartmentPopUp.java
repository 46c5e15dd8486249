/*
 * Modal search dialog that lists the active departments of one customer, fetched through the
 * customer manager, in a two-column table built by DepartmentSearchTableModel. The constructor
 * stores the customer id before its first populate call, because getCollection filters the query
 * on that id. The base SearchDialog supplies the search machinery and calls back into the title,
 * collection, column model and table model methods defined here.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.exchangecart.DeparmentSearchTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SearchDepartmentPopUp extends SearchDialog<Department> {
    protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    private long customerId;

    public SearchDepartmentPopUp(DTODialogInfo dialogInfo, Frame frame, long customerId) {
        super(dialogInfo, frame, true);
        this.customerId = customerId;

        setModal(true);
        setSelectedColumnIndex(1);

        populate("", 1);
    }

    @Override
    public String getDialogTitle() {
        // The field initializer for res1 runs only after the super constructor returns, so if
        // SearchDialog asks for the title during construction res1 is still null; loading the
        // bundle here covers that case.
        if (res1 == null) {
            res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        }
        return res1.getString("titleSelectDepartment");
    }

    @Override
    public List<Department> getCollection(SelectionCriteria sc) throws Exception {
        // Both conditions are added to the caller's criteria object itself, so they limit the
        // result to this customer's departments whose active flag is "Y" and stay on sc after the
        // call.
        sc.addCondition("customer_id", 1, this.customerId, 9);
        sc.addCondition("active", 1, "Y", 9);

        return ProxyAppServer.getInstance().getCustomerMgr(this.getDialogInfo()).genericGetAll(sc, Department.class);
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tableColumnModel = new DefaultTableColumnModel();
        // Width 180 for model column 0 and 140 for model column 1, matching the two columns the
        // department table model provides.
        tableColumnModel.addColumn(new TableColumn(0, 180));
        tableColumnModel.addColumn(new TableColumn(1, 140));

        return tableColumnModel;
    }

    @Override
    public IABSTableModel getSearchTableModel() {
        return new DeparmentSearchTableModel();
    }
}

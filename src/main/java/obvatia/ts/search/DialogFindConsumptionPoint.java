/*
 * Lists the active consumption points of one department in a find dialog. setDepartment stores the
 * department and fills the list at once; every fill, with or without search criteria, goes through
 * getDataArrayForSelection, which adds the department and active conditions and fetches the points
 * from the customer manager. Until a department is set, nothing is fetched.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.models.customer.DistributionPointTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Find dialog of the active consumption (distribution) points of a department.
 */
public class DialogFindConsumptionPoint extends DialogFind {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    private Department department = null;

    public DialogFindConsumptionPoint(DTODialogInfo dialogInfo, Frame parent) {
        super(dialogInfo, parent, 255);
        setSearchAllowed(1);
        this.setTitleDialog(res.getString("Find_Consumption_Point"));
    }

    /**
     * Sets the department whose consumption points are listed, and lists them.
     */
    public void setDepartment(Department department) {
        this.department = department;
        populate(null);
    }

    protected IABSTableModel createTableModel() {
        return new DistributionPointTableModel();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Two columns, 100 and 300 wide, for model columns 0 and 1 of DistributionPointTableModel.
        tcm.addColumn(new TableColumn(0, 100));
        tcm.addColumn(new TableColumn(1, 300));
        return tcm;
    }

    /**
     * Returns the active distribution points of the department that meet the search.
     */
    protected List<DistributionPoint> getDataArrayForSelection(SelectionCriteria sc) throws Exception {
        if (department == null) {
            return null;
        }
        // The populate(null) call in setDepartment arrives here as null, so a fresh criteria
        // object takes the conditions.
        if (sc == null) {
            sc = new SelectionCriteria();
        }
        // The conditions are added to the criteria passed in, so a search the user typed is
        // narrowed to this department's active points.
        sc.addCondition("department_id", 1, Long.valueOf(department.getID()), 9);
        sc.addCondition("active", 1, Boolean.TRUE, 9);
        return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(sc, DistributionPoint.class);
    }
}

/*
 * Lists one customer's departments in a find dialog. setCustomer stores the customer and reloads
 * the list. The query then asks the customer manager for departments with that customer's ID that
 * are active and have active distribution points. Until a customer is set, the query returns null
 * without calling the server. The table shows two model columns, 100 and 300 pixels wide.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.models.customer.DepartmentComboModel;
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

public class DialogFindDepartment extends DialogFind {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    private Customer customer = null;


    /**
     * Constructor
     */
    public DialogFindDepartment(DTODialogInfo dialogInfo, Frame parent) {
        super(dialogInfo, parent,255);
        setSearchAllowed(1);
        this.setTitleDialog(res.getString("Find_Department"));
    }
    
    /**
     * Reloads the list at once for the newly set customer.
     */
    public void setCustomer(Customer customer){
    	this.customer=customer;
    	populate(null);
    }


    protected IABSTableModel createTableModel() {
        return new DepartmentComboModel();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0,100));
        tcm.addColumn(new TableColumn(1,300));
        return tcm;
    }


    /**
     * Returns list with Department-s which corresponds to specified SelectionCriteria object.
     */
    protected List<Department> getDataArrayForSelection(SelectionCriteria sc) throws Exception {
    	// The three conditions are added to the caller's criteria object itself, or to a fresh one
    	// when sc is null.
    	if (customer!=null) {
    		if(sc == null)
    			sc = new SelectionCriteria();
        	sc.addCondition("customer_id",1,Long.valueOf(customer.getID()),9);
        	sc.addCondition("active",1,Boolean.TRUE,9);
        	sc.addCondition("existsActiveDistrPoints", 1, Boolean.TRUE, 9);
    	}
    	// With no customer there is nothing to filter by, so no server call is made.
    	if (customer==null) return null;	
        return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(sc, Department.class);
    }

}

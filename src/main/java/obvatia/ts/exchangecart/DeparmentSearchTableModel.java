/*
 * Lists a customer's departments, one per row, with the number in column 0 and the description in
 * column 1.
 */
package obvatia.ts.exchangecart;

import obvatia.bl.customer.Department;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Departments of a customer to choose from: number and description, on which the user can search.
 */
public class DeparmentSearchTableModel extends ABSPOTableModel {

    private static final long serialVersionUID = 1L;

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Object getValueAt(int row, int col) {
        Department department = (Department) getObjectAt(row);
        // The number is returned as a String, while getColumnProperty names its property as
        // "number".
        return col == 0 ? String.valueOf(department.getNumber()) : department.getDescription();
    }

    @Override
    public String getColumnName(int col) {
        return res.getString(col == 0 ? "colDepartmentNumber" : "colDepartment");
    }

    @Override
    public String getColumnProperty(int col) {
        // Maps each column to the property read from Department for it, matching the order in
        // getValueAt.
        return col == 0 ? "number" : "description";
    }
}

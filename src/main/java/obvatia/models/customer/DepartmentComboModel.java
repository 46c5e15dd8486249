/*
 * Lists the departments of a customer in two columns, number (Long) and description, with headers
 * from Customer_Res. getColumnProperty names the property behind each column, "number" and
 * "description", in the same order as getValueAt.
 */
package obvatia.models.customer;

import obvatia.bl.customer.Department;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Departments of a customer: number and description.
 */
public class DepartmentComboModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Customer_Res");

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0: return res.getString("Number");
            case 1: return res.getString("Description");
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        return col == 0 ? Long.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        Department department = (Department) getObjectAt(row);
        // No department for the row gives empty cells in both columns.
        if (department == null) {
            return null;
        }
        switch (col) {
            case 0: return Long.valueOf(department.getNumber());
            case 1: return department.getDescription();
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        switch (col) {
            case 0: return "number";
            case 1: return "description";
        }
        // Any column other than 0 or 1 has no property.
        return null;
    }
}

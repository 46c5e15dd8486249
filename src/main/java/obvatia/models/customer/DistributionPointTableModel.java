/*
 * Lists distribution points in two columns, the distribution point number (Long) and the
 * description, with headers from Customer_Res. getColumnProperty gives the property behind each
 * column in the same order as getValueAt. The number column therefore maps to
 * "distributionPointNumber", not "number".
 */
package obvatia.models.customer;

import obvatia.bl.customer.DistributionPoint;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Distribution (consumption) points of a department: number and description.
 */
public class DistributionPointTableModel extends ABSPOTableModel {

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
        DistributionPoint distributionPoint = (DistributionPoint) getObjectAt(row);
        // No distribution point for the row gives empty cells in both columns.
        if (distributionPoint == null) {
            return null;
        }
        switch (col) {
            case 0: return Long.valueOf(distributionPoint.getDistributionPointNumber());
            case 1: return distributionPoint.getDescription();
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        switch (col) {
            case 0: return "distributionPointNumber";
            case 1: return "description";
        }
        return null;
    }
}

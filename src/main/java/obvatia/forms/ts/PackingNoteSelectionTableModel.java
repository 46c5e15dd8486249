/*
 * Supplies the rows of a packing note selection table in five columns: note number, customer,
 * delivery date, route and department. Each cell is read straight from the
 * DTOPackingNoteStackCheck of the row, and headers come from the PackingNoteSelectionTS_Res
 * bundle. getColumnClass declares the number Long and the date java.sql.Date, so the table does
 * not treat them as plain text.
 */
package obvatia.forms.ts;

import obvatia.dto.stackcheck.DTOPackingNoteStackCheck;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The packing notes a stack check can be done against.
 */
public class PackingNoteSelectionTableModel extends ABSPOTableModel {

    /**
     * Model column indexes. getColumnName, getColumnClass and getValueAt all switch on them, so
     * they must stay 0 to 4 in line with getColumnCount.
     */
    private final static int COLUMN_NUMBER = 0;
    private final static int COLUMN_CUSTOMER = 1;
    private final static int COLUMN_DELIVERY_DATE = 2;
    private final static int COLUMN_ROUTE = 3;
    private final static int COLUMN_DEPARTMENT = 4;
    private transient ABSResourceBundle res;

    public PackingNoteSelectionTableModel() {
        res = ABSResourceBundle.getBundle("PackingNoteSelectionTS_Res");
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case COLUMN_NUMBER:
                return res.getString("colNumber");
            case COLUMN_CUSTOMER:
                return res.getString("colCustomer");
            case COLUMN_DELIVERY_DATE:
                return res.getString("colDeliveryDate");
            case COLUMN_ROUTE:
                return res.getString("colRoute");
            case COLUMN_DEPARTMENT:
                return res.getString("colDepartment");
        }
        // An index outside 0 to 4 has no header.
        return null;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        switch (col) {
            case COLUMN_NUMBER:
                return Long.class;
            case COLUMN_DELIVERY_DATE:
                return java.sql.Date.class;
            default:
                return String.class;
        }
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Cast without a null check, so each row must be a packing note of this type.
        DTOPackingNoteStackCheck packingNote = (DTOPackingNoteStackCheck) getObjectAt(row);

        switch (col) {
            case COLUMN_NUMBER:
                return packingNote.getNoteNumber();
            case COLUMN_CUSTOMER:
                return packingNote.getCustomerName();
            case COLUMN_DELIVERY_DATE:
                return packingNote.getDeliveryDate();
            case COLUMN_ROUTE:
                return packingNote.getRouteDescription();
            case COLUMN_DEPARTMENT:
                return packingNote.getDepartmentDescription();
        }
        // Unknown columns give null.
        return null;
    }
}

/*
 * Supplies the rows of a customer selection table: number, search name, name and number of packing
 * notes per customer, with headers from the CustomerSelectionTS_Res bundle.
 */
package obvatia.forms.ts;

import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Each row object must be a DTOCustomerInfo, because getValueAt casts it without a check.
 */
public class CustomerSelectionTableModel extends ABSPOTableModel {

    private final static int COLUMN_NUMBER = 0;
    private final static int COLUMN_SEARCH_NAME = 1;
    private final static int COLUMN_NAME = 2;
    private final static int COLUMN_PACKING_NOTES = 3;
    private transient ABSResourceBundle res;

    public CustomerSelectionTableModel() {
        res = ABSResourceBundle.getBundle("CustomerSelectionTS_Res");
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case COLUMN_NUMBER:
                return res.getString("colNumber");
            case COLUMN_SEARCH_NAME:
                return res.getString("colSearchName");
            case COLUMN_NAME:
                return res.getString("colName");
            case COLUMN_PACKING_NOTES:
                return res.getString("colPackingNotes");
        }
        // Any index outside 0 to 3 has no header.
        return null;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Number and packing notes are declared Long so the table treats them as numbers.
        // getValueAt widens the note count to long to match.
        return (col == COLUMN_NUMBER || col == COLUMN_PACKING_NOTES) ? Long.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        DTOCustomerInfo customer = (DTOCustomerInfo) getObjectAt(row);

        switch (col) {
            case COLUMN_NUMBER:
                return customer.getNumber();
            case COLUMN_SEARCH_NAME:
                return customer.getSearchName();
            case COLUMN_NAME:
                return customer.getName();
            case COLUMN_PACKING_NOTES:
                return (long) customer.getNumberOfPackingNotes();
        }
        // Unknown columns give null.
        return null;
    }
}

/*
 * Five-column table model that shows each DTOCustomerPerExchangeCarts row as customer number,
 * customer name, city of the address, number of carts and number scanned in. Column headers come
 * from the exchange cart resource bundle, loaded on the first header request.
 * DetailsCustomersTable's renderer relies on column 3 holding the cart count.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DetailsCustomersTableModel extends ABSPOTableModel {
    private static final int NUMBER_OF_COLUMNS = 5;
    private ABSResourceBundle res;

    @Override
    public int getColumnCount() {
        return NUMBER_OF_COLUMNS;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // The row object must be a DTOCustomerPerExchangeCarts, otherwise the cast throws
        // ClassCastException.
        DTOCustomerPerExchangeCarts customerDto = (DTOCustomerPerExchangeCarts) getObjectAt(rowIndex);

        switch (columnIndex) {
            case 0:
                // Columns 0 and 1 require getCustomer() to be non-null and column 2 requires
                // getAddress() to be non-null, or a NullPointerException is thrown.
                return customerDto.getCustomer().getNumber();
            case 1:
                return customerDto.getCustomer().getName();
            case 2:
                return customerDto.getAddress().getCity();
            case 3:
                return customerDto.getContainersNumber();
            case 4:
                return customerDto.getScannedInContainers();
        }

        // Column indexes outside 0 to 4 yield null.
        return null;
    }

    @Override
    public String getColumnName(int col) {
        if (res == null) {
            res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        }
        switch (col) {
            case 0:
                return res.getString("colNumber");
            case 1:
                return res.getString("colName");
            case 2:
                return res.getString("colCity");
            case 3:
                return res.getString("colCarts");
            case 4:
                return res.getString("colScanned");
        }

        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // we have to return the corresponding class, for the column to
        // use the corresponding table cell editor
        switch (col) {
            // The two count columns are reported as Integer; all other columns, including the
            // customer number, fall back to String.
            case 3:
                return Integer.class;
            case 4:
                return Integer.class;
        }
        return String.class;
    }
}

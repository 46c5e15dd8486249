/*
 * Lists customers in six columns: number, name, search name, and the street, zip code and city of
 * the customer's address. getColumnProperty gives a property path on Customer for each column,
 * with dotted paths such as "address.street" for the address columns. Its cases must stay in step
 * with those of getValueAt.
 */
package obvatia.models.customer;

import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Customers: number, name, search name and the street, zip code and city of the customer's address.
 */
public class CustomerTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Customer_Res");

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0: return res.getString("Number");
            case 1: return res.getString("Name");
            case 2: return res.getString("Search_Name");
            case 3: return res.getString("Address");
            case 4: return res.getString("Zip_Code");
            case 5: return res.getString("City");
        }
        // Columns outside 0 to 5 get an empty header, and getValueAt and getColumnProperty return
        // null for them.
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Only the number column is Long, so the table treats it as a number; every other column
        // is String.
        return col == 0 ? Long.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        Customer customer = (Customer) getObjectAt(row);
        if (customer == null) {
            return null;
        }
        // The address is read once per call. A customer without an address shows empty cells in
        // columns 3 to 5, while the first three columns still fill.
        Address address = customer.getAddress();
        switch (col) {
            case 0: return Long.valueOf(customer.getNumber());
            case 1: return customer.getName();
            case 2: return customer.getSearchName();
            case 3: return address == null ? null : address.getStreet();
            case 4: return address == null ? null : address.getZipCode();
            case 5: return address == null ? null : address.getCity();
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        switch (col) {
            case 0: return "number";
            case 1: return "name";
            case 2: return "searchName";
            case 3: return "address.street";
            case 4: return "address.zipCode";
            case 5: return "address.city";
        }
        return null;
    }
}

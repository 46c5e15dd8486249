/*
 * Backs a client search table. ClientSRCTableRowHelper turns each result object into an ArrayList
 * row, and getObjectAt rebuilds a partial Client from such a row. The sign of the ID in column 0
 * decides the subtype: a positive ID gives a ClientResident, any other value a ClientPrivatePerson
 * with the negated ID. The rebuilt client carries only the number, names, admin number, room or
 * department, customer number and dates taken from the row.
 */
package obvatia.models.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientPrivatePerson;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.ClientSRCTableRowHelper;
import obvatia.bl.pwb.DepartmentRoom;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;

import java.util.ArrayList;

public class ClientTableModelForSearch extends ABSDefaultTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");

	private transient ClientSRCTableRowHelper tableRowHelper;

	@SuppressWarnings("unchecked")
	public ClientTableModelForSearch(boolean fromDesktop) {

		// Column 0 holds the signed ID that getObjectAt decodes. It is the only column added with
		// a false fourth argument and no property.
		addColumn("COLUMN_0", "ID", Long.class, false, null);
		addColumn("COLUMN_1", res.getString("Number1"), Long.class, true, "clientNumber");
		addColumn("COLUMN_2", res.getString("Search_Name"), String.class, true, "searchName");
		addColumn("COLUMN_3", res.getString("Full_Name1"), String.class, true, "name");
		addColumn("COLUMN_4", res.getString("FirstName"), String.class, true, "firstName");
		addColumn("COLUMN_5", res.getString("Admin_"), String.class, true, "SRCH_ADMINNUMBER");
		addColumn("COLUMN_6", res.getString("Room"), String.class, true, "SRCH_ROOMNUMBER");
		// Only the department number column takes its fourth argument from fromDesktop; all the
		// others pass a fixed value.
		addColumn("COLUMN_7", res.getString("Department_Number"), Integer.class, fromDesktop, "SRCH_DEPARTMENT");
		addColumn("COLUMN_8", res.getString("Department"), String.class, true, "SRCH_DEPARTMENT2");
		addColumn("COLUMN_9", res.getString("Customer"), Long.class, true, "SRCH_CUSTOMER");

		tableRowHelper = new ClientSRCTableRowHelper();
	}

	@Override
    protected ArrayList<?> mapObjectToRow(Object obj) {
		// The helper decides the row layout. getObjectAt reads fixed indexes from it, so both must
		// agree on the order of values.
		return tableRowHelper.mapObjectToRow(obj);
	}

	@Override
	public Object getObjectAt(int row) {

		ArrayList<?> arrayOnRow = (ArrayList<?>)super.getObjectAt(row);

		if (arrayOnRow == null) {
			return null;
		}

		// Index 0 must hold a non-null Long; otherwise unboxing or the cast throws.
		long id = ((Long)arrayOnRow.get(0)).longValue();
		Client client = null;

		// Example: ID 42 gives ClientResident(42), ID -42 gives ClientPrivatePerson(42), and ID 0
		// goes to the else branch as ClientPrivatePerson(0).
		if (id > 0) { // ClientResident
	    	client = new ClientResident(id);
	    } else {
	    	client = new ClientPrivatePerson(-id);
	    }

        client.setClientNumber((Long)arrayOnRow.get(1));
        client.setSearchName((String)arrayOnRow.get(2));
        client.setName((String)arrayOnRow.get(3));
        client.setFirstName((String)arrayOnRow.get(4));
        client.setAdminNumber((String)arrayOnRow.get(5));

        if (client instanceof ClientResident) {

        	ClientResident cr = (ClientResident)client;

        	// Creates a new DepartmentRoom and Department that hold only the room number, the
        	// department number and the department description from the row.
        	cr.setDepartmentRoom(new DepartmentRoom());
        	cr.getDepartmentRoom().setRoomNumber((String)arrayOnRow.get(6));
        	cr.getDepartmentRoom().setDepartment(new Department());
        	cr.getDepartmentRoom().getDepartment().setNumber((Long)arrayOnRow.get(7));
        	cr.getDepartmentRoom().getDepartment().setDescription((String)arrayOnRow.get(8));

        } else {

        	ClientPrivatePerson cpp = (ClientPrivatePerson)client;

        	// A private person always gets a distribution point. A department is attached only
        	// when index 7 holds a value.
        	cpp.setDistributionPoint(new DistributionPoint());

        	if (arrayOnRow.get(7) != null) {
	        	cpp.getDistributionPoint().setDepartment(new Department());
	        	cpp.getDistributionPoint().getDepartment().setNumber((Long)arrayOnRow.get(7));
	        	cpp.getDistributionPoint().getDepartment().setDescription((String)arrayOnRow.get(8));
        	}
        }

        // The customer carries only the number from index 9.
        client.setCustomer(new Customer());
        client.getCustomer().setNumber((Long)arrayOnRow.get(9));

        // Indexes 10 and 11 come from the helper's row, past the ten declared columns, and are
        // stored as longs that ABSDateUtils converts to dates. Only residents get the deceased
        // date.
        if (client instanceof ClientResident) {
        	((ClientResident)client).setDeceseadDate(ABSDateUtils.fromLongToDate((Long)arrayOnRow.get(10)));
        }

        client.setDateInactive(ABSDateUtils.fromLongToDate((Long)arrayOnRow.get(11)));

        return client;
	}

	@Override
	public ITableRowHelper getRowHelper() {
		// Returns the same helper instance that builds the rows, so callers use the same row
		// layout that getObjectAt expects.
		return tableRowHelper;
	}

}

/*
 * Shows CustomerGarmentDispenser rows in six columns: customer number and name, interface,
 * sequence number, code and active. Interface, sequence number and the active flag come from the
 * dispenser only once it exists in the database. Before that, the two numeric cells are empty and
 * active shows false.
 */
package obvatia.models.garment;

import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The garment dispensers per customer: customer number and name, interface, sequence number, code and active.
 */
public class GarmentDispenserTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("GarmentDispenser_Res");

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int col) {
		CustomerGarmentDispenser dispenser = (CustomerGarmentDispenser) getObjectAt(row);
		if (dispenser == null)
			return null;

		switch (col) {
		case 0:
			// Customer number and name are empty when no customer is set.
			return dispenser.getCustomer() == null ? null : dispenser.getCustomer().getNumber();
		case 1:
			return dispenser.getCustomer() == null ? null : dispenser.getCustomer().getName();
		case 2:
			// Boxed explicitly so the conditional can yield null for a dispenser not yet saved.
			return dispenser.isExistsRecordInDB() ? Integer.valueOf(dispenser.getInterfaceI()) : null;
		case 3:
			return dispenser.isExistsRecordInDB() ? Integer.valueOf(dispenser.getSequenceNumber()) : null;
		case 4:
			return dispenser.getCode();
		case 5:
			// A dispenser not yet in the database always shows false, whatever isActive returns.
			return dispenser.isExistsRecordInDB() && dispenser.isActive();
		default:
			return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblCustomerNumber");
		case 1:
			return res.getString("lblCustomerName");
		case 2:
			return res.getString("lblInterface");
		case 3:
			return res.getString("lblSequenceNumber");
		case 4:
			return res.getString("lblCode");
		case 5:
			return res.getString("lblActive");
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int col) {
		// Column 0 is Long, columns 2 and 3 are Integer, and column 5 is Boolean so that it
		// renders as a check box.
		switch (col) {
		case 0:
			return Long.class;
		case 2:
		case 3:
			return Integer.class;
		case 5:
			return Boolean.class;
		default:
			return String.class;
		}
	}
}

/*
 * Read-only table model listing customers with number, name, sort group, sorting method code and
 * description, and owned container value.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.customer.Customer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class CustomerNewSortSessionTableModel extends ABSPOTableModel {

	ABSResourceBundle res;

	@Override
	public Object getValueAt(int row, int col) {
		Customer customer = (Customer) getObjectAt(row);
		switch (col) {
		case 0: {
			return customer.getNumber();
		}
		case 1: {
			return customer.getName();
		}
		case 2: {
			// Columns 2 to 4 dereference getCustomerResidentialSettings, so every row's customer
			// must carry residential settings.
			return customer.getCustomerResidentialSettings().getSortGroup();
		}
		case 3: {
			// A customer without a sorting method shows empty code and description cells instead
			// of failing.
			return customer.getCustomerResidentialSettings().getLtxSortingMethod() != null ? customer
					.getCustomerResidentialSettings().getLtxSortingMethod()
					.getCode() : null;
		}
		case 4: {
			return customer.getCustomerResidentialSettings()
					.getLtxSortingMethod() != null ? customer
					.getCustomerResidentialSettings().getLtxSortingMethod()
					.getDescription() : null;
		}
		case 5: {
			return customer.getOwnedContainer();
		}
		default:
			return null;
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public String getColumnName(int col) {
		// The bundle is loaded lazily on the first header request; getValueAt does not use it.
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		}
		switch (col) {
		case 0:
			return res.getString("colCustomerNumber");
		case 1:
			return res.getString("colCustomerName");
		case 2:
			return res.getString("colSortGroup");
		case 3:
			return res.getString("colSortingMethod");
		case 4:
			return res.getString("colSortingMethodDescription");
		case 5:
			return res.getString("colNoClients");
		default:
			return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 0:
			return Long.class;
		case 1:
			return String.class;
		case 2:
			return String.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			// Column 5 is declared Integer for getOwnedContainer's value, shown under the
			// colNoClients header.
			return Integer.class;
		default:
			return String.class;
		}
	}

	/**
	 * Gets the property(attribute) of the PO at the given column
	 * 
	 * @param col
	 *            column index to which the attribute is required
	 * @return attribute/property of the PO at the given column
	 */
	@Override
	public String getColumnProperty(int col) {
		return null;
	}

}

/*
 * Table model of the work order search. Each row shows a work order's number as text and its
 * customer's name, which is null when there is no customer.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.WorkOrder;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class WorkOrderSearchTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public Object getValueAt(int row, int col) {
		WorkOrder wo = (WorkOrder) getObjectAt(row);
		switch (col) {
			case 0:
				return String.valueOf(wo.getWorkOrderNumber());

			case 1:
				return wo.getCustomer() == null ? null : wo.getCustomer().getName();

			default:
				return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
			case 0:
				return res.getString("colWorkOrderNumber");

			case 1:
				return res.getString("colCustomer");
		}
		// Any column other than 0 or 1 gets an empty name.
		return "";
	}

	@Override
	public Class getColumnClass(int col) {
		return String.class;
	}

}

/*
 * Lists WorkOrderLine children in 15 columns through the getValueAtColumn hook of
 * ABSPOActiveChildTableModel. isActive tells that base class which lines are active: those whose
 * open quantity is above zero, with open computed as ordered minus issued minus cancelled. The
 * work order, customer, product, size, finishing method and status may each be missing, and the
 * cells that depend on them are then null.
 */
package obvatia.models.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOActiveChildTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The work order lines that a purchase order line delivers to: work order, customer, product, size, finishing
 * method and quantities. A line is active while garments are still to be issued to it.
 */
public class PurchaseWorkOrderLinesTableModel extends ABSPOActiveChildTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after deserialization; getColumnName reloads it before use.
	 */
	private transient ABSResourceBundle resWO = ABSResourceBundle.getBundle("WorkOrder_Res");

	@Override
	public int getColumnCount() {
		return 15;
	}

	@Override
	protected boolean isActive(IPOChild poChild) {
		// Example: 10 ordered, 6 issued and 4 cancelled leave 0 open, so the line is inactive;
		// with 3 cancelled, 1 stays open and the line is active.
		return getQuantityOpen((WorkOrderLine) poChild) > 0;
	}

	private static int getQuantityOpen(WorkOrderLine wol) {
		// Uses issued, not received as the check-in model does. The result can go negative, and
		// such a line counts as inactive.
		return wol.getQuantityOrdered() - wol.getQuantityIssued() - wol.getQuantityCancelled();
	}

	@Override
	public Object getValueAtColumn(IPOChild obj, int col) {
		WorkOrderLine wol = (WorkOrderLine) obj;
		// Fetched once so that each work-order column can test it for null before reading from it.
		WorkOrder wo = wol.getWorkOrder();
		switch (col) {
		case 0:
			return wo == null ? null : wo.getWorkOrderNumber();
		case 1:
			return wo == null || wo.getCustomer() == null ? null : wo.getCustomer().getNumber();
		case 2:
			return wo == null || wo.getCustomer() == null ? null : wo.getCustomer().getName();
		case 3:
			return wol.getProduct() == null ? null : wol.getProduct().getDescription();
		case 4:
			return wol.getQuantityOrdered();
		case 5:
			return wol.getQuantityIssued();
		case 6:
			return wol.getQuantityCancelled();
		case 7:
			return getQuantityOpen(wol);
		case 8:
			return wol.getSizeDefinition() == null ? null : wol.getSizeDefinition().getDescription();
		case 9:
			return wol.getProduct() == null ? null : wol.getProduct().getCode();
		case 10:
			return wol.getSizeDefinition() == null ? null : wol.getSizeDefinition().getCode();
		case 11:
			// The quantity scanned for shipping sits among the descriptive columns but is typed
			// Integer in getColumnClass.
			return wol.getQtyScannedForShipping();
		case 12:
			return wol.getFinishingMethod() == null ? null : wol.getFinishingMethod().getCode();
		case 13:
			return wol.getFinishingMethod() == null ? null : wol.getFinishingMethod().getDescription();
		case 14:
			// The status description is looked up in the current language on every read.
			return wo == null || wo.getStatus() == null ? null
					: wo.getStatus().getDescription(ABSSettings.getCurrentLanguage());
		default:
			return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		if (resWO == null) {
			resWO = ABSResourceBundle.getBundle("WorkOrder_Res");
		}
		switch (col) {
		case 0:
			return resWO.getString("colWorkOrderNumber");
		case 1:
			return resWO.getString("colCustomerNumber");
		case 2:
			return resWO.getString("colCustomerName");
		case 3:
			return resWO.getString("colProductDescription");
		case 4:
			return resWO.getString("colOrdered");
		case 5:
			return resWO.getString("colIssued");
		case 6:
			return resWO.getString("colCancelled");
		case 7:
			return resWO.getString("colOpen");
		case 8:
			return resWO.getString("colSizeDescription");
		case 9:
			return resWO.getString("colProduct");
		case 10:
			return resWO.getString("colSize");
		case 11:
			return resWO.getString("colScannedForShipping");
		case 12:
			return resWO.getString("colFinishingMethod");
		case 13:
			return resWO.getString("colFinishingMethodDescription");
		case 14:
			return resWO.getString("colStatus");
		default:
			return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		// Work order and customer numbers are Long, and the five quantity columns (4–7 and 11) are
		// Integer; codes, descriptions and status are String.
		switch (col) {
		case 0:
		case 1:
			return Long.class;
		case 4:
		case 5:
		case 6:
		case 7:
		case 11:
			return Integer.class;
		default:
			return String.class;
		}
	}
}

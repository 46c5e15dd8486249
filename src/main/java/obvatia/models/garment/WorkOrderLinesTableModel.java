/*
 * Shows WorkOrderLine rows in nine columns: the codes of product, size and finishing method, the
 * sales wearer's name, then five quantities. The DTODialogInfo passed in is kept and returned by
 * getDialogInfo; the model's own methods do not read it.
 */
package obvatia.models.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The lines of a work order: product, size, finishing method, sales wearer and the quantities filled, cancelled,
 * returned, to be credited and ordered.
 */
public class WorkOrderLinesTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	private transient ABSResourceBundle resWO = ABSResourceBundle.getBundle("WorkOrder_Res");
	/**
	 * Final and set only by the constructor.
	 */
	private final transient DTODialogInfo dialogInfo;

	public WorkOrderLinesTableModel(DTODialogInfo dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}

	@Override
	public int getColumnCount() {
		return 9;
	}

	@Override
	public Object getValueAt(int row, int col) {
		WorkOrderLine wol = (WorkOrderLine) getObjectAt(row);
		if (wol == null) {
			return null;
		}
		switch (col) {
		case 0:
			// Each reference column is null when the referenced object is missing.
			return wol.getProduct() == null ? null : wol.getProduct().getCode();
		case 1:
			return wol.getSizeDefinition() == null ? null : wol.getSizeDefinition().getCode();
		case 2:
			return wol.getFinishingMethod() == null ? null : wol.getFinishingMethod().getCode();
		case 3:
			return wol.getSalesWearer() == null ? null : wol.getSalesWearer().getName();
		case 4:
			return wol.getQuantityFilled();
		case 5:
			return wol.getQuantityCancelled();
		case 6:
			return wol.getQuantityReturned();
		case 7:
			return wol.getQuantityToBeCredited();
		case 8:
			return wol.getQuantityOrdered();
		default:
			return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		// Transient bundle, so it is reloaded here when deserialization has left it null.
		if (resWO == null) {
			resWO = ABSResourceBundle.getBundle("WorkOrder_Res");
		}
		switch (col) {
		case 0:
			return resWO.getString("colProduct");
		case 1:
			return resWO.getString("colSize");
		case 2:
			return resWO.getString("colFinishingMethod");
		case 3:
			return resWO.getString("colSalesWearer");
		case 4:
			return resWO.getString("colFilled");
		case 5:
			return resWO.getString("colCancelled");
		case 6:
			return resWO.getString("colReturned");
		case 7:
			return resWO.getString("colToBeCredited");
		case 8:
			return resWO.getString("colOrdered");
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int col) {
		// Depends on columns 4 to 8 being the quantities. A column added after them must also be
		// an Integer, or this test must change.
		return col >= 4 ? Integer.class : String.class;
	}
}

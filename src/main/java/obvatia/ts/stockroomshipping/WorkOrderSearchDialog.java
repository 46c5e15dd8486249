/*
 * Modal dialog listing every work order for the user to pick. The constructor fills the list
 * before packing and then centres the dialog on the given frame. getCollection fetches the work
 * orders through the garment manager, and WorkOrderSearchTableModel shows them.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.table.TableColumnModel;

/**
 * Lists the work orders, of which the user selects the one to ship.
 */
public class WorkOrderSearchDialog extends SearchDialog<WorkOrder> {

	public WorkOrderSearchDialog(DTODialogInfo dialogInfo, Frame f) {
		super(dialogInfo, f, false);
		setModal(true);
		populate("", -1);
		pack();
		setLocationRelativeTo(f);
	}

	public String getDialogTitle() {
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		return res.getString("Find_WorkOrder");
	}

	@Override
	public List<WorkOrder> getCollection(SelectionCriteria sc) throws Exception {
		return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(null, WorkOrder.class);
	}

	public IABSTableModel getSearchTableModel() {
		return new WorkOrderSearchTableModel();
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		return null;
	}

}

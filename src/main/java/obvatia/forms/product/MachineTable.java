/*
 * Lists the machines that belong to a parent object, loading them from the plant manager by the
 * parent's id. The grid is filled in the constructor and reloaded by each populate overload.
 * actionsBeforeDelete refuses to delete a machine that still has packing families linked to it.
 */
package obvatia.forms.product;

import obvatia.bl.product.Machine;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.product.MachineTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class MachineTable extends JABSTablePanel {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("Machine_Res");

	public MachineTable(JABSPresentationObject parentDataEntryForm) {
		super(parentDataEntryForm.getDialogInfo(), false, 111);
		setTitle(res.getString("titleMachines"));
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		setParentPresentationObject(parentDataEntryForm);
		// Loading here relies on setParentPresentationObject having run just before it.
		populate();
	}

	/**
	 * Allows to refresh the data grid
	 */
	public void populate(long id) {		
		// Starting from an empty list means the grid is cleared, not left stale, when the id is -1
		// or the load fails.
		List<Machine> data = new ArrayList<Machine>();
		try {
			// -1 marks a parent that has not been stored, so nothing is loaded.
			if (id != -1) {
				data = ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericLoadAll(id, Machine.class);
			}
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		getTableModel().setDataArray(data);
	}
	
	public void populate() {
		if (getParentObject() != null)
			populate(getParentObject().getID());
	}
	
	/**
	 * The criteria are ignored; the grid always reloads by parent id.
	 */
	public void populate(SelectionCriteria sc) {
		populate();
	}

	public Collection<?> getCollection(SelectionCriteria conditions) throws Exception {
		return null;
	}
	
	public void deleteRecord(long id) throws Exception {
		ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericDelete(id, Machine.class);
	}
	
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return new MachineDialog(getDialogInfo(), getAccessLevel(), tableModel, getParentObject());
	}

	protected IABSTableModel initTableModel() {
		return new MachineTableModel();
	}

	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 75));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 75));
		tcm.addColumn(new TableColumn(3, 75));
		return tcm;
	}

	/**
	 * Vetoes the delete when the product manager reports any packing family for the machine, and
	 * shows an error message. A null or empty result allows the delete. Server exceptions are
	 * passed to the caller.
	 */
	protected boolean actionsBeforeDelete(Object obj) throws Exception {
		Machine machine = (Machine) obj;
		List<MachinePackingFamily> machinePackingFamilies = ProxyAppServer.getInstance()
				.getProductMgr(getDialogInfo()).genericLoadAll(machine.getID(), MachinePackingFamily.class);
		if (machinePackingFamilies != null && !machinePackingFamilies.isEmpty()) {
			JOptionPane.showMessageDialog(this, res.getString("msgLinkedPackingFamilies"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
	
}

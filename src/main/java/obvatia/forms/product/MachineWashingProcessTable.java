/*
 * Table panel of the washing processes linked to the machine shown in the parent form, loaded from
 * the plant manager by the machine's ID. It offers delete and refresh only, and deletes are not
 * sent to the database from here. A machine with no positive ID gets no rows, as there is no ID to
 * look up. Each row shows its washing process as text.
 */
package obvatia.forms.product;

import obvatia.bl.IPOChild;
import obvatia.bl.product.MachineWashingProcess;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The washing processes linked to the machine shown in the parent form; rows removed here are unlinked when the
 * machine is saved.
 */
@SuppressWarnings("serial")
public class MachineWashingProcessTable extends JABSTablePanel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Machine_Res");

	public MachineWashingProcessTable(JABSPresentationObject parentDataEntryForm) {
		// Buttons are chosen by adding flag constants: delete and refresh only.
		super(parentDataEntryForm.getDialogInfo(), false, BUTTON_DELETE + BUTTON_REFRESH);
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		// Removing a row takes it from the table only; deleteRecord below is empty.
		setDelFromDatabase(false);
		setParentPresentationObject(parentDataEntryForm);
		setTitle(res.getString("tabWashingProcess"));
	}

	public Collection<?> getCollection(SelectionCriteria conditions) throws Exception {
		// No parent, or an ID of 0 or below, returns null without calling the server; e.g. a
		// machine with ID 0 loads nothing.
		if (getParentObject() == null || getParentObject().getID() <= 0) {
			return null;
		}
		return ProxyAppServer.getInstance().getPlantMgr(getDialogInfo())
				.getAllMachineWashingProcesses(getParentObject().getID());
	}

	public void deleteRecord(long id) throws Exception {
	}

	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// No entry dialog, so processes can't be added or edited from this table.
		return null;
	}

	protected IABSTableModel initTableModel() {
		return new MachineWashingProcessTableModel();
	}

	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// One column over model column 0, 150 pixels wide.
		tcm.addColumn(new TableColumn(0, 150));
		return tcm;
	}

	private class MachineWashingProcessTableModel extends ABSPOChildTableModel {

		public int getColumnCount() {
			return 1;
		}

		public String getColumnName(int col) {
			return col == 0 ? res.getString("lblWashingProcess") : "";
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		protected Object getValueAtColumn(IPOChild poChild, int col) {
			// String.valueOf shows "null" for a link with no washing process instead of throwing.
			return col == 0 ? String.valueOf(((MachineWashingProcess) poChild).getWashingProcess()) : null;
		}
	}
}

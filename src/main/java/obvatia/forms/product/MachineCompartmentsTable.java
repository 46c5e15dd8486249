/*
 * Table panel of the compartments of a machine, read from the machine object in the parent
 * JMachine form rather than queried. Its only buttons are delete and refresh. Deletes are not made
 * in the database: actionsBeforeDelete has the form take the compartment off the machine, and
 * actionsAfterDelete has the form recompute the machine's maximum load. The one column shows each
 * compartment's maximum load.
 */
package obvatia.forms.product;

import obvatia.bl.IPOChild;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachineCompartment;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.swing.JABSTablePanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The compartments of the machine shown in a JMachine; removing one updates the maximum load of the machine.
 */
@SuppressWarnings("serial")
public class MachineCompartmentsTable extends JABSTablePanel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Machine_Res");
	/**
	 * Typed as JMachine, not a plain presentation object, since the delete hooks call its
	 * removeCompartment and updateMaxLoad.
	 */
	private JMachine parentMachineForm;

	public MachineCompartmentsTable(JMachine parentDataEntryForm) {
		// Buttons are chosen by adding flag constants: delete and refresh only.
		super(parentDataEntryForm.getDialogInfo(), false, BUTTON_DELETE + BUTTON_REFRESH);
		parentMachineForm = parentDataEntryForm;
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		// Removing a row does not touch the database; the compartment leaves the machine only
		// through the parent form.
		setDelFromDatabase(false);
		setParentPresentationObject(parentDataEntryForm);
		setTitle(res.getString("tabCompartments"));
	}

	@Override
	public void populate() {
		Machine machine = (Machine) getParentObject();
		// Rows are read from the machine held in memory, so the table shows what the form holds
		// now.
		tableModel.populate(machine == null ? null : machine.getAllMachineCompartment());
		refreshToolbar();
	}

	@Override
	public void actionRefreshGrid() {
		// The refresh button re-reads the machine through populate rather than querying.
		populate();
	}

	@Override
	protected boolean actionsBeforeDelete(Object obj) throws Exception {
		// Returning true lets the panel go on with the delete once the form has taken the
		// compartment off the machine.
		parentMachineForm.removeCompartment((MachineCompartment) obj);
		return true;
	}

	@Override
	protected void actionsAfterDelete() {
		// Runs after the row is gone, so updateMaxLoad works on the machine without that
		// compartment.
		parentMachineForm.updateMaxLoad();
	}

	public Collection<?> getCollection(SelectionCriteria conditions) throws Exception {
		// Returns null; the rows come from populate, which reads the machine.
		return null;
	}

	/**
	 * Empty, since database deletes are switched off and removal goes through actionsBeforeDelete.
	 */
	public void deleteRecord(long id) throws Exception {
	}

	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// No entry dialog: compartments are neither added nor edited from this table.
		return null;
	}

	protected IABSTableModel initTableModel() {
		return new MachineCompartmentsTableModel();
	}

	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// One column over model column 0, 75 pixels wide.
		tcm.addColumn(new TableColumn(0, 75));
		return tcm;
	}

	private class MachineCompartmentsTableModel extends ABSPOChildTableModel {

		public int getColumnCount() {
			return 1;
		}

		public String getColumnName(int col) {
			return col == 0 ? res.getString("lblMaxLoad") : "";
		}

		public Class<?> getColumnClass(int col) {
			// Declared Integer so the table renders the maximum load as a number.
			return Integer.class;
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		protected Object getValueAtColumn(IPOChild poChild, int col) {
			return col == 0 ? ((MachineCompartment) poChild).getMaxLoad() : null;
		}
	}
}

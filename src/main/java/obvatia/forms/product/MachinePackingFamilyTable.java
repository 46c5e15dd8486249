/*
 * Shows the packing-family links of a parent Machine in a grid, with an add/remove dialog and a
 * modify dialog. Rows come either from the machine's in-memory list (actionRefreshGrid) or from
 * the product manager (populate()). saveAllLines first copies primary flags from deleted links to
 * re-inserted ones, then stores the machine's whole list on the server and reloads the grid from
 * the server. The add/remove dialog is built on first use, reused by later add actions and
 * released in actionDestroy. Insert and update events fire a "tableModel" property change, and so
 * do delete events when deletes are not sent to the database.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.product.AvailableMachinePackingFamily;
import obvatia.models.product.MachinePackingFamilyTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSPrintGridHeaderRow;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class MachinePackingFamilyTable extends JABSTablePanel {

	transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");
	/**
	 * Add/remove dialog, created on the first add action and kept until actionDestroy clears it.
	 */
	protected DataEntryFormIC dataEntryDialogSC;
	
	public MachinePackingFamilyTable(JABSPresentationObject parentDataEntryForm) {
		super(parentDataEntryForm.getDialogInfo(), false, 103);
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		// With this flag set, tableChanged does not count DELETE events as changes to report.
		setDelFromDatabase(true); 
		setParentPresentationObject(parentDataEntryForm);
		setTitle(res.getString("titlePackingFamily"));
	}

	/**
	 * For the addAction the Dialog for adding and Removing operations is defined
	 */
	protected void addAction() {		
		defineDlgAddRemoveFinishingMethods();		
	}
	
	/**
	 * Dialog for adding and Removing operations is defined
	 */
	protected void defineDlgAddRemoveFinishingMethods() {
		// The parent is expected to be a Machine; a failed cast lands in the catch below like any
		// other error.
		Machine machine = (Machine)getParentObject();		
		try {
			if (dataEntryDialogSC == null)
				dataEntryDialogSC = createDataEntryDialogSC();
			// The parent is set on every open, so a reused dialog always works on the current
			// machine.
			dataEntryDialogSC.setParentObject(machine);
			dataEntryDialogSC.actionOpen(2, this, getParentPresentationObject());
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Modification Dialog(allows update of an existing object)
	 * 
	 */
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return new ModifyMachinePackingFamilyDialog(getDialogInfo(), getAccessLevel(), tableModel);
	}
	
	/**
	 * Dialog for operations of adding and removing objects.
	 */
	protected DataEntryFormIC createDataEntryDialogSC() {
		return new AvailableMachinePackingFamily(getDialogInfo(), getAccessLevel(), this);
	}
	
	@Override
	public void saveAllLines() {
		Machine machine = (Machine) getParentObject();
		try {
			// This must run before the store call, so that a link deleted and re-added in the same
			// edit keeps its primary flag.
			verifyPrimaryValueForPackingFamily(machine.getAllMachinePackingFamilies());
			ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).storeAllPackingFamiliesPerMachine(machine.getID(),
					machine.getAllMachinePackingFamilies());
			// Reloading replaces the in-memory rows with what the server now holds.
			populate(ProxyAppServer.getInstance()
					.getProductMgr(getDialogInfo())
					.genericLoadAll(machine.getID(), MachinePackingFamily.class));
		} catch (Exception ex) {
			// Any failure in the steps above is shown in a dialog, and the grid keeps its current
			// rows.
			ExceptionHandler.handleWithDialog(ex, "");
		}
	}

	/**
	 * Deletes the record that the identifier corresponds
	 */
	public void deleteRecord(long id) throws Exception {
		// An id of -1 marks a row with no stored record, so there is nothing to delete on the
		// server.
		if (id != -1) {
			ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericDelete(id, MachinePackingFamily.class);
		}
	}
		
	protected IABSTableModel initTableModel() {
		return new MachinePackingFamilyTableModel();
	}

	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 75));
		tcm.addColumn(new TableColumn(1, 75));
		tcm.addColumn(new TableColumn(2, 75));
		tcm.addColumn(new TableColumn(3, 75));
		return tcm;
	}
	
	/**
	 * Returns the column whose header text equals the argument. If none matches, it returns the
	 * last column checked, or null when there are no columns.
	 */
	protected TableColumn getTableColumn(String strHeaderColumn) {
		TableColumn tc = null;
		TableColumn[] dataModelColumns = table.getDataModelColumns();

		for (int i = 0; i < dataModelColumns.length; i++) {
			tc = dataModelColumns[i];
			String strValue = tc.getHeaderValue().toString();
			if (strValue.equals(strHeaderColumn)) {
				return tc;
			}
		}
		return tc;
	}

	public Collection<?> getCollection(SelectionCriteria conditions) throws Exception {
		// Rows come from populate rather than from selection criteria, so this returns null.
		return null;
	}
	
	/**
	 * Reloads the data in the table from the packing families held by the parent machine
	 */
	public void actionRefreshGrid() {
		// If actionsBeforeRefresh vetoes, the refresh stops and actionsAfterRefresh is not called.
		if (!actionsBeforeRefresh())
			return;
		// With no parent, the grid keeps its rows.
		if (getParentObject() != null)
			populate(((Machine)getParentObject()).getAllMachinePackingFamilies());
		actionsAfterRefresh();
	}
	
	public void populate() {
		populate(getAllPackingFamilies());
	}
	
	/**
	 * Returns null when the server call fails; that null is passed on to the table model by
	 * populate().
	 */
	private List<MachinePackingFamily> getAllPackingFamilies() {
		List<MachinePackingFamily> machinePackingFamilies = null;
		try {
			machinePackingFamilies = ProxyAppServer.getInstance().getProductMgr(getDialogInfo())
					.genericLoadAll(getParentObject().getID(), MachinePackingFamily.class);
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		return machinePackingFamilies;
	}
	
	public void populate(List<?> data) {
		// The cast relies on the model made by initTableModel being an ABSPOChildTableModel.
		ABSPOChildTableModel poChildTM = (ABSPOChildTableModel) tableModel;
		poChildTM.populate(data);
	}
	
	public ArrayList getHeaderForPrint() {
		ArrayList header = new ArrayList();
		Machine machine = (Machine) getParentObject();
		header.add(new ABSPrintGridHeaderRow(res.getString("lblMachine"), machine.getCode(), machine.getDescription()));
		return header;
	}
	
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		if (e.getType() == TableModelEvent.INSERT || e.getType() == TableModelEvent.UPDATE || (e.getType() == TableModelEvent.DELETE && !isDelFromDatabase())) {
			// The old and new values differ, so listeners are always notified.
			firePropertyChange("tableModel", true, false);
		}
	}
	
	/*
	 * Releases the add/remove dialog
	 */
	public boolean actionDestroy(boolean poolJPO) {
		if (dataEntryDialogSC != null) {
			dataEntryDialogSC.actionDestroy();
			// Clearing the field makes the next add action build a fresh dialog.
			dataEntryDialogSC = null;
		}
		return super.actionDestroy(poolJPO);
	}
	
	/**
	 * Edits an existing row through the shared table model, showing it with a
	 * JPackingFamilyPerMachine form.
	 */
	private class ModifyMachinePackingFamilyDialog extends JDataEntryDialog {
		
		public ModifyMachinePackingFamilyDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel)
				throws Exception {
			super(dialogInfo, accessLevel, myModel, true);
			setTitleForm(res.getString("titlePackingFamiliesPerManchine"));
		}
		
		protected JABSPresentationObject createPresentationObject() {
			return new JPackingFamilyPerMachine(getDialogInfo());
		}
	}
	
	/** Carries the primary flag of deleted packing families over to the inserted ones with a matching id **/
	public void verifyPrimaryValueForPackingFamily(List<MachinePackingFamily> machinePackingFamilies) {
		// Maps the packing-family id of each 'D' row to its primary flag, keeping the first value
		// on duplicates. For example, with deleted rows (7, true) and (7, false), and an inserted
		// row for family 7, the inserted row becomes primary. Inserted rows whose family has no
		// deleted row keep their own flag.
		Map<Long, Boolean> primaryStatusMap = machinePackingFamilies.stream()
		        .filter(mpf -> mpf.getDbFlag() == 'D')
		        .collect(Collectors.toMap(
		            mpf -> mpf.getPackingFamily().getID(),
		            MachinePackingFamily::isPrimary,
		            (existing, replacement) -> existing
		        ));

		machinePackingFamilies.stream()
		    .filter(mpf -> mpf.getDbFlag() == 'I')
		    .forEach(mpf -> {
		        Boolean primaryStatus = primaryStatusMap.get(mpf.getPackingFamily().getID());
		        if (primaryStatus != null) {
		            mpf.setPrimary(primaryStatus);
		        }
		});
	}

}

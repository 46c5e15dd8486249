/*
 * Shows, as an editable table, the dialogs assigned to one employee function and saves their
 * selectable flags through the plant manager on the application server. A caller first runs
 * populate, which stores the employee function and a mode flag that getCollection reads to choose
 * its query; with the flag set, the server first fills the dialog rows for a new function.
 * actionSave commits the open cell edit and writes existing rows back one by one, while
 * saveEmployeeFunctionDialogs adds one new record per table row. Rows are never deleted from the
 * database here, and no per-row edit dialog exists.
 */
package obvatia.forms.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.plant.EmployeeFunction;
import obvatia.bl.plant.EmployeeFunctionDialogs;
import obvatia.models.plant.DialogsPerEmployeeFunctionTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSEditableTablePanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.table.ABSEditableTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DialogsPerEmployeeFunctionTable extends JABSEditableTablePanel {
	private static final Logger logger = LogManager.getLogger();

	/**
	 * Localized titles and error messages come from the Employee_Res bundle.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("Employee_Res");
	private EmployeeFunction employeeFunction;
	private boolean fillTable;

	/**
	 * Title, report title, access level and parent all come from the form that hosts the table;
	 * setDelFromDatabase(false) keeps removed rows from being deleted on the server.
	 */
	public DialogsPerEmployeeFunctionTable(JABSPresentationObject parentDataEntryForm) {
		super(parentDataEntryForm.getDialogInfo(), "", false, 32);
		setTitle(res.getString("titleDialogsPerEmployeeFunction"));
		setReportTitle(res.getString("titleDialogsPerEmployeeFunction"));
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		setDelFromDatabase(false);
		setParentPresentationObject(parentDataEntryForm);
	}

	@Override
	public Collection getCollection(SelectionCriteria sc) throws Exception {
		// With no employee function chosen yet, null is returned instead of querying the server.
		if (employeeFunction == null) return null;

		try {
			// The fillTable flag is set by populate and picks between the dialogs for a new
			// employee function and the saved rows filtered by this function's ID.
			if (fillTable) {
				return ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getDialogsForNewEmployeeFunction();
			} else {
				SelectionCriteria sc2 = new SelectionCriteria();

				sc2.addCondition("EMPLOYEEFUNCTION_ID", 1, employeeFunction.getID(), 9);

				return ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getAllDialogsPerEmployeeFunction(sc2);
			}
		} catch (Exception ex) {
			// Server errors are handled here and the method falls through to return null.
			ExceptionHandler.handle(ex);
		}

		return null;
	}

	@Override
	public void deleteRecord(long id) throws Exception {}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new DialogsPerEmployeeFunctionTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();

		// Four columns are bound to model indexes 0 to 3 with preferred widths of 200, 75, 100 and
		// 100.
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 75));
		tcm.addColumn(new TableColumn(2, 100));
		tcm.addColumn(new TableColumn(3, 100));

		return tcm;
	}

	/**
	 * Copies the selectable flag of the table row into the object
	 *
	 * @param row int
	 * @param obj PersistentObject
	 * @return PersistentObject
	 */
	@Override
	public PersistentObject mapRowToObject(int row, PersistentObject obj) {
		// The cast assumes every object passed in is an EmployeeFunctionDialogs.
		EmployeeFunctionDialogs efd = (EmployeeFunctionDialogs) obj;

		try {
			// Boolean.valueOf gives true only for the text "true" in any case; any other value of
			// column 1 gives false.
			efd.setSelectable(Boolean.valueOf(tableModel.getValueAt(row, 1).toString()));
		} catch (Exception e) {
			logger.error("",e);
		}
		return efd;
	}

	@Override
	protected void createHeaderPanel() {

	}

	@Override
	public ArrayList getHeaderForPrint() {
		return null;
	}

	//***********************************************************************
	// Loads the dialogs for a new employee function on the server side
	//***********************************************************************
	private void fillTable(EmployeeFunction ef) {
		// A missing function or one with no positive ID is skipped, since the server call needs a
		// stored ID.
		if ((ef == null) || (ef.getID() <= 0)) {
			return ;
		}

		try {
			ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).fillDialogsPerEmployeeFunctionTable(ef.getID());
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, res.getString("msgError"));
		}
	}
	

	//***********************************************************************
	// Populate into table
	//***********************************************************************

	public void populate(EmployeeFunction ef, boolean fillTable) {
		// Both fields must be set before populate() runs, because getCollection reads them to
		// decide what to load.
		employeeFunction = ef;
		this.fillTable = fillTable;
		if (fillTable)
			fillTable(employeeFunction);
		populate();
	}

	//***********************************************************************
	// Save EmployeeFunctionDialogs
	//***********************************************************************
	
	public boolean actionSave(long idEmployeeFunction) {
		
		// A function that is not yet stored takes the ID passed in, so the rows saved below refer
		// to the right parent.
		if (employeeFunction.getID() <= 0)
			employeeFunction.setID(idEmployeeFunction);
		
		setMode(3);
		
	    // JTable.editingStopped takes the value from an open cell editor into the model, so an
	    // edit still in progress counts as a change.
	    table.editingStopped(new ChangeEvent(table));
	    
	    if (((ABSEditableTableModel) tableModel).isSomethingChanged()) {
	    	int modrowsno = (((ABSEditableTableModel) tableModel).getModifiedRows()).size();
	    	int row=-1;
	    	// Only modified rows that already have a positive ID are saved here; the first failure
	    	// returns false and leaves the change flags set.
	    	for (int i=0; i<modrowsno; i++) {
	    		row = ((Integer) ((ABSEditableTableModel) tableModel).getModifiedRows().get(i)).intValue();
	    		if (tableModel.getRowID(row)>0)
	    			try {
						saveRecord(row);
					} catch (Exception e) {
						ExceptionHandler.handle(e);
						return false;
					}
	    	}
	    }
	    
		int tabrowno = tableModel.getRowCount();
		// Every row whose ID is not positive goes to saveRecord, which throws for such rows; the
		// exception is handled and the method returns false before the flags are reset.
		for (int j=0; j<tabrowno; j++) {
			if (tableModel.getRowID(j)<=0) {
				try {
					saveRecord(j);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
					return false;
				}
			}
		}
		
		((ABSEditableTableModel) tableModel).setSomethingChanged(false);
		((ABSEditableTableModel) tableModel).getModifiedRows().clear();
		
		// After a full save the selection is cleared and moved to the first row, if one exists.
		ListSelectionModel selectionModel = table.getSelectionModel();
		selectionModel.clearSelection();
		// Select the first row
		if (table.getRowCount() > 0)
			table.setRowSelectionInterval(0, 0);
		
		return true;
	}
	
	@Override
	public void saveRecord(int row) throws Exception {
		EmployeeFunctionDialogs efd = null;
		
		// The row ID is the record key; the dialog ID is read from element 1 of the row's object
		// list.
		long id = tableModel.getRowID(row);
	
		long idDialog = 0;

		@SuppressWarnings("unchecked") ArrayList<Object> line = (ArrayList<Object>) getTableModel().getObjectAt(row);
		// Long.parseLong throws NumberFormatException when that element is not a whole number, and
		// the exception goes to the caller.
		idDialog = Long.parseLong(line.get(1).toString());

		if (id>0) {
			// The stored record is fetched by dialog ID and row ID, takes the row's selectable
			// flag from mapRowToObject, and is sent back as an update.
			efd = (EmployeeFunctionDialogs)ProxyAppServer.getInstance().
							getPlantMgr(getDialogInfo()).getEmployeeFunctionDialogs(idDialog, id);
			efd = (EmployeeFunctionDialogs)mapRowToObject(row,efd);
			ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).updateEmployeeFunctionDialogs(efd);
		} else
			throw new IllegalArgumentException("DialogsPerEmployeeFunctionTable.saveRecord(" + row + ") id==0");
	}
	
	//***********************************************************************
	// Save EmployeeFunctionDialogs for New Employees Function
	//***********************************************************************
	
	public void saveEmployeeFunctionDialogs(EmployeeFunction efd) throws Exception {
		
		@SuppressWarnings("unchecked") ArrayList<Object> line = null; 
		EmployeeFunctionDialogs ed = null;
		long idDialog = -1;
		
		
		// One new record is built for each row: element 1 gives the dialog ID and element 3 the
		// selectable flag, which Boolean.parseBoolean reads as true only for "true" in any case.
		// An exception stops the loop and leaves the rows already added in place.
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			line = (ArrayList<Object>) getTableModel().getObjectAt(row);
			ed = new EmployeeFunctionDialogs();
			ed.setEmployeeFunction(efd);
			idDialog = Long.parseLong(line.get(1).toString());
			ed.setDialogs(new Dialogs(idDialog));
			ed.setSelectable(Boolean.parseBoolean(line.get(3).toString()));
			
			ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).addEmployeeFunctionDialogs(ed);
		}
	}
	
	public boolean areNewRowsInTable() {
		int rows = tableModel.getRowCount();
		for (int i=0; i<rows; i++) {
			// Only an ID of exactly 0 counts as a new row; negative IDs do not.
			if (tableModel.getRowID(i) == 0)
				return true;
		}
		return false;
	}
}

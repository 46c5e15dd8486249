/*
 * Lists customer garment dispensers fetched from the server as a grid, with add, modify and delete
 * driven by the row selection. Each selection change re-evaluates the toolbar from the user's
 * access level, whether the selected row is stored, and a server setting for the subfolder
 * structure that is read once at construction. Deletion first asks the server whether transactions
 * exist for the selected dispenser and refuses if they do, then deletes by ID, interface and
 * sequence number and reloads the grid.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.garment.GarmentDispenserTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Form for maintaining Garment Dispenser Table
 */

public final class GarmentDispenserTable extends JABSTablePanel {

	private transient ABSResourceBundle res;
	
	/**
	 * Holds the GDSUBFOLDERSTRUCTURE setting; a value of 1 lets Add stay enabled even when the
	 * selected row already exists in the database.
	 */
	private int ssSubfolderStructure;
	
	public GarmentDispenserTable(DTODialogInfo dialogInfo, Frame parent) {
		super(dialogInfo, true, 103);
		this.res = ABSResourceBundle.getBundle("GarmentDispenser_Res");
		this.setTitle(res.getString("titleGarment_Dispensers"));
		this.ssSubfolderStructure = ProxyAppServer.getInstance().getIntegerSettingValue("GDSUBFOLDERSTRUCTURE");
		
		// The listener is attached before populate(), so the toolbar state is also recomputed for
		// any selection made while the grid fills.
		this.table.getSelectionModel().addListSelectionListener((ListSelectionEvent e) -> refreshToolbar());
		populate();
	}
	
	@Override
	protected IABSTableModel initTableModel() {
		return new GarmentDispenserTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		// Six columns bound to model indexes 0 to 5, with 170 as the width for the second column
		// and 80 for the last four.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 90));
		tcm.addColumn(new TableColumn(1, 170));
		tcm.addColumn(new TableColumn(2, 80));
		tcm.addColumn(new TableColumn(3, 80));
		tcm.addColumn(new TableColumn(4, 80));
		tcm.addColumn(new TableColumn(5, 80));
		return tcm;
	}	
	
	@Override
	protected void actionsAfterDelete() {
		super.actionsAfterDelete();
		// Reloads the grid after a delete so the removed dispenser disappears from the table.
		actionRefreshGrid();
	}
	
	@Override
	protected boolean actionsBeforeDelete(Object obj) throws Exception
	{
		// Delete is refused with an error dialog when the selected dispenser already has
		// transactions.
		if(existsGDTransation())
		{
			JOptionPane.showMessageDialog(this, res.getString("msgGDTransationFound"),
					res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return super.actionsBeforeDelete(obj);
	}
	
	private boolean existsGDTransation()
	{
		final CustomerGarmentDispenser obj = (CustomerGarmentDispenser)getSelectedObject();
		
		try {
			return ProxyAppServer.getInstance().getGarmentDispenserMgr(getDialogInfo()).existsTransactionForCustomerInterfaceSeq(obj.getID(), obj.getInterfaceI(), obj.getSequenceNumber());
		} catch (ServerArchipelException e) {
			// A server failure is only logged and counts as "no transactions", so the delete
			// continues to the inherited check.
			ExceptionHandler.handleWithLogOnly(e, ""); 
			return false;
		}
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// The dialog is stored in the inherited field as well as returned.
		super.dataEntryDialog = new GarmentDispenserDialog(this.getDialogInfo(), this.getAccessLevel(), this.tableModel, this);
		
		return this.dataEntryDialog;
	}

	@Override
	public void deleteRecord(long id) throws Exception {
		final CustomerGarmentDispenser obj = (CustomerGarmentDispenser)getSelectedObject();
		// The record is identified by the selected object's ID, interface and sequence number, not
		// by the id argument.
		ProxyAppServer.getInstance().getGarmentDispenserMgr(getDialogInfo()).deleteCustomerGarmentDispenser(obj.getID(), obj.getInterfaceI(), obj.getSequenceNumber());
	}

	@Override
	public Collection<CustomerGarmentDispenser> getCollection(SelectionCriteria sc) {
		try {
			return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(sc, CustomerGarmentDispenser.class);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			// On any failure the error is reported and an empty list is returned, so the grid
			// shows no rows.
			return Collections.emptyList(); 
		}
	}

	@Override
	protected void refreshToolbar() {
		super.refreshToolbar();
		final CustomerGarmentDispenser obj = (CustomerGarmentDispenser)getSelectedObject();
		
		// Only access level 0 with a selected row can enable any button; because bActive is false
		// when nothing is selected, the later obj calls are short-circuited.
		boolean bActive = (this.getAccessLevel() == 0) &&
				obj != null;
		
		// Add is allowed for rows not yet stored, or for any selected row when the subfolder
		// setting is 1.
		this.btnAdd.setEnabled(bActive  && ( this.ssSubfolderStructure == 1 || !obj.isExistsRecordInDB()));
		this.btnModify.setEnabled(bActive && obj.isExistsRecordInDB());
		this.btnDelete.setEnabled(bActive && obj.isExistsRecordInDB());
	}
}

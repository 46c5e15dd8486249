/*
 * An abstract table panel that shows EmblemHistory records and lets users cancel or restore their
 * charges in bulk. Rows are loaded from the scan manager using the current selection criteria, and
 * empty criteria give an empty list without a server call. The two toolbar buttons share one
 * handler, which writes a status code for each selected record to the database and refreshes the
 * matching model row. Every change in selection recomputes which button is enabled from the
 * selected record, the access level and whether the grid has rows.
 */
package obvatia.forms.scan;

import obvatia.bl.scan.EmblemHistory;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSTableSorter;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class EmblemHistoryTable extends JABSTablePanel implements
		ActionListener, ListSelectionListener {
	/**
	 * Created in the field initializer, so it is ready for setTitle once the constructor body
	 * runs.
	 */
	protected transient ABSResourceBundle res = ABSResourceBundle
			.getBundle("MaintainGarmentCharges_Res");

	protected CancelChargeButton cancelCharge;
	protected UndoCancelChargeButton undoCancelCharge;

	public EmblemHistoryTable(JMaintainGarmentCharges parentDataEntryForm) {

		super(parentDataEntryForm.getDialogInfo(), false, 96,
				true, true, false, true);

		setAccessLevel(parentDataEntryForm.getAccessLevel());
		// With this set to false, removing a row from the grid is not meant to delete it in the
		// database.
		setDelFromDatabase(false);
		setParentPresentationObject(parentDataEntryForm);
		// The panel listens to its own selection so the toolbar is refreshed on every change.
		getTable().getSelectionModel().addListSelectionListener(this);
		// amount renderer for the charge column
		table.setCellRenderer(22, parentDataEntryForm.getAmountRenderer());
		setTitle(res.getString("titleEmblems"));
		
	}
	
	@Override
	public void deleteRecord(long nID) throws Exception {}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected void configureTable() {

		// Several rows can be selected so one button press can cancel or restore many charges.
		getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.addSortCriteria(14, false, false);
		((ABSTableSorter)table.getModel()).removeSortingColumn(0);
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		// Columns appear in the order 0, 3, 4, 1, 2, 5, 6, 7, 9, 10 by model index, each with a
		// fixed preferred width; model column 8 gets no view column.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 69));
		tcm.addColumn(new TableColumn(3, 97));
		tcm.addColumn(new TableColumn(4, 94));
		tcm.addColumn(new TableColumn(1, 97));
		tcm.addColumn(new TableColumn(2, 94));
		tcm.addColumn(new TableColumn(5, 110));
		tcm.addColumn(new TableColumn(6, 61));
		tcm.addColumn(new TableColumn(7, 59));
		tcm.addColumn(new TableColumn(9, 56));
		tcm.addColumn(new TableColumn(10, 75));
		
		return tcm;
	}

	@Override
	public Collection getCollection(SelectionCriteria sc) throws Exception {
		// A null criteria object or one with zero conditions returns an empty list instead of
		// asking the server for every record.
		if (sc == null || sc.getNoConditions() == 0) {
			return Collections.EMPTY_LIST;
		} else {
			return ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
					.genericDynamicGetAll(sc, EmblemHistory.class);
		}
	}

	@Override
	protected ArrayList getButtonsToolBarSpecial() {
		// The buttons are kept in fields so actionPerformed can tell them apart by event source
		// and refreshToolbar can enable them.
		cancelCharge = new CancelChargeButton();
		undoCancelCharge = new UndoCancelChargeButton();

		cancelCharge.addActionListener(this);
		undoCancelCharge.addActionListener(this);
		ArrayList tbList = new ArrayList();
		tbList.add(cancelCharge);
		tbList.add(undoCancelCharge);

		return tbList;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// Does nothing when no row is selected.
			if (table.getSelectedRowCount() <= 0)
				return;

			// Status 2 marks a charge as cancelled and 0 as not cancelled; undo writes 0, the same
			// value as the initial one.
			int status = 0;
			if (e.getSource() == cancelCharge)
				status = 2;
			else if (e.getSource() == undoCancelCharge)
				status = 0; // set for not cancelled

			int[] selectedRows = getTable().getSelectedRows();
			// Each record is updated in memory, written to the STATUS column of EMBLEMHISTORY by
			// ID, and then put back into its model row. An exception stops the loop, so records
			// already handled keep their new status.
			for (int i = 0; i < selectedRows.length; i++) {
				EmblemHistory eh = (EmblemHistory) tableModel.getObjectAt(table
						.convertViewRowToModelRow(selectedRows[i]));
				eh.setStatus(status);

				ProxyAppServer
						.getInstance()
						.getHelperMgr(getDialogInfo())
						.updateColumn("EMBLEMHISTORY", "STATUS", eh.getID(), Integer.valueOf(status));
				int modelRow = getTable().convertViewRowToModelRow(
						selectedRows[i]);
				getTableModel().updateObject(modelRow, eh);

			}
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		
	}

	@Override
	protected void refreshToolbar() {
		super.refreshToolbar();

		// Access level 0 counts as full access; any other level disables both buttons.
		boolean fullAccess = getAccessLevel() == 0;
		boolean gridFilled = tableModel.getRowCount() != 0;
		EmblemHistory hist = (EmblemHistory) getSelectedObject();
		if (hist != null) {
			// Cancel is allowed only for an uncancelled charge (status 0) with no invoice header,
			// and undo only for a cancelled one (status 2), also without an invoice. For example,
			// status 2 with invoice header 0 and access level 0 enables only undo.
			cancelCharge.setEnabled(gridFilled && hist.getStatus() == 0
					&& hist.getInvoiceHeaderID() == 0 && fullAccess);
			undoCancelCharge.setEnabled(gridFilled && hist.getStatus() == 2
					&& hist.getInvoiceHeaderID() == 0 && fullAccess);
			
		} else {
			cancelCharge.setEnabled(false);
			undoCancelCharge.setEnabled(false);
		}

	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		refreshToolbar();
	}

	@Override
	public void actionRefresh() {
		// Reloads the grid with the same criteria it was last filled with.
		populate(getCurrentSelectionCriteria());
	}

}

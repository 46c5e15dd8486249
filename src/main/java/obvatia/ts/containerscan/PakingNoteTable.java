/*
 * Shows the packing notes scanned into a container as a seven-column table and keeps derived
 * values in step with it. Every model change sums the rows' calculated weight into the field set
 * by setTxtCalculatedWeight and asks the parent screen to update its deviation. Every selection
 * change refreshes the parent's buttons. Removing a row or clearing the table also asks the server
 * to unlock the affected notes, and helper queries read customers, IDs, note numbers and delivery
 * dates from the rows.
 */
package obvatia.ts.containerscan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PakingNoteTable extends ScreenTableTS {

	private final static Logger logger = LogManager.getLogger();
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
	private JABSRealRedisplayField txtCalculatedWeight;
	private NumberFormat doubleFormat;
	/**
	 * Decimal places read from the WEIGHTDECIMALSMANUALINPUT server setting; used for both the
	 * Double renderer and the calculated weight field, so both show the same precision.
	 */
	private int numberofDigits;
	private ScreenContainerScan parentScreen;
	private DeliveryNoteDialog deliveryNoteDialog;

	public PakingNoteTable(DTODialogInfo dialogInfo, ScreenContainerScan parentScreen) {
		super(dialogInfo);
		this.parentScreen = parentScreen;
		numberofDigits = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
		doubleFormat = NumberFormat.getInstance();
		doubleFormat.setMinimumFractionDigits(numberofDigits);
		doubleFormat.setMaximumFractionDigits(numberofDigits);
		table.setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));
		configureColumn(0, true, false);
		configureColumn(1, true, false);
		configureColumn(2, true, false);
		configureColumn(3, true, false);
		configureColumn(4, false, false);
		configureColumn(5, false, false);
		configureColumn(6, false, false);
		table.getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);

	}

	@Override
	protected IABSTableModel createTableModel() {
		return new TSPackingNoteTableModel(table);
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		// Model indexes 0 to 6 here match the seven configureColumn calls in the constructor.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 110));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		tcm.addColumn(new TableColumn(5, 110));
		TableColumn tc = new TableColumn(6, 75);
		tcm.addColumn(tc);
		return tcm;
	}

	/**
	 * Must be called before the first model change, because tableChanged writes the total into
	 * this field without a null check.
	 */
	public void setTxtCalculatedWeight(JABSRealRedisplayField txtCalculatedWeight) {
		this.txtCalculatedWeight = txtCalculatedWeight;
		this.txtCalculatedWeight.setFractionDigits(numberofDigits);
	}

	public JABSRealRedisplayField getTxtCalculatedWeight() {
		return txtCalculatedWeight;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);

		// Example: rows weighing 10.5 and 4 plus a row with ID -1 weighing 2 give a total of 14.5.
		double calculatedWeight = 0;
		List lines = tableModel.getDataArray();
		if (lines != null && lines.isEmpty() == false) {
			PackingNote pn;
			Iterator it = lines.iterator();
			while (it.hasNext()) {
				pn = (PackingNote) it.next();
				// skip rows without an ID
				if (pn.getID() != -1)
					calculatedWeight += pn.getTotalCalculatedWeight();
			}
		}
		txtCalculatedWeight.setValue(calculatedWeight);
		parentScreen.updateDeviation();
	}

	/**
	 * Customer of the first packing note in the table, or -1 if the table is empty
	 */
	public long getPackingNoteCustomerID() {

		if (tableModel.getRowCount() > 0) {
			PackingNote pn = (PackingNote) tableModel.getObjectAt(0);
			return pn.getCustomer().getID();
		}

		return -1;

	}

	public Customer getPackingNoteCustomer() {

		if (tableModel.getRowCount() > 0) {
			PackingNote pn = (PackingNote) tableModel.getObjectAt(0);
			return pn.getCustomer();
		}

		return null;

	}

	public void addPackingNote(PackingNote note) {
		try {
			tableModel.addObject(note);
			// The row is looked up after adding; a failure here is only logged, so the note can
			// stay in the model without being selected.
			int row = ((TSPackingNoteTableModel) tableModel).getIndexOf(note);
			table.setRowSelectionInterval(row, row);
		} catch (Exception e) {
			logger.error("", e);
		}
	}

	/**
	 * Matches against note numbers, not IDs; a non-numeric idCode throws NumberFormatException to
	 * the caller.
	 */
	public boolean containsNote(String idCode) {
		if (idCode == null)
			return false;
		List list = tableModel.getDataArray();
		if (list == null || list.isEmpty())
			return false;
		long noteID = Long.parseLong(idCode);
		for (int i = 0; i < list.size(); i++) {
			PackingNote note = (PackingNote) list.get(i);
			if (note.getNoteNumber() == noteID)
				return true;
		}
		return false;
	}

	@Override
	protected void actionRowSelectionChange() {
		if (parentScreen != null)
			parentScreen.updateButtons();
	}

	/**
	 * Returns an empty list for an empty table, whereas getListWithpackingNoteNumbers returns null
	 * in that case.
	 */
	public ArrayList<Long> getListWithpackingNoteIds() {
		List list = tableModel.getDataArray();
		if (list == null || list.isEmpty())
			return new ArrayList<Long>();
		ArrayList<Long> result = new ArrayList<Long>(list.size());
		for (int i = 0; i < list.size(); i++) {
			PackingNote note = (PackingNote) list.get(i);
			result.add(note.getID());
		}
		return result;
	}

	public long[] getListWithpackingNoteNumbers() {
		List list = tableModel.getDataArray();
		if (list == null || list.isEmpty())
			return null;
		long result[] = new long[list.size()];
		for (int i = 0; i < list.size(); i++) {
			PackingNote note = (PackingNote) list.get(i);
			result[i] = note.getNoteNumber();
		}
		return result;
	}

	/**
	 * Compares each row's delivery date with the first row's date and returns true at the first
	 * difference.
	 */
	public boolean differentDeliveryDates() {
		List list = tableModel.getDataArray();
		if (list == null || list.isEmpty())
			return false;
		Date date = null;
		for (int j = 0; j < list.size(); j++) {
			PackingNote note = (PackingNote) list.get(j);
			if (date == null)
				date = note.getDeliveryDate();
			else if (ABSDateUtils.compareSQLDates(note.getDeliveryDate(), date) != 0)
				return true;
		}
		return false;
	}

	/**
	 * Keeps the latest date according to compareSQLDates; null for an empty table.
	 */
	public Date getMaxDeliveryDate() {
		List list = tableModel.getDataArray();
		if (list == null || list.isEmpty())
			return null;
		Date maxDate = null;
		for (int j = 0; j < list.size(); j++) {
			PackingNote note = (PackingNote) list.get(j);
			if (maxDate == null)
				maxDate = note.getDeliveryDate();
			else if (ABSDateUtils.compareSQLDates(maxDate, note.getDeliveryDate()) < 0)
				maxDate = note.getDeliveryDate();
		}
		return maxDate;
	}

	public List<PackingNote> getPackingNotes() {
		return tableModel.getDataArray();
	}

	public boolean hasSelectedRow() {
		return selectedRow > -1 && selectedRow < tableModel.getRowCount();
	}

	/**
	 * The dialog is created on first use and reused for later rows until destroy releases it; the
	 * view row is converted to a model row before the ID is read.
	 */
	public void openDialogFromSelectedRow() {
		int row = table.convertViewRowToModelRow(selectedRow);
		long noteID = tableModel.getRowID(row);
		if (deliveryNoteDialog == null) {
			deliveryNoteDialog = new DeliveryNoteDialog(getDialogInfo(),
							(MainApplicationTS1) parentScreen.getTSParent(),
							this);
		}
		deliveryNoteDialog.actionOpen(noteID);
	}

	/**
	 * Fetches the theoretical weight of the selected note from the server and writes it back into
	 * its model row; on error a dialog is shown and the row keeps its old weight.
	 */
	public void reloadCalculatedWeightFromDB() {
		if (selectedRow < 0)
			return;
		try {
			int row = table.convertViewRowToModelRow(selectedRow);
			PackingNote note = (PackingNote) tableModel.getObjectAt(row);
			note.setTotalCalculatedWeight(ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
								.getTheoreticalWeightOfPackingNote(note.getID(), true));
			tableModel.updateObject(row, note);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());

		}
	}

	/**
	 * The IDs for the server unlock are taken from the rows, so unlocking must come before
	 * removal; an unlock error is shown, but the rows are still removed.
	 */
	public void clearTable() {
		List<PackingNote> pnList = getPackingNotes();
		if (pnList.isEmpty())
			return;
		unlockPackingNotes(pnList);
		tableModel.removeAllRows();
		selectedRow = -1;
		if (parentScreen != null)
			parentScreen.updateButtons();
	}

	private void unlockPackingNotes(List<PackingNote> pnList) {
		List<Long> pnIds = pnList.stream().map(PersistentObject::getID).collect(Collectors.toList());
		try {
			ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).unlockPNsInProcessAtCurrentWS(pnIds);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
		}
	}

	@Override
	protected Object createNewLine() {
		return null;
	}

	@Override
	protected void deleteRecord(long id) throws Exception {
		try {
			ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).unlockPNInProcessAtCurrentWS(id);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());

		}
	}

	@Override
	protected void saveCurrentRecord() throws Exception {

	}

	/**
	 * Used to delete a packing note from table of scanned packing notes
	 */
	public void removePackingNote() {
		// Example: with three rows, removing index 2 moves the selection to index 1, and removing
		// the only row leaves nothing selected. Rows with ID -1 are removed without a server call.
		int row = table.convertViewRowToModelRow(selectedRow);
		try {
			long id = tableModel.getRowID(row);
			if (id != -1) {
				deleteRecord(id);
			}
			tableModel.removeRow(row);
			if (row >= tableModel.getRowCount())
				row = tableModel.getRowCount() - 1;
			if (row >= 0)
				table.setRowSelectionInterval(row, row);
			setColumnSelection();
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	/**
	 * Has not any packing note in table
	 */
	public boolean isEmpty() {
		return tableModel.getRowCount() == 0;
	}

	public void destroy() {
		if (deliveryNoteDialog != null)
			deliveryNoteDialog.destroy();
	}

	/**
	 * Null when nothing is selected; otherwise the note in the model row behind the selected view
	 * row.
	 */
	public PackingNote getSelectedPackingNote() {
		if (selectedRow < 0)
			return null;
		int row = table.convertViewRowToModelRow(selectedRow);
		return (PackingNote) tableModel.getObjectAt(row);
	}
}

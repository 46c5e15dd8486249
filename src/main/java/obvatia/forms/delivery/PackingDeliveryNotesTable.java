package obvatia.forms.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.dto.delivery.DTOPackingNote;
import obvatia.dto.delivery.DTOPackingNoteAssembler;
import obvatia.models.delivery.PackingDeliveryNotesTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of the packing (delivery) notes on a tab of a screen; those of the customer when the screen shows a customer.
 * The button prints the container stickers of the selected notes.
 */
@SuppressWarnings("serial")
public class PackingDeliveryNotesTable extends JABSTablePanel {

	private static final String DIALOG_NAME = "MaintainDeliveryNotes";

	// made while the tool bar is built (by the constructor of the super class), so without initial values here
	protected transient ABSResourceBundle res;
	protected JABSButton btnContainerSticker;
	/** The button that shows the user instructions of the customer; not offered by these tables. */
	protected JABSButton btnUserInstruction;
	protected boolean usePointOfSale;
	/** Whether container stickers are printed for the notes of a customer too. */
	protected boolean isCustomerSMG;

	/** The tab of the screen the table is on. */
	protected int tabNr;
	/** The notes of the selected rows. */
	protected List<Object> selectedRows;

	public PackingDeliveryNotesTable(JABSPresentationObject parentDataEntryForm, int tabNr) {
		super(parentDataEntryForm.getDialogInfo(), false, BUTTON_REFRESH);
		this.tabNr = tabNr;
		selectedRows = new ArrayList<Object>();
		setParentPresentationObject(parentDataEntryForm);
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				updateSelectedRows();
				refreshButtons();
			}
		});
	}

	private void updateSelectedRows() {
		selectedRows.clear();
		for (int row : table.getSelectedRows()) {
			selectedRows.add(tableModel.getObjectAt(table.convertViewRowToModelRow(row)));
		}
	}

	@Override
	protected ArrayList getButtonsToolBarSpecial() {
		res = ABSResourceBundle.getBundle("PackingDeliveryNotes_Res");
		btnContainerSticker = new JABSButton(true);
		btnContainerSticker.setText(res.getString("btnContainerSticker"));
		btnContainerSticker.setToolTipText(res.getString("btnContainerSticker"));
		btnContainerSticker.setTABTraverseable(false);
		btnContainerSticker.setEnabled(false);
		btnContainerSticker.addActionListener(e -> actionPrintContainerStickers());
		ArrayList<JABSButton> listToolBar = new ArrayList<JABSButton>();
		listToolBar.add(btnContainerSticker);
		return listToolBar;
	}

	/**
	 * Enables the buttons for the selected rows.
	 */
	public void refreshButtons() {
		if (btnContainerSticker != null) {
			btnContainerSticker.setEnabled(getAccessLevel() == 0 && selectedRows != null && !selectedRows.isEmpty());
		}
	}

	/**
	 * Whether rows are selected and all are processed notes (status 30), whose information can be exported again.
	 */
	public boolean areRowsSelectedForReExportDeliveryNotes() {
		if (selectedRows == null || selectedRows.isEmpty()) {
			return false;
		}
		for (Object row : selectedRows) {
			if (!(row instanceof DTOPackingNote) || !"30".equals(((DTOPackingNote) row).getStatusCode())) {
				return false;
			}
		}
		return true;
	}

	private void actionPrintContainerStickers() {
		PrintContainerStickerReport report = new PrintContainerStickerReport(getDialogInfo(), DIALOG_NAME);
		for (Object row : selectedRows) {
			if (row instanceof DTOPackingNote) {
				DTOPackingNote pn = (DTOPackingNote) row;
				try {
					report.printContainerStickerReport(pn.getCustomerID(), pn.getID(), (int) pn.getNumberOfColli());
				} catch (Exception e) {
					ExceptionHandler.handleWithDialog(e, e.getMessage());
					return;
				}
			}
		}
	}

	/**
	 * The notes that meet the selection; only those of the customer when the screen shows one.
	 */
	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conditions = sc == null ? new SelectionCriteria() : sc.makeCopy();
		PersistentObject parent = getParentObject();
		if (parent instanceof Customer) {
			conditions.addCondition("customer_ID", 1, Long.valueOf(parent.getID()), 9);
		}
		long languageID = ABSSettings.getCurrentLanguage() == null ? -1 : ABSSettings.getCurrentLanguage().getID();
		List<DTOPackingNote> notes = new ArrayList<DTOPackingNote>();
		for (PackingNote pn : ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).genericGetAll(conditions,
				PackingNote.class)) {
			notes.add(DTOPackingNoteAssembler.createDTOPackingNote(pn, languageID));
		}
		return notes;
	}

	@Override
	public void deleteRecord(long id) throws Exception {
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new PackingDeliveryNotesTableModel(getDialogInfo());
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		for (int col = 0; col < 70; col++) {
			tcm.addColumn(new TableColumn(col, 90));
		}
		return tcm;
	}
}

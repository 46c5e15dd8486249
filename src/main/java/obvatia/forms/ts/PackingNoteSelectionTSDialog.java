/*
 * Lets a touch-screen user pick a packing note for the current multi-read scan batch from a
 * filterable table, or choose the pool instead. initializeComponents builds the labels, the
 * customer text field, the pool button and a PackingNoteSelectionTable. It loads the table once
 * with the current batch ID and then calls the parent's initializeComponents. Typing a customer
 * name goes through searchAction to the table, which reloads or clears itself. A row press stores
 * the note as the fixed "packingNote" parameter and disposes the dialog, while the pool button
 * disposes it with no note. Callers then read the outcome through getSelectedPackingNote and
 * isPoolPressed.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.dto.stackcheck.DTOPackingNoteStackCheck;
import obvatia.forms.ts.components.JABSTSButton;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.SelectionTSWithKeyPadDialog;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.view.contentdetailspanels.StackCheckContentDetailsPanel;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSTextField;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class PackingNoteSelectionTSDialog extends SelectionTSWithKeyPadDialog {

	private ABSResourceBundle res;
	private JABSLabel lblSelectCustomerPanel, lblSearchNameStarts;
	private JTextField txtCustomer;
	private JABSButton btnPool;

	private JABSTablePanelTS tablePanel;

	/**
	 * Set from the pressed row, or set to null by the pool button.
	 */
	private DTOPackingNoteStackCheck selectedPackingNote;
	/**
	 * True only after the pool button closed the dialog; a row press sets it back to false.
	 */
	private boolean poolPressed;

	/**
	 * Constructor
	 * 
	 * @param dialogInfo
	 * @param packingNoteOverview
	 *            component the dialog is positioned relative to
	 */
	public PackingNoteSelectionTSDialog(DTODialogInfo dialogInfo, StackCheckContentDetailsPanel packingNoteOverview) {
		// pack sizes the window from its preferred sizes before setLocationRelativeTo centres it
		// on the overview panel, so the position is based on the final size.
		super(dialogInfo, null);
		pack();
		setLocationRelativeTo(packingNoteOverview);
	}

	@Override
	public JABSTablePanelTS getResultsTable() {
		return tablePanel;
	}

	/**
	 * Forwards the current text to the table, which reloads for any text except an exactly empty
	 * string and clears itself for that. The cast holds because initializeComponents is the only
	 * place tablePanel is assigned, and it creates a PackingNoteSelectionTable.
	 */
	@Override
	public void searchAction() {
		((PackingNoteSelectionTable) tablePanel).setCustomerSearchName(txtCustomer.getText());
	}

	/**
	 * Expects a model row index, not a view index. It resets poolPressed, keeps the row's DTO and
	 * stores a new PackingNote built from that DTO's ID as the fixed multi-read parameter
	 * "packingNote" before disposing.
	 */
	public void closeDialogWhenPNSelected(int selectedRow) {
		poolPressed = false;
		selectedPackingNote = (DTOPackingNoteStackCheck) tablePanel.getTableModel().getObjectAt(selectedRow);
		// store the chosen packing note as a fixed multi-read parameter
		MultiReadFixedParametersManager.getInstance().setParamter("packingNote",
				new PackingNote(selectedPackingNote.getID()));
		super.dispose();
	}

	@Override
	public JPanel getSearchPanel() {

		ABSGridBagPanel searchPanel = new ABSGridBagPanel(this.getDialogInfo());
		// Width follows the dialog width; height is fixed at 100 pixels.
		searchPanel.setPreferredSize(new Dimension((int) this.getDialogWidth(), 100));
		// lblSelectCustomerPanel
		searchPanel.addAnchoredComponent(lblSelectCustomerPanel, 1, 1, GridBagConstraints.WEST);
		// lblSearchNameStarts
		searchPanel.addFilledComponent(lblSearchNameStarts, 2, 1, GridBagConstraints.WEST);
		// txtCustomer
		searchPanel.addComponent(txtCustomer, 2, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 100));
		// btnPool
		searchPanel.addAnchoredComponent(btnPool, 2, 3, GridBagConstraints.EAST);

		return searchPanel;

	}

	/**
	 * Every component is created before the parent's initializeComponents is called, because
	 * getSearchPanel, getResultsTable and getTSTextField return these fields and would return null
	 * if used earlier.
	 */
	@Override
	public void initializeComponents() {
		// res
		res = ABSResourceBundle.getBundle("PackingNoteSelectionTS_Res");
		// btnPool
		btnPool = new JABSTSButton(res.getString("btnPool"), ABSStyleProperties.NEW_CARROT_COLOR);
		btnPool.setPreferredSize(BUTTON_PREFERRED_SIZE);
		// The pool button closes the dialog through actionPool without choosing a note.
		btnPool.addActionListener(l -> actionPool());
		// lblSelectCustomerPanel
		lblSelectCustomerPanel = new JABSLabel(res.getString("lblSelectCustomer"));
		lblSelectCustomerPanel.setFont(new Font("Arial", Font.BOLD, 30));
		// lblSearchNameStarts
		lblSearchNameStarts = new JABSLabel(res.getString("lblSearchNameStarts"));
		lblSearchNameStarts.setFont(new Font("Arial", Font.PLAIN, 30));
		// txtCustomer
		txtCustomer = new JABSTextField();
		txtCustomer.setPreferredSize(ABSGridBagPanel.HUGE_9_FIELD);
		txtCustomer.setFont(new Font("Arial", Font.PLAIN, 30));
		// mouse track

		MouseAdapter mouseAdapter = new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				actionSelectOneRow(e);
			}
		};
		// table
		tablePanel = new PackingNoteSelectionTable(getDialogInfo());
		// Listens on mouse press, so a single touch on a row closes the dialog with that row.
		tablePanel.getTable().addMouseListener(mouseAdapter);
		// Loads the table before the parent initialisation, using whichever batch is current at
		// that moment.
		populateTableForCurrentBatchContent();
		// calling parent
		super.initializeComponents();
	}

	/**
	 * Populates table for the current multi-read scan batch
	 */
	public void populateTableForCurrentBatchContent() {
		// When no batch is current, the batch condition uses -1 as the ID.
		SelectionCriteria sc = new SelectionCriteria();
		MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
		sc.addCondition("MULTIREADSCANBATCHID", 1, batch != null ? batch.getID() : -1L, 9);
		sc.addCondition("LAST10", 1, null, 9);
		tablePanel.populate(sc);
	}

	/**
	 * Closes the dialog with the packing note of the clicked row
	 */
	private void actionSelectOneRow(MouseEvent e) {
		// Consuming the press keeps later listeners from acting on it. getSelectedRow returns -1
		// when nothing is selected, and the row-count check also skips an empty table.
		e.consume();
		int row = tablePanel.getTable().getSelectedRow();
		// not empty
		if (row >= 0 && tablePanel.getTableModel().getRowCount() > 0) {
			// Maps the view index to the model index, because sorting can make them differ.
			int selectedRow = tablePanel.getTable().convertViewRowToModelRow(row);
			closeDialogWhenPNSelected(selectedRow);
		}
	}

	@Override
	public String getTitleString() {
		return res.getString("title");
	}

	/**
	 * 
	 * Field for text to search
	 */

	@Override
	public JTextField getTSTextField() {
		return txtCustomer;
	}

	/**
	 * @param selection
	 *            filter selection (packing note, customer)
	 * @param customerId
	 *            customer ID
	 * @param selectedCustomerName
	 *            customer name (search name)
	 * @param selectedProductId
	 *            Product ID
	 * @param sizeId
	 *            size ID
	 * 
	 */
	public void setSelectionCriteriaForGrid(int selection, long customerId, String selectedCustomerName,
			long selectedProductId, long sizeId) {
		// disable pool button if customer selected
		btnPool.setEnabled(customerId <= 0);
		((PackingNoteSelectionTable) tablePanel).setSelection(selectedProductId, sizeId, customerId,
				selectedCustomerName);
		// set customer name on search field
		if (selection == 1) {
			// With selection 1 the name is shown and locked, and searchAction passes it to the
			// table again. The table, already reloaded by setSelection, is then reloaded a second
			// time, or cleared if the name is exactly empty. Any other selection value leaves the
			// field unchanged. The pool button is enabled only for a customerId of 0 or below: 0
			// enables it, 42 disables it.
			txtCustomer.setText(selectedCustomerName);
			txtCustomer.setEnabled(false);
			// toggle search
			searchAction();
		}
	}

	/**
	 * Closes the dialog with no note and poolPressed true; unlike a row press, it leaves the fixed
	 * "packingNote" parameter untouched.
	 */
	private void actionPool() {
		selectedPackingNote = null;
		poolPressed = true;
		super.dispose();
	}

	/**
	 * Null unless a row was pressed; meant to be read after the dialog has closed.
	 */
	public DTOPackingNoteStackCheck getSelectedPackingNote() {
		return selectedPackingNote;
	}

	public boolean isPoolPressed() {
		return poolPressed;
	}

}

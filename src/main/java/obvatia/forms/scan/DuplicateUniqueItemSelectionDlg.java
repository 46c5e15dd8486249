/*
 * A modal dialog that lists duplicate unique items, lets the user pick one, and writes the outcome
 * back into the shared DTOUniqueItemDuplicateIDs object. That object carries the list into the
 * table and the chosen item back out: OK stores the selected item, and Cancel stores null. The
 * constructor reads res, btnOk and duplicateIdCodeTable right after super(...) returns, so it
 * relies on initializeMainPanel having created them by then. The OK button starts disabled and is
 * enabled by the selection listener once a row is picked.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.UniqueItem;
import obvatia.dto.scan.DTOUniqueItemDuplicateIDs;
import obvatia.forms.ABSSelectionDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * 
 * This class is a duplicate selection modal dialog box
 * 
 * <p>
 * This dialog contains a table with all duplicate item records to be selected
 * from.
 */
public class DuplicateUniqueItemSelectionDlg extends ABSSelectionDialog {

	protected static final int FONT_SIZE = 14;

	/**
	 * Transient because the bundle is reloaded in initializeMainPanel rather than serialized with
	 * the dialog.
	 */
	protected transient ABSResourceBundle res;

	protected DuplicateIdCodeTable duplicateIdCodeTable;
	/**
	 * Holds the item taken from the selected row in the most recent actionOk call.
	 */
	protected UniqueItem uniqueItem;
	protected DTOUniqueItemDuplicateIDs dtoUniqueItemDuplicateIDs;
	/**
	 * Not created in this class, but released in dispose so a subclass that opens a ChangeIDCode
	 * dialog does not leave it behind.
	 */
	protected ChangeIDCode changeIDCodeDlg;
	protected Frame parentFrame;

	public DuplicateUniqueItemSelectionDlg(DTODialogInfo dialogInfo,
			Frame parent, DTOUniqueItemDuplicateIDs dtoUniqueItemDuplicateIDs) {
		super(dialogInfo, parent, false);
		this.dtoUniqueItemDuplicateIDs = dtoUniqueItemDuplicateIDs;
		this.parentFrame = parent;
		// The base class is built non-modal, and modality is switched on here so the user must
		// finish choosing before anything else can be done.
		setModal(true); // NOTICE: it is impossible to select from duplicates
						// and do any additional operations
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(res.getString("DuplicateIDCode"));
		btnOk.setText(res.getString("btnSelect"));

		duplicateIdCodeTable
				.populate(dtoUniqueItemDuplicateIDs.getUiList());
	}

	public void showDialog() {
		pack();
		centerDialog();
		// Because the dialog is modal, setVisible blocks until the dialog is closed, so callers
		// can read the DTO right after showDialog returns.
		setVisible(true);
	}

	@Override
	public boolean actionOk() {
		// The selected view row is converted to a model row so the right record is read even when
		// the table is sorted.
		uniqueItem = (UniqueItem) duplicateIdCodeTable.getTableModel().getObjectAt(
				duplicateIdCodeTable.getTable().convertViewRowToModelRow(
						duplicateIdCodeTable.getTable().getSelectedRow()));

		// With nothing resolved from the selection, the user is prompted and the DTO is left
		// untouched.
		if (uniqueItem == null) {
			JOptionPane.showMessageDialog(this, res.getString("PleaseSelect"));
			return false;
		}
		dtoUniqueItemDuplicateIDs.setObj(uniqueItem);
		return true;
	}

	@Override
	public void actionCancel() {
		// Cancel clears the result so callers can tell that no duplicate was chosen.
		dtoUniqueItemDuplicateIDs.setObj(null);
		dispose();
	}

	@Override
	public void initializeMainPanel() throws Exception {
		res = ABSResourceBundle
				.getBundle("DuplicateIDCode_Res");

		JLabel lblPleaseSelect = new JLabel(res.getString("PleaseSelect"));
		lblPleaseSelect.setFont(new Font("Arial", Font.BOLD, FONT_SIZE));
		lblPleaseSelect.setPreferredSize(new Dimension(400, 30));

		duplicateIdCodeTable = new DuplicateIdCodeTable(getDialogInfo());
		duplicateIdCodeTable.setPreferredSize(new Dimension(805, 160));
		// Each change in the table selection re-evaluates whether OK may be pressed.
		duplicateIdCodeTable.getTable().getSelectionModel()
				.addListSelectionListener(e -> actionSelectionChanged());

		mainPanel = new ABSGridBagPanel(getDialogInfo());
		mainPanel.addComponent(lblPleaseSelect, 1, 1);
		mainPanel.addFilledComponent(duplicateIdCodeTable, 7, 1, 3, 3, 1);

		// Disabled until a row is selected; actionSelectionChanged turns it on.
		btnOk.setEnabled(false);
	}

	public void actionSelectionChanged() {
		//Get model row
		int row = duplicateIdCodeTable.getTable().convertViewRowToModelRow(duplicateIdCodeTable.getTable().getSelectedRow());
		// A negative model row means there is no selection, so the OK button keeps its current
		// state.
		if (row < 0)
			return;

		btnOk.setEnabled(duplicateIdCodeTable.getTable().getSelectedRow() >= 0);
	}

	@Override
	public void dispose() {
		super.dispose();
		// Closes any ChangeIDCode dialog still open and drops the reference so it is not disposed
		// twice.
		if (changeIDCodeDlg != null){
			changeIDCodeDlg.dispose();
			changeIDCodeDlg = null;
		}
	}
	
}

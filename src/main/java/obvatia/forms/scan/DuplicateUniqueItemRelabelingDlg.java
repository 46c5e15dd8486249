package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.UniqueItem;
import obvatia.dto.scan.DTOUniqueItemDuplicateIDs;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * 
 * This class is a duplicate selection modal dialog box with a relabeling
 * capabilities.
 * 
 * <p>
 * This dialog contains a table with all duplicate items to be selected and
 * relabeled.
 */
public class DuplicateUniqueItemRelabelingDlg extends
		DuplicateUniqueItemSelectionDlg {

	protected JUniqueItem jUniqueItem;

	public DuplicateUniqueItemRelabelingDlg(DTODialogInfo dialogInfo,
			Frame parent, JUniqueItem jUniqueItem,
			DTOUniqueItemDuplicateIDs dtoUniqueItemDuplicateIDs) {
		super(dialogInfo, parent, dtoUniqueItemDuplicateIDs);
		this.jUniqueItem = jUniqueItem;
		btnOk.setText(res.getString("btnRelabel"));
	}

	/**
	 * The chosen item is relabeled before it is stored. If the relabel dialog ends with action 0,
	 * uniqueItem is cleared, so the DTO receives null even though this still returns true.
	 */
	@Override
	public boolean actionOk() {
		uniqueItem = (UniqueItem) duplicateIdCodeTable.getTableModel().getObjectAt(
				duplicateIdCodeTable.getTable().convertViewRowToModelRow(
						duplicateIdCodeTable.getTable().getSelectedRow()));

		if (uniqueItem == null) {
			JOptionPane.showMessageDialog(this, res.getString("PleaseSelect"));
			return false;
		}
		actionRelabelDuplicates();
		dtoUniqueItemDuplicateIDs.setObj(uniqueItem);
		return true;
	}

	private void actionRelabelDuplicates() {
		try {
			// Any earlier relabel dialog is disposed first, so this dialog holds at most one
			// ChangeIDCode at a time.
			if (changeIDCodeDlg != null) {
				changeIDCodeDlg.dispose();
				changeIDCodeDlg = null;
			}

			changeIDCodeDlg = new ChangeIDCode(this.getDialogInfo(),
					parentFrame, jUniqueItem,
					jUniqueItem.getPrimaryConfigurations(), uniqueItem,
					jUniqueItem.getCodeLabelPrinter(), null, true, false);
			changeIDCodeDlg.setDuplicate(true);
			changeIDCodeDlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			changeIDCodeDlg.showDialog();

		} catch (Exception ex) {
			// Failures opening the relabel dialog are reported but do not stop the check below.
			// That check then reads whatever dialog was assigned.
			ExceptionHandler.handleWithDialog(ex,
					res.getString("msgCannot_close_comports"));
		}

		if (changeIDCodeDlg != null && changeIDCodeDlg.getAction() == 0) {
			uniqueItem = null; // do nothing if it was not relabeled (i.e.,
								// selected Cancel in Relabel dialog)
		}
	}

}

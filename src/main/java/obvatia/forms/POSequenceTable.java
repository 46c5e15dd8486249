package obvatia.forms;

import obvatia.bl.IPOSequence;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table of child objects with a sequence number: the buttons move the selected row up or down, swapping its
 * sequence number with that of the row before or after it.
 */
@SuppressWarnings("serial")
public abstract class POSequenceTable extends JABSTablePanel {

	private JABSButton btnMoveUp;
	private JABSButton btnMoveDown;

	public POSequenceTable(DTODialogInfo dialogInfo, boolean readOnly, int buttons) {
		super(dialogInfo, readOnly, buttons);
	}

	@Override
	protected ArrayList<JABSButton> getButtonsToolBarSpecial() {
		ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
		btnMoveUp = new JABSButton(true);
		btnMoveUp.setToolTipText(res.getString("btnMoveUp"));
		btnMoveUp.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveUp.gif"));
		btnMoveUp.addActionListener(e -> moveSelectedRow(-1));
		btnMoveDown = new JABSButton(true);
		btnMoveDown.setToolTipText(res.getString("btnMoveDown"));
		btnMoveDown.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveDown.gif"));
		btnMoveDown.addActionListener(e -> moveSelectedRow(1));
		ArrayList<JABSButton> buttons = new ArrayList<JABSButton>();
		buttons.add(btnMoveUp);
		buttons.add(btnMoveDown);
		btnMoveUp.setEnabled(false);
		btnMoveDown.setEnabled(false);
		return buttons;
	}

	/**
	 * Enables moving up for a selected row that is not the first, moving down for one that is not the last.
	 */
	protected void enableDisableToolbarButtons() {
		if (btnMoveUp == null || table == null) {
			return;
		}
		int row = table.getSelectedRow();
		boolean editable = getAccessLevel() != 1;
		btnMoveUp.setEnabled(editable && row > 0);
		btnMoveDown.setEnabled(editable && row >= 0 && row < table.getRowCount() - 1);
	}

	/**
	 * The model column the rows are sorted on by default: the sequence number.
	 */
	protected int getDefaultSortColumn() {
		return 0;
	}

	/**
	 * Fills the table again.
	 */
	public void actionRefresh() {
		actionRefreshGrid();
		enableDisableToolbarButtons();
	}

	private void moveSelectedRow(int offset) {
		int row = table.getSelectedRow();
		int other = row + offset;
		if (row < 0 || other < 0 || other >= table.getRowCount()) {
			return;
		}
		IPOSequence selected = (IPOSequence) tableModel.getObjectAt(table.convertViewRowToModelRow(row));
		IPOSequence neighbour = (IPOSequence) tableModel.getObjectAt(table.convertViewRowToModelRow(other));
		short sequenceNumber = selected.getSequenceNumber();
		selected.setSequenceNumber(neighbour.getSequenceNumber());
		neighbour.setSequenceNumber(sequenceNumber);
		markUpdated(selected);
		markUpdated(neighbour);
		((AbstractTableModel) tableModel).fireTableDataChanged();
		table.setRowSelectionInterval(other, other);
		if (getParentPresentationObject() != null) {
			getParentPresentationObject().setSomethingChanged(true);
		}
		enableDisableToolbarButtons();
	}

	private static void markUpdated(IPOSequence po) {
		if (po.getDbFlag() != 'I') {
			po.setDbFlag('U');
		}
	}
}

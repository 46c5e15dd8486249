package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The lines of a work order. They are saved with the work order, so removing a line takes it out of the table
 * only; a selected line can be duplicated.
 */
public abstract class WorkOrderLinesTable extends JABSTablePanel implements ListSelectionListener {

	protected JABSButton btnDuplicate;

	public WorkOrderLinesTable(DTODialogInfo dialogInfo, JABSPresentationObject parentPresentationObject) {
		super(dialogInfo, false, BUTTON_ADD | BUTTON_MODIFY | BUTTON_DELETE);
		setParentPresentationObject(parentPresentationObject);
		setDelFromDatabase(false);
		table.getSelectionModel().addListSelectionListener(this);
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 60));
		tcm.addColumn(new TableColumn(2, 80));
		tcm.addColumn(new TableColumn(3, 150));
		tcm.addColumn(new TableColumn(8, 70));
		tcm.addColumn(new TableColumn(4, 70));
		tcm.addColumn(new TableColumn(5, 70));
		tcm.addColumn(new TableColumn(6, 70));
		tcm.addColumn(new TableColumn(7, 70));
		return tcm;
	}

	/**
	 * The lines of the work order of the parent.
	 */
	@Override
	public Collection<WorkOrderLine> getCollection(SelectionCriteria sc) throws Exception {
		WorkOrder wo = (WorkOrder) getParentObject();
		if (wo == null || wo.getID() <= 0) {
			return Collections.emptyList();
		}
		return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getWorkOrderLines(wo.getID());
	}

	@Override
	public void deleteRecord(long id) throws Exception {
		ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericDelete(id, WorkOrderLine.class);
	}

	// Duplicate button in toolbar
	@Override
	protected ArrayList getButtonsToolBarSpecial() {
		ArrayList<JABSButton> buttons = new ArrayList<>();
		buttons.addAll(super.getButtonsToolBarSpecial());
		btnDuplicate = new JABSButton(true);
		btnDuplicate.setText(ABSResourceBundle.getBundle("WorkOrder_Res").getString("btnDuplicate_Text"));
		btnDuplicate.setTABTraverseable(false);
		btnDuplicate.addActionListener(e -> actionDuplicate());
		btnDuplicate.setEnabled(false);
		buttons.add(btnDuplicate);
		return buttons;
	}

	/**
	 * Adds a new line like the selected one.
	 */
	protected void actionDuplicate() {
		WorkOrderLine wol = (WorkOrderLine) getSelectedObject();
		if (wol == null) {
			return;
		}
		WorkOrderLine copy = (WorkOrderLine) wol.makeCopy();
		copy.setID(-1L);
		copy.setDbFlag('I');
		tableModel.addObject(copy);
	}

	@Override
	protected void actionOpenDialog(int mode) {
		try {
			openDialog(mode);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	/**
	 * Opens the dialog of a line: a new one (mode 1) or the selected one (2 modify, 3 view).
	 */
	protected void openDialog(int mode) throws Exception {
		if (mode == 1 && !actionsBeforeAdd()) {
			return;
		}
		if (dataEntryDialog == null) {
			dataEntryDialog = createDataEntryDialog();
			if (dataEntryDialog instanceof Window) {
				((Window) dataEntryDialog).addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosed(WindowEvent e) {
						dialogClosed();
					}
				});
			}
		}
		if (dataEntryDialog != null) {
			dataEntryDialog.actionOpen(mode, this, getParentPresentationObject());
			dialogOpened();
		}
	}

	/**
	 * Called when the dialog of a line opens: no line is duplicated meanwhile.
	 */
	public void dialogOpened() {
		if (btnDuplicate != null) {
			btnDuplicate.setEnabled(false);
		}
	}

	/**
	 * Called when the dialog of a line closes.
	 */
	public void dialogClosed() {
		refreshToolbar();
	}

	/**
	 * Enables the buttons of the work order lines.
	 */
	protected void refreshToolbarWO() {
		if (btnDuplicate != null) {
			btnDuplicate.setEnabled(isEnableForSales() && getSelectedObject() != null);
		}
	}

	/**
	 * Whether the lines may be changed: full access, and the parent is not only viewed.
	 */
	protected boolean isEnableForSales() {
		return getAccessLevel() == 0 && getParentPresentationObject() != null
				&& getParentPresentationObject().getMode() != 3;
	}

	/**
	 * Whether the lines of a sales order may still be changed: not once the work order is picked.
	 */
	public boolean isModifySalesLineAllow() {
		WorkOrder wo = (WorkOrder) getParentObject();
		return wo == null || !wo.isWorkOrderPicked();
	}

	/**
	 * Called when another line is selected; the tool bar follows the selection already.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
	}
}

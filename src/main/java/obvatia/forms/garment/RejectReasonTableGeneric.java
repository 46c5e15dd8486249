/*
 * Lists reject reasons from the garment manager in a table panel, edits them through a
 * RejectReasonDialog and lets the user reorder them. The grid stays ordered by column 0 with user
 * sorting turned off. The up and down buttons swap the selected row with its neighbour: they ask
 * the server to swap the two records, copy the exchange into the local objects and re-sort.
 * valueChanged enables those buttons from the current selection and the access level, and a delete
 * repopulates the list.
 */
package obvatia.forms.garment;

import obvatia.bl.POUpdateInfo;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.RejectReason;
import obvatia.models.garment.ServiceExceptionReasonsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RejectReasonTableGeneric extends JABSTablePanel implements ListSelectionListener {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RejectReason_Res");
	private JServiceException serviceExceptionPresentationObject;
    private JABSButton btnUp;
    private JABSButton btnDown;

    public RejectReasonTableGeneric(DTODialogInfo dialogInfo, Frame f) {
        super(dialogInfo, true, 127, true,
            false);

        setTitle(res.getString("titleRejectReasons"));
        setTitleVisible(false);
        populate();
    }

    protected void configureTable() {
        // Cells of type Color are drawn with the panel's color renderer.
        table.setDefaultRenderer(Color.class, new JABSTablePanel.MyColorCellRenderer());
    }

    @Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// Each edit dialog is given the same tableModel this table shows.
		return new RejectReasonDialog(getDialogInfo(), getAccessLevel(), tableModel);
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new ServiceExceptionReasonsTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
        // TableColumn takes the model column index and a preferred width, so model columns 0 to 4
        // start at 75, 100, 200, 120 and 140 pixels.
        tcm.addColumn(new TableColumn(0, 75));
        tcm.addColumn(new TableColumn(1, 100));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 120));
        tcm.addColumn(new TableColumn(4, 140));
		return tcm;
	}


    public Collection getCollection(SelectionCriteria sc) throws Exception {
        // A null criteria is replaced with a new one so the type condition has a target; criteria
        // passed in get the condition added directly.
        if(sc == null)
            sc = new SelectionCriteria();
        // filter by type
        sc.addCondition("rejectReasonType", 1, Integer.valueOf(0), 9);

        // The server returns the RejectReason records matching sc, including the rejectReasonType
        // condition added above.
        return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(
            sc, RejectReason.class);
    }

    public void deleteRecord(long id) throws Exception {
            ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericDelete(id, RejectReason.class);
    }

    public boolean actionDestroy(boolean poolJPO) {
        return super.actionDestroy(poolJPO);
    }

    protected void createHeaderPanel() {
        // Field initializers run only after the superclass constructor returns, so res can still
        // be null if this is called from there; the bundle is loaded here in that case.
        if (res == null)
            res = ABSResourceBundle.getBundle("RejectReason_Res");

        headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel lblOrderType = new JLabel();
        lblOrderType.setText(res.getString("titleRejectReasons"));
    }

    @Override
	protected boolean actionsBeforeDelete(Object obj) throws Exception {
		return true;
	}

    protected void actionsAfterDelete() {
        // Repopulating after a delete reloads the rows from the server.
        populate();
    }

    public void actionRefreshGrid() {
        super.actionRefreshGrid();
    }

    public class RejectReasonDialog extends JDataEntryDialog {

        private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RejectReason_Res");
        public RejectReasonDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel) throws Exception {
            super(dialogInfo, accessLevel, myModel, true);
            setTitleForm(res.getString("titleRejectReasons"));
        }

        protected JABSPresentationObject createPresentationObject() {
            // Stores the presentation object in the outer table's field and passes it the outer
            // table's customizeTableDialog.
            serviceExceptionPresentationObject = new JServiceException(getDialogInfo(), RejectReasonTableGeneric.this.customizeTableDialog);
            return serviceExceptionPresentationObject;
        }
    }


    protected ArrayList getButtonsToolBarSpecial() {
        // Points the shared res field at StandardDelivery_Res, which holds the button texts and
        // tooltips; both buttons start disabled until valueChanged sees a selection.
        res = ABSResourceBundle.getBundle("StandardDelivery_Res");

        btnUp = new JABSButton(true);
        btnUp.setText(res.getString("btnUp_Text"));
        btnUp.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveUp.gif"));
        btnUp.setToolTipText(res.getString("btnUp_ToolTipText"));
        btnUp.addActionListener(new ActionMoveRow(true));
        btnUp.setEnabled(false);

        btnDown = new JABSButton(true);
        btnDown.setText(res.getString("btnDown_Text"));
        btnDown.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveDown.gif"));
        btnDown.setToolTipText(res.getString("btnDown_ToolTipText"));
        btnDown.addActionListener(new ActionMoveRow(false));
        btnDown.setEnabled(false);

        ArrayList tbList = new ArrayList();

        tbList.add(btnUp);
        tbList.add(btnDown);
        return tbList;
    }

    @Override
	protected void createGrid() {
        super.createGrid();
        ((ABSTableSorter)table.getModel()).addSortingColumn(0, true, false);
        table.setSortingAllowed(false);
        table.getSelectionModel().addListSelectionListener(this);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Ignores intermediate events while a selection is still changing.
        if (e.getValueIsAdjusting())
            return;

        int selectedRow = table.getSelectedRow();
        if (selectedRow == -1) {
            btnUp.setEnabled(false);
            btnDown.setEnabled(false);
        } else {
            // Moves are offered only at access level 0. Example: with 5 rows and row 4 selected,
            // up is enabled and down disabled; with row 0 selected, only down is enabled.
            boolean fullAccess = this.getAccessLevel() == 0;

            btnUp.setEnabled((selectedRow != 0) && fullAccess);
            btnDown.setEnabled((selectedRow != tableModel.getRowCount() - 1) && fullAccess);
        }
    }

    protected class ActionMoveRow extends AbstractAction {

        private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StandardDelivery_Res");

        private boolean up;

        public ActionMoveRow(boolean moveUp) {
            up = moveUp;
        }

        public void actionPerformed(ActionEvent e) {
            // Relies on valueChanged having enabled this button only when a neighbour exists, so
            // newIndex stays inside the table.
            int selectedIndex = table.getSelectedRow();
            int newIndex = selectedIndex + (up ? -1 : 1);
            try {
                // View rows are mapped to model rows because tableModel is indexed apart from the
                // sorted view.
                int selectedModelIndex = table.convertViewRowToModelRow(selectedIndex);
                int newModelIndex = table.convertViewRowToModelRow(newIndex);

                RejectReason rr1 = (RejectReason)tableModel.getObjectAt(selectedModelIndex);
                RejectReason rr2 = (RejectReason)tableModel.getObjectAt(newModelIndex);

                // The server swap runs first, so if it throws, neither local object is changed.
                POUpdateInfo poUpdateInfo = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).swapRejectReasonRows(rr1.getID(), rr2.getID());
                // Example: rr1 with sequence 3 and rr2 with 2 end with 2 and 3, and both take the
                // user and timestamp from the server's reply.
                short savedSeq = rr1.getSequenceNumber();

                rr1.setSequenceNumber(rr2.getSequenceNumber());
                rr1.updateSystemUserAndTimestampFromPOUpdateInfo(poUpdateInfo);

                rr2.setSequenceNumber(savedSeq);
                rr2.updateSystemUserAndTimestampFromPOUpdateInfo(poUpdateInfo);

                // Re-sorting moves the two rows to their new places, and reselecting newIndex
                // keeps the selection on the moved record.
                table.sort();
                table.setRowSelectionInterval(newIndex, newIndex);
            } catch (Exception ex) {
                // Any failure in the lookup, swap or update is shown in a dialog with the
                // Cannot_swap_rows text from the delivery bundle.
                ExceptionHandler.handleWithDialog(ex, res.getString("Cannot_swap_rows"));
            }
        }
    }
}

/*
 * Lets the user pick the reason code for cancelling the scanned packs from the codes the garment
 * manager lists as selectable for the ScreenCancelPacks dialog, shown as code and description. The
 * dialog is modal, so setVisible(true) returns only after it is closed. Only then, and only when
 * it was closed by selecting a code, each registered SelectedItemListener receives a
 * SelectedItemEvent carrying that code.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.ReasonCode;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Selection of the reason code with which the scanned packs are cancelled: the reason codes that can be chosen in
 * the cancel packs screen. When the user selects one, the listeners get it once the dialog is closed.
 */
public class DialogReasonCodeSelection extends SearchDialog<ReasonCode> {

    private static final String DIALOG_NAME = "ScreenCancelPacks";

    private transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
    /**
     * Listeners are told in registration order, and one added twice is told twice.
     */
    private final transient List<SelectedItemListener> listeners = new ArrayList<SelectedItemListener>();

    public DialogReasonCodeSelection(DTODialogInfo dialogInfo, Frame frame) {
        super(dialogInfo, frame, false);
        // The superclass is built non-modal and is made modal here, so that setVisible below
        // blocks until the dialog is closed.
        setModal(true);
        setSelectedColumnIndex(1);
        populate("", 1);
    }

    public void addSelectedItemListener(SelectedItemListener listener) {
        listeners.add(listener);
    }

    /**
     * Shows the dialog; as it is modal, it returns when the user closed it, and then tells the listeners of the
     * selected reason code.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Nothing is sent on hiding, on a close other than a selection, or when no row is
        // selected.
        if (visible && getCloseMethod() == CLOSE_METHOD_SELECT && getSelectedObject() != null) {
            SelectedItemEvent event = new SelectedItemEvent(this, getSelectedObject());
            // Iterates over a copy, so a listener that adds or removes listeners while it is being
            // told does not disturb the loop.
            for (SelectedItemListener listener : new ArrayList<SelectedItemListener>(listeners)) {
                listener.itemSelected(event);
            }
        }
    }

    @Override
    public String getDialogTitle() {
        // The bundle is loaded here if res1 is still null, as it is when this runs during the
        // superclass constructor, before this class's field initializers.
        if (res1 == null) {
            res1 = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        }
        return res1.getString("titleSelectReasonCode");
    }

    @Override
    public List<ReasonCode> getCollection(SelectionCriteria sc) throws Exception {
        return new ArrayList<ReasonCode>(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
                .getSelectableGarmentReasonCodesForDlg(DIALOG_NAME));
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tableColumnModel = new DefaultTableColumnModel();
        // Column 0 shows the code at width 140 and column 1 the description at width 300, matching
        // the indexes of ReasonCodeTableModel.
        tableColumnModel.addColumn(new TableColumn(0, 140));
        tableColumnModel.addColumn(new TableColumn(1, 300));
        return tableColumnModel;
    }

    @Override
    public IABSTableModel getSearchTableModel() {
        return new ReasonCodeTableModel();
    }

    private static class ReasonCodeTableModel extends ABSPOTableModel {

        private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public Object getValueAt(int row, int col) {
            ReasonCode reasonCode = (ReasonCode) getObjectAt(row);
            // Column 0 is the code, and any other index gives the description.
            return col == 0 ? reasonCode.getCode() : reasonCode.getDescription();
        }

        @Override
        public String getColumnName(int col) {
            return res.getString(col == 0 ? "colReasonCode" : "colDescription");
        }
    }
}

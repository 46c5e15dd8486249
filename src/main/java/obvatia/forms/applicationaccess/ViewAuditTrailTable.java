/*
 * Read-only panel for browsing audit trail records. A header combo chooses an audited table, and
 * the grid lists that table's audit details fetched from the server. Choosing an entry stores it
 * in tableList, makes it the parent object and reruns the last selection criteria, which leads to
 * getCollection; an empty selection clears the rows. getCollection returns null until a table is
 * chosen, and deleteRecord does nothing. The combo is filled from the server when the header panel
 * is built.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.ATableList;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.applicationaccess.ViewAuditTrailTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ViewAuditTrailTable extends JABSTablePanel implements ListSelectionListener {

    /** The res. */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ViewAuditTrail_Res");

    private JLabel lblTable;
    private ViewAuditTrailComboBox cmbAuditTables;
    /**
     * Audit table currently chosen in the combo. It stays null until a choice is made, and while
     * it is null getCollection returns null.
     */
    private ATableList tableList;

    @SuppressWarnings("unused")
    private AuditTraillingOptionsTable aTable;

    /**
     * @param parentDataEntryForm
     */
    public ViewAuditTrailTable(JABSPresentationObject parentDataEntryForm) {
        super(parentDataEntryForm.getDialogInfo(), false, 112);
        setTitle(res.getString("title"));
        setAccessLevel(parentDataEntryForm.getAccessLevel());
        setParentPresentationObject(parentDataEntryForm);
        // Only one row can be selected at a time.
        getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(this);
        populate();
    }

    /**
     * @see obvatia.swing.JABSTablePanel#createDataEntryDialog()
     */
    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return new ViewAuditTrailDialog(getDialogInfo(), getAccessLevel(), tableModel);
    }

    /**
     * @see obvatia.swing.JABSTablePanel#initTableModel()
     */
    @Override
    protected IABSTableModel initTableModel() {
        return new ViewAuditTrailTableModel();
    }

    @Override
    protected void jbInit() {
        super.jbInit();
        populate();
    }

    /**
     * @see obvatia.swing.JABSTablePanel#getCollection(SelectionCriteria)
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    public Collection getCollection(SelectionCriteria conditions) {
        // With no table chosen there is no query, and null is returned rather than an empty list.
        if (tableList == null)
            return null;
        try {
            return ProxyAppServer.getInstance()
                    .getApplicationAccessMgr(getDialogInfo())
                    .getAuditTableDetails(tableList, conditions);
        } catch (ServerArchipelException e) {
            // Server errors are reported through ExceptionHandler and also yield null.
            ExceptionHandler.handle(e);
            return null;
        }
    }

    /**
     * @see obvatia.swing.JABSTablePanel#deleteRecord(long)
     */
    @Override
    public void deleteRecord(long id) throws Exception {
        // audit trail records are not deleted
    }

    /**
     * @see obvatia.swing.JABSTablePanel#initTableColumnModel()
     */
    @Override
    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Nine view columns, for model indexes 0 to 8, each 100 wide.
        for (int i = 0; i < 9; i++) {
            tcm.addColumn(new TableColumn(i, 100));
        }
        return tcm;
    }

    @SuppressWarnings("serial")
    @Override
    protected void createHeaderPanel() {
        // res is transient and may not be set yet when this runs, so it is loaded on demand.
        if (res == null) {
            res = ABSResourceBundle.getBundle("ViewAuditTrail_Res");
        }
        headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        lblTable = new JLabel();
        lblTable.setText(res.getString("lblTable"));

        cmbAuditTables = ViewAuditTrailComboBox.createComboBox(getDialogInfo());
        cmbAuditTables.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        lblTable.setLabelFor(cmbAuditTables);
        // The combo is filled from the server here; the listener that reacts to selections is
        // attached only afterwards.
        refreshTableListComboBox();
        cmbAuditTables.addActionListener(new ViewAuditTrailComboActionListener());

        headerPanel.add(lblTable);
        headerPanel.add(cmbAuditTables);
    }

    private class ViewAuditTrailComboActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            refreshTableDetails();
        }
    }

    public void refreshTableListComboBox() {
        if (cmbAuditTables != null) {
            cmbAuditTables.populateWithAuditTable();
        }
    }

    private void refreshTableDetails() {
        // Reads the current combo selection each time. populateLastSelectionCriteria goes back
        // through getCollection, which uses the tableList set here, so this assignment must come
        // first.
        tableList = (ATableList) cmbAuditTables.getSelectedItem();
        if (tableList != null) {
            setParentObject(tableList);
            try {
                populateLastSelectionCriteria();
            } catch (Exception e) {
                ExceptionHandler.handleWithDialog(e, e.getMessage());
            }
        } else {
            // An empty selection clears the grid instead of querying.
            tableModel.removeAllRows();
        }
    }

    /**
     * @see javax.swing.event.ListSelectionListener#valueChanged(ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    /**
     * Dialog returned by createDataEntryDialog. It carries only the title and the shared table
     * model and supplies no presentation object.
     */
    public class ViewAuditTrailDialog extends JDataEntryDialog {

        /**
         * 
         * @param dialogInfo
         * @param accessLevel
         * @param myModel
         * @throws Exception
         */
        public ViewAuditTrailDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel) throws Exception {
            super(dialogInfo, accessLevel, myModel);
            setTitle(res.getString("title"));
        }

        /**
         * @see obvatia.swing.JDataEntryDialog#createPresentationObject()
         */
        @Override
        protected JABSPresentationObject createPresentationObject() {
            return null;
        }

    }

}

/*
 * Lists the invoice frequencies attached to a web menu dialog and lets the user change them
 * through an available/selected chooser. The rows arrive through populate rather than
 * getCollection, and nothing is deleted from the database here. The inner
 * AvailableInvoiceFrequencies loads all invoice frequencies from the application access manager,
 * takes the current rows as its selected side, and turns each chosen frequency into a
 * WebMenuDialogInvFrequency row flagged 'I'. After a delete or a successful save of the chooser,
 * the table fires the "rows" property change so the parent can take up the new rows.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.WebMenuDialogInvFrequency;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The invoice frequencies for which the business intelligence content of a web menu dialog is shown. The rows are
 * saved with the web menu dialog; a change is told to the property change listeners ("rows").
 */
public class WebMenuDialogInvFrequencyTable extends JABSTablePanel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

    public WebMenuDialogInvFrequencyTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
        super(dialogInfo, false, 5);
        setTitle(res.getString("titleBIInvoiceFrequencies"));
        // Taken from the parent form; the chooser built by createDataEntryDialog reads it back
        // through getAccessLevel.
        setAccessLevel(parentDataEntryForm.getAccessLevel());
        setDelFromDatabase(false);
        setParentPresentationObject(parentDataEntryForm);
    }

    /**
     * Shows the rows of the list (none for null).
     */
    public void populate(@SuppressWarnings("rawtypes") List data) {
        // Null becomes an empty list so the model always gets a list; refreshToolbar follows so
        // the toolbar matches the new rows.
        tableModel.populate(data == null ? new ArrayList<>() : data);
        refreshToolbar();
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // the rows come with the web menu dialog: populate(List)
        return Collections.emptyList();
    }

    @Override
    public void deleteRecord(long id) throws Exception {
        // the rows are saved with the web menu dialog
    }

    @Override
    protected void actionsAfterDelete() {
        // Lets the parent know the rows changed after a delete; the chooser fires the same "rows"
        // event after a successful save.
        firePropertyChange("rows", false, true);
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // The add action opens the chooser rather than a single-record form.
        return new AvailableInvoiceFrequencies();
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new ABSPOChildTableModel() {
            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public String getColumnName(int col) {
                // res is transient, so after deserialization it is null and is loaded again before
                // the header is read.
                if (res == null) {
                    res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");
                }
                return res.getString("colInvoiceFrequency");
            }

            @Override
            protected Object getValueAtColumn(IPOChild poChild, int col) {
                InvoiceFrequency frequency = ((WebMenuDialogInvFrequency) poChild).getInvoiceFrequency();
                // A row without a frequency shows an empty cell.
                return frequency == null ? null : frequency.toString();
            }
        };
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 250));
        return tcm;
    }

    /**
     * Chooses the invoice frequencies of the table.
     */
    private class AvailableInvoiceFrequencies extends JABSAvailableOptions {

        AvailableInvoiceFrequencies() {
            super(WebMenuDialogInvFrequencyTable.this.getDialogInfo(), WebMenuDialogInvFrequencyTable.this.getAccessLevel(),
                    WebMenuDialogInvFrequencyTable.this, false);
            setTitleForm(res.getString("titleBIInvoiceFrequencies"));
            setTitleAvailable(res.getString("titleAvailableInvoiceFrequencies"));
            setTitleSelected(res.getString("titleBIInvoiceFrequencies"));
        }

        @Override
        protected IABSTableModel initTableModel() {
            return new JABSAvailableOptions.DefaultAvailableTableModel() {
                @Override
                public Object getValueAt(int row, int col) {
                    InvoiceFrequency frequency = (InvoiceFrequency) getObjectAt(row);
                    return col == 0 ? frequency.toString() : null;
                }
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<InvoiceFrequency> getInitialCollectionAvailable() {
            try {
                // Asks for all InvoiceFrequency objects with null criteria; on failure the error
                // is only logged and the available side starts empty.
                return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
                        .genericGetAll(null, InvoiceFrequency.class);
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
                return new ArrayList<>();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<InvoiceFrequency> getCollectionSelected() {
            // The selected side is built from the table's current rows, leaving out those flagged
            // 'D'; for example, three rows with one flagged 'D' give two selected frequencies.
            List<InvoiceFrequency> selected = new ArrayList<>();
            List<WebMenuDialogInvFrequency> rows = parentTablePanel.getTableModel().getDataArray();
            for (WebMenuDialogInvFrequency row : rows) {
                if (row.getDbFlag() != 'D') {
                    selected.add(row.getInvoiceFrequency());
                }
            }
            return selected;
        }

        @Override
        public PersistentObject selectedObject2TableObject(PersistentObject po) {
            // Wraps a chosen frequency in a new row flagged 'I', the form in which the table holds
            // its rows.
            WebMenuDialogInvFrequency row = new WebMenuDialogInvFrequency();
            row.setInvoiceFrequency((InvoiceFrequency) po);
            row.setDbFlag('I');
            return row;
        }

        @Override
        public boolean actionSave() {
            // The "rows" event fires only when the base save reports success, so listeners hear
            // nothing from a failed save.
            boolean saved = super.actionSave();
            if (saved) {
                WebMenuDialogInvFrequencyTable.this.firePropertyChange("rows", false, true);
            }
            return saved;
        }

        @Override
        public void fillHeaderPanelControls() {
            // no header
        }

        @Override
        protected void createHeaderPanel() {
            // No header panel is built; fillHeaderPanelControls is left empty to match.
            headerPanel = null;
        }
    }
}

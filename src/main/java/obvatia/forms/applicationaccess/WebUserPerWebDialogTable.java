/*
 * Read-only list of the web portal users of one web menu dialog, showing user name and timestamp.
 * The caller sets the dialog ID with setWebMenuDialogID before the rows are loaded. getCollection
 * adds that ID to any selection criteria and fetches WebUserPerWebDialog records from the
 * application access manager. There is no data entry form, and deleting does nothing.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.WebUserPerWebDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The users of the web portal who use a web menu dialog (read only).
 */
public class WebUserPerWebDialogTable extends JABSTablePanel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");
    /**
     * Stays -1 until setWebMenuDialogID is called; getCollection queries with whatever value is
     * here, so set it first.
     */
    private long webMenuDialogID = -1;

    public WebUserPerWebDialogTable(JABSPresentationObject parentDataEntryForm) {
        super(parentDataEntryForm.getDialogInfo(), true, 0);
        setTitle(res.getString("titleInUseBy"));
        // The access level is fixed at 1, not taken from the parent form.
        setAccessLevel(1);
        setParentPresentationObject(parentDataEntryForm);
    }

    public void setWebMenuDialogID(long webMenuDialogID) {
        this.webMenuDialogID = webMenuDialogID;
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // Adds the condition to a copy made with makeCopy rather than to the caller's criteria;
        // null criteria start from a new, empty set.
        SelectionCriteria sc = conditions == null ? new SelectionCriteria() : conditions.makeCopy();
        sc.addCondition("webMenuDialog_id", 1, Long.valueOf(webMenuDialogID), 9);
        return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
                .genericGetAll(sc, WebUserPerWebDialog.class);
    }

    @Override
    public void deleteRecord(long id) throws Exception {
        // read only
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // Returns no data entry form, in keeping with the read-only table.
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new ABSPOTableModel() {
            @Override
            public int getColumnCount() {
                return 2;
            }

            @Override
            public String getColumnName(int col) {
                // res is transient, so after deserialization it is null and is loaded again here.
                if (res == null) {
                    res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");
                }
                return res.getString(col == 0 ? "colWebUser" : "colTimestamp");
            }

            @Override
            public Class getColumnClass(int col) {
                // Column 1 is typed Timestamp, matching getTimestamp in getValueAt.
                return col == 0 ? String.class : Timestamp.class;
            }

            @Override
            public Object getValueAt(int row, int col) {
                WebUserPerWebDialog user = (WebUserPerWebDialog) getObjectAt(row);
                return col == 0 ? user.getUserName() : user.getTimestamp();
            }
        };
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 200));
        tcm.addColumn(new TableColumn(1, 120));
        return tcm;
    }
}

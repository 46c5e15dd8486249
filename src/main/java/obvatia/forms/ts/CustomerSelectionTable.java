/*
 * Results table for the customer picker. It holds the search name, date and pending-notes flag,
 * and getCollection sends all three to the customer manager on the server. Setting the search name
 * triggers a refresh, while the date and flag setters only store values for the next fetch.
 * Subclasses reuse the protected name and date fields in their own queries.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.TSTableCelRenderer;
import obvatia.forms.ts.components.TSTableHeaderRenderer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CustomerSelectionTable extends JABSTablePanelTS {

    protected String customerSearchName;
    protected Date date;
    private boolean pendingNotes;

    public CustomerSelectionTable(DTODialogInfo dialogInfo) {
        super(dialogInfo, true, 0);
        // Headers get the TS header renderer, and the same TS cell renderer is registered for
        // Long, String and Date columns.
        table.getTableHeader().setDefaultRenderer(new TSTableHeaderRenderer());
        table.setDefaultRenderer(Long.class, new TSTableCelRenderer());
        table.setDefaultRenderer(String.class, new TSTableCelRenderer());
        table.setDefaultRenderer(Date.class, new TSTableCelRenderer());
        getTable().clearSortColumns(true);
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new CustomerSelectionTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Four columns with widths 122, 240, 353 and 150, 865 pixels in total; each TableColumn's
        // first argument is its model index.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 122));
        tcm.addColumn(new TableColumn(1, 240));
        tcm.addColumn(new TableColumn(2, 353));
        tcm.addColumn(new TableColumn(3, 150));
        return tcm;
    }

    @Override
    public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
        // The date is converted to a long before the call, and pendingNotes stays false unless
        // setPendingNotes was called.
        return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
                .getCustomersForSearch(customerSearchName, ABSDateUtils.fromDateToLong(date), pendingNotes);
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return null;
    }

    @Override
    public void deleteRecord(long id) throws Exception {
    }

    public String getCustomerSearchName() {
        return customerSearchName;
    }

    public void setCustomerSearchName(String customerSearchName) {
        // The name is stored before populate so any fetch that populate makes reads the new text.
        // It must be non-null, since isEmpty is called on it.
        this.customerSearchName = customerSearchName;
        // An empty search text clears the results instead of querying
        if (!customerSearchName.isEmpty()) {
            populate();
        } else {
            clearTable();
        }
    }

    public void setDate(Date date) {
        // Only stored here; the table does not refresh until the next search name is set.
        this.date = date;
    }

    public void setPendingNotes(boolean pendingNotes) {
        this.pendingNotes = pendingNotes;
    }

}

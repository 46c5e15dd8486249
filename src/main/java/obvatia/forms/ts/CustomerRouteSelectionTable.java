/*
 * Route list whose server query sends a customer id along with the inherited date. It pairs a
 * five-column layout with CustomerRouteSelectionTableModel, whose column indices 0 to 4 match the
 * model indices given to each TableColumn here.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CustomerRouteSelectionTable extends RouteSelectionTable {

    private long customerId;

    public CustomerRouteSelectionTable(DTODialogInfo dialogInfo) {
        super(dialogInfo);
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Widths 130, 240, 210, 150 and 210 add up to 940 pixels; each TableColumn's first
        // argument is the model column it displays.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 130));
        tcm.addColumn(new TableColumn(1, 240));
        tcm.addColumn(new TableColumn(2, 210));
        tcm.addColumn(new TableColumn(3, 150));
        tcm.addColumn(new TableColumn(4, 210));
        return tcm;
    }

    @Override
    public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
        // The date is converted to a long before the call, and customerId is 0 if setCustomerId
        // was never called.
        return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
                .getRoutesForSelection(ABSDateUtils.fromDateToLong(date), customerId);
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new CustomerRouteSelectionTableModel();
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
}

/*
 * Modal dialog that lists the standard deliveries of one customer, read from the application
 * server's contract manager, and lets the user pick one. The constructor stores the customer id
 * before populate is called, and getCollection uses that id for its server query.
 * getSelectedStandardDelivery maps the current table selection back to the row object.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.StandardDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.table.TableColumnModel;

public class DistributionPointSearchDialog extends SearchDialog<StandardDelivery>
{
    private long customerID;

    public DistributionPointSearchDialog(DTODialogInfo dialogInfo, Frame f, long customerID)
    {
        super(dialogInfo, f, false);
        this.customerID = customerID;
        setModal(true);
        // Fills the table as soon as the dialog is built, with an empty search text.
        populate("", -1);
    }

    public String getDialogTitle()
    {
        res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
        return res.getString("Find_DistributionPoint");
    }

    @Override
    public List<StandardDelivery> getCollection(SelectionCriteria sc) throws Exception
    {
        // The selection criteria are ignored; all standard deliveries of the customer are fetched,
        // with the boolean argument passed as true.
        return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getAllStandardDeliverysPerCustomer(customerID, true);
    }

    public StandardDelivery getSelectedStandardDelivery()
    {
        int selRow = getSearchTable().getTable().getSelectedRow();
        // Converts the selected view row to its model row, so the right object is read when the
        // view order differs from the model. With no selection, -1 carries through and the method
        // returns null.
        int modelRow = (selRow >= 0) ? getSearchTable().getTable().convertViewRowToModelRow(selRow) : -1;
        StandardDelivery sd = (modelRow >= 0) ? (StandardDelivery) (getSearchTable().getTableModel().getObjectAt(modelRow)) : null;
        return sd;
    }

    public IABSTableModel getSearchTableModel()
    {
        // Each call returns a new, empty model.
        return new DistributionPointSearchTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel()
    {
        return null;
    }
}

/*
 * Modal selection dialog listing the weighing categories the delivery manager offers for one
 * customer's exchange carts. Unlike the department search, the list is not narrowed by the search
 * criteria: getCollection always asks the server for the full set for the stored customer id. The
 * customer id is assigned before populate runs in the constructor so that this first load already
 * uses it.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.WeighingCategory;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SelectWeighingCategoryPopUp extends SearchDialog<WeighingCategory> {
    protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    private long customerId;

    public SelectWeighingCategoryPopUp(DTODialogInfo dialogInfo, Frame frame, long customerId) {
        super(dialogInfo, frame, false);

        this.customerId = customerId;

        setModal(true);
        setSelectedColumnIndex(1);

        populate("", 1);
    }

    @Override
    public String getDialogTitle() {
        // res1 is still null if this is called from the super constructor, because field
        // initializers run only after it returns; the lazy load keeps the title lookup from
        // throwing then.
        if (res1 == null) {
            res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        }
        return res1.getString("titleSelectWeighingCategory");
    }

    @Override
    public List<WeighingCategory> getCollection(SelectionCriteria sc) throws Exception {
        // The criteria argument sc is ignored; only the customer id decides which categories are
        // returned.
        List<WeighingCategory> list = ProxyAppServer.getInstance().getDeliveryMgr(this.getDialogInfo()).getWeighingCategoryForExchangeCart(this.customerId);
        // Copies the result into an ArrayList so the dialog always gets that concrete type,
        // whatever List implementation the manager returns.
        return list.stream().collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tableColumnModel = new DefaultTableColumnModel();
        tableColumnModel.addColumn(new TableColumn(0, 180));
        tableColumnModel.addColumn(new TableColumn(1, 140));

        return tableColumnModel;
    }

    @Override
    public IABSTableModel getSearchTableModel() {
        return new SelectWeighingCategoryTableModel();
    }
}

/*
 * Loads and shows the clean-return lines of a single exchange cart. init must be called with the
 * ExchangeCart first; until then getCollection returns an empty list. populate passes null
 * criteria, and getCollection ignores whatever criteria it is given and always builds its own
 * filter on the cart's ID. The table supplies its own model and fixed column widths.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The products of the exchange cart in the clean return (init): how many items of each the cart holds when full
 * and how many came back clean.
 */
public class ExchangeCartCleanReturnProductsTable extends JTablePanelUI implements IMultiReadBatchContentsTable {

    private static final long serialVersionUID = 1L;

    private transient ExchangeCart exchangeCart;

    public ExchangeCartCleanReturnProductsTable(DTODialogInfo dialogInfo, JBasePanelNewTS parent) {
        super(dialogInfo);
    }

    @Override
    public void init(Object contentsOf) {
        // The argument must be an ExchangeCart or null; any other type throws ClassCastException
        // here.
        exchangeCart = (ExchangeCart) contentsOf;
    }

    @Override
    public void populate() {
        // Null is passed because getCollection builds its own criteria.
        populate(null);
    }

    @Override
    public List<MultiReadExchangeCartCleanReturn> getCollection(SelectionCriteria sc) throws Exception {
        // Without a cart, an empty list is returned, so the table shows no rows.
        if (exchangeCart == null) {
            return new ArrayList<>();
        }
        SelectionCriteria cartLines = new SelectionCriteria();
        // Only lines whose exchangeCart_id matches the current cart are fetched.
        cartLines.addCondition("exchangeCart_id", 1, exchangeCart.getID(), 9);
        return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(cartLines,
                MultiReadExchangeCartCleanReturn.class);
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new ExchangeCartCleanReturnProductsTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // These set the four columns' widths in pixels: 150, 300, 120 and 120.
        tcm.addColumn(new TableColumn(0, 150));
        tcm.addColumn(new TableColumn(1, 300));
        tcm.addColumn(new TableColumn(2, 120));
        tcm.addColumn(new TableColumn(3, 120));
        return tcm;
    }

    @Override
    protected void disposeChilds() {
    }

    @Override
    protected void setTableModel(IABSTableModel model) {
        // the table makes its own model
    }

    @Override
    protected void configureTable() {
    }
}

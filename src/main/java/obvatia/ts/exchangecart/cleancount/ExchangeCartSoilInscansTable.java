/*
 * Loads and lays out the soiled items read in for one exchange cart, taking the cart ID from the
 * shared multi-read fixed parameters instead of from init. getCollection reads that ID each time
 * it is called and asks the application server's scan manager for the soil inscans of that cart.
 * createTableModel and createTableColumnModel supply the four columns shown by
 * ExchangeCartSoilInscansTableModel. Setting EXCHANGECART_ID before loading therefore decides
 * which cart is listed.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.MultiReadExchangeCartSoilInscan;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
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
 * The soiled items read in with the exchange cart of the soil weighing (the fixed parameter EXCHANGECART_ID), per
 * department, weighing category and product.
 */
public class ExchangeCartSoilInscansTable extends JTablePanelUI implements IMultiReadBatchContentsTable {

    private static final long serialVersionUID = 1L;

    public ExchangeCartSoilInscansTable(DTODialogInfo dialogInfo, JBasePanelNewTS parent) {
        super(dialogInfo);
    }

    @Override
    public void init(Object contentsOf) {
        // the exchange cart is a fixed parameter of the soil weighing
    }

    @Override
    public void populate() {
        // Loads with null criteria, since getCollection builds its own condition from the fixed
        // parameter.
        populate(null);
    }

    @Override
    public List<MultiReadExchangeCartSoilInscan> getCollection(SelectionCriteria sc) throws Exception {
        Object exchangeCartID = MultiReadFixedParametersManager.getInstance().getParams().get("EXCHANGECART_ID");
        // With no cart ID set, an empty list is returned and the server is not asked.
        if (exchangeCartID == null) {
            return new ArrayList<>();
        }
        // The only condition is the cart ID from the fixed parameters, so the criteria passed in
        // do not narrow the result.
        SelectionCriteria cartInscans = new SelectionCriteria();
        cartInscans.addCondition("exchangeCart_id", 1, exchangeCartID, 9);
        return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(cartInscans,
                MultiReadExchangeCartSoilInscan.class);
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new ExchangeCartSoilInscansTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        // Model indices 0 to 3 match department, weighing category, product and quantity, and the
        // second argument is the column's initial width in pixels.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 200));
        tcm.addColumn(new TableColumn(1, 200));
        tcm.addColumn(new TableColumn(2, 250));
        tcm.addColumn(new TableColumn(3, 100));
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

/*
 * Table panel listing soil weights per department and weighing category for one customer, using
 * WeightsTableModel for its three columns. Rows come either from getCollection, which loads them
 * from the delivery manager for the stored customer id, or directly from populateTable.
 * setCustomerId must be called before a load, otherwise the query runs with the default id 0.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.WeightInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WeightsTable extends JTablePanelUI {
    /**
     * Holds the list from the most recent server load.
     */
    private List<WeightInfo> list;
    private long customerId;

    public WeightsTable(DTODialogInfo dialogInfo, ScreenExchangeCartSoilWeighing parent) {
        super(dialogInfo);
    }

    public WeightsTable(DTODialogInfo dialogInfo, int configuration) {
        super(dialogInfo, configuration);
    }

    @Override
    protected void disposeChilds() {

    }

    @Override
    protected void setTableModel(IABSTableModel model) {

    }

    @Override
    protected void configureTable() {

    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Widths 250, 150 and 150 belong to department, weighing category and weight, in
        // WeightsTableModel's column order.
        tcm.addColumn(new TableColumn(0, 250));
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 150));
        return tcm;
    }

    @Override
    public void clearTable() {
        tableModel.removeAllRows();
    }

    public void populateTable(ArrayList<WeightInfo> data) {
        // Replaces the model's rows with the given list without going to the server.
        tableModel.setDataArray(data);

    }

    @Override
    public ArrayList<?> getCollection(SelectionCriteria sc) {
        try {
            // The criteria argument sc is ignored; only customerId selects the weights.
            list = ProxyAppServer.getInstance().getDeliveryMgr(this.getDialogInfo()).getWeightsForExchangeCart(this.customerId);
            return list.stream().collect(Collectors.toCollection(ArrayList::new));

        } catch (ServerArchipelException e) {
            // A server failure is reported through the exception handler and the table gets an
            // empty list, so the panel shows no rows instead of passing the error on.
            ExceptionHandler.handle(e);
            return new ArrayList<>();
        }
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new WeightsTableModel();
    }

    @Override
    protected void setTablePreferredSize() {
        // Fixed preferred size of 700 by 120 pixels for the table area.
        setPreferredSize(new Dimension(700, 120));
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
}

/*
 * Table panel listing the customers for a day's exchange carts, with each customer's cart count
 * and scanned-in count. Rows are loaded from the delivery manager with the caller's selection
 * criteria. A custom renderer on the carts column colours each cell by how far that customer's
 * scanning has progressed. The lines field is held only through its getter and setter and is not
 * read by the table itself.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DetailsCustomersTable extends JTablePanelUI {
    private ArrayList<ExchangeCart> lines;

    public DetailsCustomersTable(DTODialogInfo dialogInfo) {
        super(dialogInfo);
    }

    public DetailsCustomersTable(DTODialogInfo dialogInfo, int configuration) {
        super(dialogInfo, configuration);

    }

    public ArrayList<ExchangeCart> getLines() {
        return lines;
    }

    public void setLines(ArrayList<ExchangeCart> lines) {
        this.lines = lines;
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Five widths for number, name, city, carts and scanned, in DetailsCustomersTableModel's
        // column order.
        tcm.addColumn(new TableColumn(0, 100));
        tcm.addColumn(new TableColumn(1, 250));
        tcm.addColumn(new TableColumn(2, 110));
        tcm.addColumn(new TableColumn(3, 110));
        tcm.addColumn(new TableColumn(4, 110));
        return tcm;
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new DetailsCustomersTableModel();
    }

    @Override
    public ArrayList<DTOCustomerPerExchangeCarts> getCollection(SelectionCriteria sc) throws Exception {

        // The criteria come from the caller; the other two arguments are fixed for every call.
        List<DTOCustomerPerExchangeCarts> customersList = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getCustomersForDateExchangeCartDetails(sc, 2L, null);
        // The cast requires the manager to return an ArrayList; any other List implementation
        // would throw ClassCastException here.
        return (ArrayList<DTOCustomerPerExchangeCarts>) customersList;
    }

    @Override
    protected void disposeChilds() {

    }

    @Override
    protected void setTableModel(IABSTableModel model) {

    }

    @Override
    protected void configureTable() {
        // Puts the colouring renderer on column 3, which DetailsCustomersTableModel fills with the
        // cart count.
        table.getColumnModel().getColumn(
                table.convertColumnIndexToModel(3))
                .setCellRenderer(new ContainersNumberCellRenderer());
    }

    /**
     * Renderer that colours a customer's cart-count cell red, orange or green from the number of
     * carts still not scanned in.
     */
    private class ContainersNumberCellRenderer extends TableCellRendererTSnewTS {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Converts the view row to a model row so the colour still matches the right customer
            // after the table is sorted or filtered.
            int modelRow = DetailsCustomersTable.this.getTable().convertViewRowToModelRow(row);
            DTOCustomerPerExchangeCarts customerDTO = (DTOCustomerPerExchangeCarts) DetailsCustomersTable.this.tableModel.getObjectAt(modelRow);
            // Stays at -1 when the row has no DTO, and then none of the colour branches below run.
            int expectedContainers = -1;

            if (customerDTO != null) {
                // Carts still outstanding for this customer; for example 5 carts with 2 scanned in
                // leaves 3.
                expectedContainers = customerDTO.getContainersNumber() - customerDTO.getScannedInContainers();
                if (customerDTO.getScannedInContainers() == 0) {
                    // Nothing scanned yet gives light red; this check comes first, so 0 carts with
                    // 0 scanned is red even though nothing is outstanding.
                    setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                } else if (customerDTO.getScannedInContainers() > 0 && expectedContainers > 0) {
                    // Partly scanned: 5 carts with 2 scanned in leaves 3 outstanding, giving
                    // orange.
                    setBackground(Color.ORANGE);
                } else if (expectedContainers == 0) {
                    // All carts scanned in, for example 5 of 5, gives light green; if more were
                    // scanned than expected, no branch matches and the background is left as the
                    // base renderer set it.
                    setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                }
            }
            return c;
        }

    }

}

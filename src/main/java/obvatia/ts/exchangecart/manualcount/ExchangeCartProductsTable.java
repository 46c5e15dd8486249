/*
 * Shows ExchangeCartCycle lines in a six-column table and reports the selected line to the parent
 * ScreenExchangeCartManualCount. populateTable hands the data to the model and selects the first
 * row. When the selection changes, valueChanged sends the product and size descriptions, and the
 * scanned-in plus counted-in total, to the parent screen. Every column uses an inner renderer that
 * draws selected rows in dark red text and gives lines not coded uniquely a yellow background. The
 * lines list set through setLines is what getCollection returns.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ExchangeCartProductsTable extends JTablePanelUI
{

    private ScreenExchangeCartManualCount parentScreen;
    private ArrayList<ExchangeCartCycle> lines;

    public ExchangeCartProductsTable(DTODialogInfo dialogInfo, ScreenExchangeCartManualCount parent) {
        super(dialogInfo);
        parentScreen = parent;
    }

    public ExchangeCartProductsTable(DTODialogInfo dialogInfo, int configuration) {
        super(dialogInfo, configuration);
    }

    public void selectFirstRow() {
        // The guard matters because JTable.setRowSelectionInterval throws IllegalArgumentException
        // when row 0 does not exist, for example after an empty data list.
        if (table.getRowCount() > 0) {
            table.setRowSelectionInterval(0, 0);
        }
    }

    @Override
    public ArrayList<ExchangeCartCycle> getCollection(SelectionCriteria sc) throws Exception {
        // The selection criteria are ignored; the method returns whatever list setLines last
        // stored, or null if it was never called.
        return lines;
    }

    @Override
    protected void disposeChilds() {
    }

    @Override
    protected void setTableModel(IABSTableModel model) {
    }

    /**
    * Getter for property lines.
    * @return Value of property lines.
    */
    public ArrayList<ExchangeCartCycle> getLines() {
        return lines;
    }

    /**
    * Setter for property lines.
    * @param lines New value of property lines.
    */
    public void setLines(ArrayList<ExchangeCartCycle> lines) {
        this.lines = lines;
    }

    @Override
    protected TableColumnModel createTableColumnModel() {

        // The model indexes 0 to 5 match the six columns of ExchangeCartProductsTableModel. The
        // first, descriptive column is 250 wide, the next two are 150, and the three count columns
        // are 110.
        TableColumnModel tcm =new DefaultTableColumnModel();

        tcm.addColumn(new TableColumn(0, 250));
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 150));
        tcm.addColumn(new TableColumn(3, 110));
        tcm.addColumn(new TableColumn(4, 110));
        tcm.addColumn(new TableColumn(5, 110));

        return tcm;
    }

    @Override
    public void clearTable() {
        tableModel.removeAllRows();
    }

    public void populateTable(ArrayList<ExchangeCartCycle> data) {
        // The data is loaded before selectFirstRow, so a non-empty list always ends with its first
        // row selected.
        tableModel.setDataArray(data);
        selectFirstRow();
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new ExchangeCartProductsTableModel();
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        // The selected view row is mapped to a model row before lookup, so the correct line is
        // found even if the view order differs from the model order.
        int row = table.convertViewRowToModelRow(table.getSelectedRow());
        ExchangeCartCycle ecc = (ExchangeCartCycle) tableModel.getObjectAt(row);
        if (ecc != null) {
            parentScreen.populateProductInfo(ecc.getProduct().getDescription(), ecc.getSizeDefinition().getDescription());
            // The default count equals the returned value in the model's column 3: for example, 4
            // scanned in plus 2 counted gives 6.
            parentScreen.setDefaultCount(ecc.getCalculatedScannedIn() + ecc.getCountedIn());
        }
    }

    @Override
    protected void configureTable() {
        for (int i=0;i<=5;i++) {
            // Each view column index from 0 to 5 is converted to its model index, so the renderer
            // is attached to all six columns even if they have been reordered.
            table.getColumnModel().getColumn(table.convertColumnIndexToModel(i)).setCellRenderer(new ItemCodedUniquelyCellRenderer());
        }
    }

    private class ItemCodedUniquelyCellRenderer extends TableCellRendererTSnewTS {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The base renderer sets colours first, and the checks below then override them.
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (isSelected) {
                super.setForeground(Color.red.darker());
            }

            // The row is a view index, so it is converted before the line is fetched from the
            // model.
            int modelRow = ExchangeCartProductsTable.this.getTable().convertViewRowToModelRow(row);

            ExchangeCartCycle ecc = (ExchangeCartCycle) ExchangeCartProductsTable.this.tableModel.getObjectAt(modelRow);

            // The yellow background is applied after the base renderer runs, so it also replaces
            // the selection background on selected rows.
            if (ecc != null && !ecc.isCodeUniquely()) {
                setBackground(TSSettingsNewTS.BOX_BUTTON_YELLOW);
            }

            return c;
        }
    }
}

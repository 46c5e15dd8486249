/*
 * Shows packing-note lines for pack assembly in a read-only six-column table, with rows fetched
 * from the application server's ORS manager using the given selection criteria. The panel builds
 * its model from PackingNoteLinesTableModel and a matching column model, then configureTable
 * attaches the cell renderers. The size/finishing column is tinted with the finishing method's
 * colour. The ordered column turns yellow for lines another workstation is processing, and the
 * to-do column reuses the renderer from DistributionPointsTable.
 */
package obvatia.ts.ors;

import obvatia.ABSClientUtils;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ABSStringUtils;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PackingNoteLinesTable extends JTablePanelUI {


    public PackingNoteLinesTable(DTODialogInfo di){
        super(di, 0);
        // Sorts by model columns 1 (product) and 2 (size and finishing method); the flags are
        // passed through to the table's sort support as given.
        this.getTable().addSortCriteria(1,true,false);
        this.getTable().addSortCriteria(2,true,true);

    }






    @Override
    public ArrayList getCollection(SelectionCriteria sc) throws Exception {
        // The server's list becomes the table's rows, so each element must be a DTOAssemblePacks
        // for the model and both renderers to cast it.
        ArrayList dtoList = ProxyAppServer.getInstance().getOrsMgr(this.getDialogInfo()).getDataForAssemblePacks(sc);
        return dtoList;
    }

    @Override
    protected void disposeChilds() {

    }

    @Override
    protected IABSTableModel createTableModel() {
        return new PackingNoteLinesTableModel();
    }

    @Override
    protected void setTableModel(IABSTableModel absTableModel) {

    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        // One column per model column, in model order, with preferred widths in pixels; the count
        // of six matches getColumnCount.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 120));
        tcm.addColumn(new TableColumn(1, 250));
        tcm.addColumn(new TableColumn(2, 350));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 100));
        tcm.addColumn(new TableColumn(5, 100));
        return tcm;
    }


    @Override
    protected void configureTable() {
        // Renderers are attached by model column: 2 is size and finishing method, 3 the ordered
        // quantity, 5 the to-do quantity.
        int viewCol = table.convertColumnIndexToModel(2);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new FinMethColorCellRenderer());

        viewCol = table.convertColumnIndexToModel(3);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new OrderedQtyCellRenderer());

        viewCol = table.convertColumnIndexToModel(5);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new DistributionPointsTable.ToDoCellRenderer());
    }



    private  class FinMethColorCellRenderer extends TableCellRendererTSnewTS {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Maps the view row to the model row so the colour comes from the right DTO even when
            // the table is sorted.
            int modelRow = getTable().convertViewRowToModelRow(row);
            DTOAssemblePacks dto = (DTOAssemblePacks) tableModel.getObjectAt(modelRow);
            // Selected rows are left alone so the selection highlight stays visible; a null colour
            // keeps the look set by the parent renderer.
            if (!isSelected && dto!= null && dto.getFinMethodColor()!=null) {
                java.awt.Color bkColor = ABSStringUtils.getColorFromHexaValue(dto.getFinMethodColor());
                // Picks white or black text from the background's luma, so dark finishing-method
                // colours get white text and light ones get black.
                Color fgColor = ABSClientUtils.getForegroundColorBasedOnLuma(bkColor, Color.WHITE, Color.BLACK);
                setBackground(bkColor);
                setForeground(fgColor);
            }
            return c;
        }
    }

    private  class OrderedQtyCellRenderer extends TableCellRendererTSnewTS {
        public OrderedQtyCellRenderer() {
            super(4);
        }
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            int modelRow = getTable().convertViewRowToModelRow(row);
            DTOAssemblePacks dto = (DTOAssemblePacks) tableModel.getObjectAt(modelRow);
            // Unlike the finishing-method colour, this yellow highlight is applied whether or not
            // the row is selected.
            if ( dto!= null && dto.isProcessedByAnotherWorkstation()){
                dto = (DTOAssemblePacks) tableModel.getObjectAt(row);
                setBackground(Color.YELLOW);
            }
            return c;
        }
    }



}

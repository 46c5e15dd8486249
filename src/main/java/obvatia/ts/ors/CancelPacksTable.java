/*
 * Shows the packs scanned for cancelling: the screen hands its list over with setCancelPacksItems,
 * getCollection returns that list whatever the selection criteria, and the model and column model
 * set here give it five fixed-width columns.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.ors.DTOCancelPacks;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The packs scanned to be cancelled; the screen hands the scanned packs over (setCancelPacksItems) before it
 * populates the table.
 */
public class CancelPacksTable extends JTablePanelUI {

    /**
     * Starts empty, so getCollection returns an empty list rather than null before any hand-over.
     */
    private ArrayList<DTOCancelPacks> cancelPacksItems = new ArrayList<DTOCancelPacks>();

    public CancelPacksTable(DTODialogInfo di) {
        super(di, 0);
    }

    public void setCancelPacksItems(ArrayList<DTOCancelPacks> cancelPacksItems) {
        // Keeps the caller's list itself, not a copy, so what the caller adds later shows the next
        // time the collection is read.
        this.cancelPacksItems = cancelPacksItems;
    }

    @Override
    public ArrayList<DTOCancelPacks> getCollection(SelectionCriteria sc) throws Exception {
        return cancelPacksItems;
    }

    @Override
    protected void disposeChilds() {

    }

    @Override
    protected IABSTableModel createTableModel() {
        return new CancelPacksTableModel();
    }

    @Override
    protected void setTableModel(IABSTableModel absTableModel) {

    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Model indexes 0 to 4 with widths 200, 300, 200, 200 and 150, 1050 in all; each index
        // points to a column of the model from createTableModel.
        tcm.addColumn(new TableColumn(0, 200));
        tcm.addColumn(new TableColumn(1, 300));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 200));
        tcm.addColumn(new TableColumn(4, 150));
        return tcm;
    }

    @Override
    protected void configureTable() {

    }
}

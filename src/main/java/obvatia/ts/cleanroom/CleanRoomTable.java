/*
 * Shows a caller-supplied list of clean-room items in a table panel built on the shared panel base
 * class. The list is passed in through setCleanRoomItems and returned as it is by getCollection,
 * so the panel shows whatever was last set. The table model and column widths come from the two
 * factory methods below.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CleanRoomTable extends JTablePanelUI
{
    /**
     * Held by reference, not copied. It stays null until setCleanRoomItems is called, so
     * getCollection returns null before then.
     */
    private List cleanRoomItems;

    public CleanRoomTable(DTODialogInfo acl, int configuration)
    {
        super(acl, configuration);
    }

    public CleanRoomTable(DTODialogInfo acl)
    {
        super(acl);
    }

    @Override
    public List getCollection(SelectionCriteria sc) throws Exception
    {
        // The selection criteria are ignored; the result depends only on the list stored last.
        return cleanRoomItems;
    }

    @Override
    protected void disposeChilds()
    {
    }

    protected IABSTableModel createTableModel()
    {
        return new CleanRoomTableModel();
    }

    protected TableColumnModel createTableColumnModel()
    {
        // Each TableColumn binds a model column index to a preferred width in pixels, so the first
        // two columns get the most space, 400 and 560.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 400));
        tcm.addColumn(new TableColumn(1, 560));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 100));
        return tcm;
    }

    @Override
    protected void configureTable()
    {
    }

    protected void setTableModel(IABSTableModel model)
    {
    }

    public void setCleanRoomItems(List cleanRoomItems)
    {
        this.cleanRoomItems = cleanRoomItems;
    }
}

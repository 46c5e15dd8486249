package obvatia.ts.UI;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.TableTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Table panel of the NewTS programs: a scrollable table whose rows are the objects that getCollection returns for a
 * selection criteria. The subclass gives the table model, the columns and the renderers (configureTable); populate
 * reads the rows. One column is the selected column (the user picks it by touching its header), on which a search
 * works.
 */
public abstract class JTablePanelUI extends JPanel implements ListSelectionListener {

    private static final int VISIBLE_ROWS = 10;

    private final transient DTODialogInfo dialogInfo;
    protected IABSTableModel tableModel;
    protected TableTS table;
    private int selectedColumnIndex;

    public JTablePanelUI(DTODialogInfo dialogInfo) {
        this(dialogInfo, 0);
    }

    public JTablePanelUI(DTODialogInfo dialogInfo, int configuration) {
        this(dialogInfo, configuration, null);
    }

    /**
     * @param configuration flags of the desktop table panel; the touchscreen table has no options
     * @param model the table model, handed to setTableModel before createTableModel is asked for it
     */
    public JTablePanelUI(DTODialogInfo dialogInfo, int configuration, IABSTableModel model) {
        super(new BorderLayout());
        this.dialogInfo = dialogInfo;
        if (model != null) {
            setTableModel(model);
        }
        tableModel = createTableModel();
        table = new TableTS(tableModel, createTableColumnModel());
        table.setFont(TSSettingsNewTS.TABLE_FONT);
        table.setRowHeight(40);
        table.setBackgroundAlt(TSSettingsNewTS.TABLE_ALT_COLOR);
        table.setDefaultRenderer(String.class, new TableCellRendererTSnewTS());
        table.getTableHeader().setFont(TSSettingsNewTS.TABLE_FONT);
        table.getSelectionModel().addListSelectionListener(this);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int column = table.columnAtPoint(e.getPoint());
                if (column >= 0) {
                    setSelectedColumnIndex(column);
                }
            }
        });
        configureTable();

        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel footer = createAddFooterPanel();
        if (footer != null) {
            add(footer, BorderLayout.SOUTH);
        }
        setTablePreferredSize();
    }

    /**
     * Returns the rows of the table for the selection criteria (which may be null).
     */
    public abstract List<?> getCollection(SelectionCriteria sc) throws Exception;

    /** Releases what the subclass holds. */
    protected abstract void disposeChilds();

    protected abstract IABSTableModel createTableModel();

    protected abstract TableColumnModel createTableColumnModel();

    /** Sets the renderers of the columns; called once the table exists. */
    protected abstract void configureTable();

    protected abstract void setTableModel(IABSTableModel tableModel);

    /**
     * Reads the rows for the selection criteria into the table; an error is shown and leaves the table as it was.
     */
    public void populate(SelectionCriteria sc) {
        try {
            tableModel.populate(getCollection(sc));
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    public void clearTable() {
        tableModel.removeAllRows();
    }

    /**
     * Called when the selected row changes; subclasses that follow the selection override it.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    /**
     * Releases the panel; returns whether it is released.
     */
    public boolean actionDestroy(boolean poolJPO) {
        disposeChilds();
        return true;
    }

    /**
     * Returns a panel shown under the table, or null for none.
     */
    protected JPanel createAddFooterPanel() {
        return null;
    }

    /**
     * Makes the table as wide as its columns and about ten rows high.
     */
    protected void setTablePreferredSize() {
        table.setPreferredScrollableViewportSize(new Dimension(table.getColumnModel().getTotalColumnWidth(),
                VISIBLE_ROWS * table.getRowHeight()));
    }

    public int getSelectedColumnIndex() {
        return selectedColumnIndex;
    }

    public void setSelectedColumnIndex(int selectedColumnIndex) {
        this.selectedColumnIndex = selectedColumnIndex;
    }

    public TableTS getTable() {
        return table;
    }

    public IABSTableModel getTableModel() {
        return tableModel;
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }
}

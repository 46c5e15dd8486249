/*
 * Wraps whatever table model it is given in an ABSTableSorter and shows the sorter, keeping the
 * unwrapped model in initialModel for row-count checks and per-cell colours. Even view rows are
 * drawn in backgroundAlt to stripe the table. Selection, mouse and key handling are narrowed so
 * that the selection stays on rows the wrapped model really has. A viewport resize tells the
 * sorter how many rows fit. Paging goes through scrollOnePage because the table drops its own
 * navigation keys while it has focus.
 */
package obvatia.ts;

import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSBackColourCellTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableTS extends JTable
{
    /**
     * Stripe colour for even view rows, applied in getCellRenderer and prepareRenderer.
     */
    protected Color backgroundAlt;
    protected Color selColBackground;
    protected Color selColForeground;
    /**
     * The caller's model before wrapping; getModel() returns the sorter instead, and the bounds
     * checks below compare against this model's row count.
     */
    protected TableModel initialModel = null;

    public TableTS()
    {
        this(null, null);
    }

    public TableTS(TableModel dm)
    {
        this(dm,null);
    }

    public TableTS(TableModel dm, TableColumnModel cm)
    {
        // The JTable constructor calls the overridden setModel, which wraps dm in the sorter, or a
        // default model when dm is null.
        super(dm, cm);

        backgroundAlt= new ColorUIResource(TSSettings.TABLE_ALT_COLOR);
        // Needed because the field initializer of initialModel runs after super() returns and
        // resets to null the value setModel stored.
        initialModel=dm;
        initTable();
    }

    public TableModel getInitialModel()
      {
        return(initialModel);
      }

    @Override
    public String getUIClassID()
    {
        // The look and feel defaults must map this key to a UI delegate class, since UIManager
        // creates the table's UI by looking it up.
        return "ABSTableUI";
    }

    @Override
    public boolean isCellEditable(int row, int column) { return false;}

    /**
     * Scrolls a page and moves the selection by firing the UI's own page action with a synthesized
     * key event; processKeyEvent drops the page keys while the table has focus, so this is how the
     * table is paged.
     */
    public void scrollOnePage(boolean up)
    {
        String actionName=up ? "scrollUpChangeSelection" : "scrollDownChangeSelection";
        Action act=SwingUtilities.getUIActionMap(this).get(actionName);

        if (up)
            SwingUtilities.notifyAction(
                act,KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,0),
                new KeyEvent(
                this, KeyEvent.KEY_PRESSED, 2, 0, KeyEvent.VK_PAGE_UP, KeyEvent.CHAR_UNDEFINED),
                this,0);
        else
            SwingUtilities.notifyAction(
                act,KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),
                new KeyEvent(
                this, KeyEvent.KEY_PRESSED, 2, 0, KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED),
                this,0);

    }

    public int convertViewRowToModelRow(int row)
    {
        // Bounds are checked against the wrapped model, not the sorter, so any view row at or past
        // the data count maps to -1; with 3 data rows, row 3 gives -1.
        if(row<0 || row>=initialModel.getRowCount()) return -1;
        return((ABSTableSorter)getModel()).getModelRow(row);
    }

    public int convertModelRowToViewRow(int row)
    {
        // Same range check, applied to the model-row argument.
        if(row<0 || row>=initialModel.getRowCount()) return -1;
        return((ABSTableSorter)getModel()).getViewRow(row);
    }

    /**
     * Adds a further sort column; this and the row conversions assume getModel() is the
     * ABSTableSorter that setModel installs.
     */
    public void addSortCriteria(int column, boolean ascending, boolean caseSensitive)
    {
        ((ABSTableSorter)getModel()).addSortingColumn(column, ascending, caseSensitive);
    }

    public void setSelColBackground(Color selColBackground)
    {
        this.selColBackground=selColBackground;
    }

    public Color getSelColBackground()
    {
        return(selColBackground);
    }

    public void setSelColForeground(Color selColForeground)
    {
        this.selColForeground=selColForeground;
    }

    public Color getSelColForeground()
    {
        return(selColForeground);
    }

    public Color getBackgroundAlt()
    {
        return backgroundAlt;
    }

    public void setBackgroundAlt(Color background)
    {
        this.backgroundAlt = new ColorUIResource(background);
    }

    @Override
    public void setModel(TableModel dataModel)
    {
        if (dataModel == null)
        {
            throw new IllegalArgumentException("Cannot set a null TableModel");
        }

        // Every model is wrapped, so after this call getModel() is an ABSTableSorter.
        initialModel=dataModel;
        ABSTableSorter ts=new ABSTableSorter(dataModel);
        // Starting number of displayed rows, kept until viewportResized reports how many rows fit.
        ts.setNoOfDisplayedRows(5);

        super.setModel(ts);
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column)
    {
        // -1 when row lies outside the wrapped model's rows, which skips the per-cell colour
        // below.
        int modelRow = convertViewRowToModelRow (row);
        int modelColumn = convertColumnIndexToModel(column);
        JComponent tcr;

        // A Boolean column at a view row past the real data gets the column's own renderer or the
        // String renderer, so such rows show as text instead of a check box.
        if (row >= initialModel.getRowCount() && getColumnClass(column) == Boolean.class)
        {
            // --- Return the usual text renderer
            TableColumn tableColumn = getColumnModel().getColumn(column);
            TableCellRenderer renderer = tableColumn.getCellRenderer();
            if (renderer == null)
                renderer = getDefaultRenderer (String.class);
            tcr=(JComponent)renderer;
        }
        else
        {
            tcr=(JComponent)super.getCellRenderer (row, column);
        }

        // set the color
        if ((row % 2) == 0)
        {
            // Renderers are shared by all cells, so the background is set again on every call;
            // rows 0 and 2 get backgroundAlt, row 1 the table background.
            tcr.setBackground (getBackgroundAlt());
        }
        else
        {
            tcr.setBackground (getBackground());
        }

        // A model that supplies per-cell colours overrides the stripe when it returns non-null;
        // the lookup uses model row and model column, so sorting keeps colours with their data.
        if ((initialModel instanceof IABSBackColourCellTableModel) && (modelRow != -1))
        {
            Color c=((IABSBackColourCellTableModel)initialModel).getBackgroundColorForRowColumn(modelRow, modelColumn);
            if (c != null)
            {
                tcr.setBackground (c);
            }
        }

        return (TableCellRenderer)tcr;
    }

    @Override
    public java.awt.Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        // Unselected boolean or empty cells get the alternating row shading here

        final Object value = getValueAt (row, column);
        // Selection and focus are worked out here from the anchor indices before the renderer is
        // called, so the stripe can be reapplied to its result.
        final boolean isSelected = isCellSelected (row, column);
        final boolean rowIsAnchor =
            (selectionModel.getAnchorSelectionIndex () == row);
        final boolean colIsAnchor = columnModel.getSelectionModel ().
            getAnchorSelectionIndex () == column;
        // A cell counts as focused only when it is both the row anchor and the column anchor and
        // the table itself has focus.
        final boolean hasFocus = (rowIsAnchor && colIsAnchor) && hasFocus ();

        Component c=renderer.getTableCellRendererComponent (this,
                                                    value,
                                                    isSelected,
                                                    hasFocus,
                                                    row,
                                                    column);

        if (!isSelected)
        {
            // Only unselected Boolean or empty cells are restriped here, because their renderer
            // can replace the background set in getCellRenderer; selected cells keep the
            // renderer's selection colour.
            if ((value instanceof Boolean) || (value == null))
            {
            if ((row % 2) == 0)
                {
                    c.setBackground(getBackgroundAlt());
                }
            else
                {
                    c.setBackground(getBackground());
                }
            }
        }

        return c;
    }

    protected void initTable()
    {
        setAutoscrolls(true);
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Stores the look and feel's current selection colours as the selected-column colours.
        setSelColBackground(getSelectionBackground());
        setSelColForeground(getSelectionForeground());

        setDefaultRenderer(String.class, new TableCellRendererTS());
        // Timestamp columns are drawn through the date formatter of TimestampRenderer.
        setDefaultRenderer(Timestamp.class, new TimestampRenderer());

        NumberFormat doubleFormat = NumberFormat.getInstance();
        // Exactly one decimal digit in the default locale; 2 shows as 2.0 and 3.14159 as 3.1.
        doubleFormat.setMinimumFractionDigits(1);
        doubleFormat.setMaximumFractionDigits(1);
        setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));

        setFont(TSSettings.TABLE_FONT);
        setRowHeight(20);

        getTableHeader().setSize(400, 20);
        getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);
        // Uses the overridable header renderer hook.
        getTableHeader().setDefaultRenderer(getTableHeaderRenderer());
        // Columns cannot be dragged to new positions.
        getTableHeader().setReorderingAllowed(false);

        TableColumnModel tcm=getColumnModel();
        Enumeration columns = tcm.getColumns();
        TableColumn tc;

        while (columns.hasMoreElements())
        {
            tc=(TableColumn)columns.nextElement();
            // Header text is the model's column name at each column's model index, a String as the
            // header renderer's cast requires.
            tc.setHeaderValue(getModel().getColumnName(tc.getModelIndex()));
        }

    }

    @Override
    protected void configureEnclosingScrollPane()
    {
        // JTable calls this when the table is put in a scroll pane; the listener makes each
        // viewport resize update the row count the sorter displays.
        super.configureEnclosingScrollPane();
        Container p = getParent();
        if (p instanceof JViewport)
        {
            p.addComponentListener(new ComponentAdapter()
            {
                @Override
                public void componentResized(ComponentEvent e) { viewportResized(e); }
                });
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.JTable#changeSelection(int, int, boolean, boolean)
     */
    @Override
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
    {

        // Ignores the change when an edit is in progress and editCellAt refuses the editing cell.
        if ( isEditing() && !editCellAt(getEditingRow(),getEditingColumn()))
        {
            return;
        }

        int currentRowIndex=getSelectedRow();

        // A move to a view row past the wrapped model's data keeps the current row and changes
        // only the column; getSelectedRow gives -1 when nothing is selected.
        if(rowIndex>=initialModel.getRowCount())
        {
            super.changeSelection(currentRowIndex, columnIndex, toggle, extend);
        }
       else
        {
           super.changeSelection(rowIndex, columnIndex, toggle, extend);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);

        // Nothing to scroll to in an empty table.
        if (getRowCount() <= 0 || getColumnCount() <= 0)
        {
            return;
        }

        // Waits until the selection settles, so a drag scrolls once at the end instead of at every
        // step.
        if (e.getValueIsAdjusting())
        {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if (lsm.isSelectionEmpty())
        {
            // no rows are selected
        }
        else
        {
            int selectedRow = getSelectedRow();
            // No selected column gives -1, clamped to 0 so the rectangle still lies in the first
            // column.
            int selectedCol = Math.max(getSelectedColumn(), 0);
            Rectangle rowRect = getCellRect(selectedRow, selectedCol, true);

            // Brings the selected cell into view on every settled selection change, including
            // changes made in code.
            if (rowRect != null && selectedRow < getRowCount())
            {
            scrollRectToVisible(rowRect);
            }
        }
    }

    public void viewportResized(java.awt.event.ComponentEvent e)
    {
        // Integer division of the viewport height by the row height; a 205-pixel viewport with
        // 20-pixel rows gives 10 rows.
        int maxNoOfVisibleRows = e.getComponent().getHeight()/getRowHeight();
        ABSTableSorter tableSorter = (ABSTableSorter)getModel();
        tableSorter.setNoOfDisplayedRows(maxNoOfVisibleRows);
        // Lays the table out again for the new row count.
        revalidate();
    }

    @Override
    protected synchronized void processMouseEvent(MouseEvent e)
    {
        // In mode 1 the click's y is moved to the top of the selected row while x, time, click
        // count and popup flag are kept, so a click anywhere acts on the selected row in the
        // column under the pointer.
        if(TSSettings.getInstance().getMode()==1)
        {
            int row=getSelectedRow();
            Rectangle rect=getCellRect(row, 0, false);

            super.processMouseEvent(
            new MouseEvent((Component) e.getSource(), e.getID(), e.getWhen(),
                           e.getModifiersEx(), e.getX(), (int)rect.getLocation().getY(), e.getClickCount(),
                           e.isPopupTrigger()));
        }
        else
        {
            super.processMouseEvent(e);
        }
    }

    @Override
    protected void processKeyEvent(KeyEvent e)
    {
        // While focused, the arrow, page and Enter keys return here without reaching key listeners
        // or key bindings, so the table's built-in navigation is off; other keys, and any key
        // while unfocused, go to super.
        if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_UP)
        {
            return;
        }
        else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_DOWN)
        {
            return;
        }
        else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_PAGE_UP)
        {
            return;
        }
        else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_PAGE_DOWN)
        {
            return;
        }
        else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_LEFT)
        {
            return;
        }
       else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_RIGHT)
        {
            return;
        }
       else if(hasFocus() &&  e.getKeyCode()==KeyEvent.VK_ENTER)
        {
            return;
        }
        else 
       {
            super.processKeyEvent(e);
       }
    }

    @Override
    public void setRowSelectionInterval(int min, int max)
    {
         // Either bound outside the wrapped model's rows ignores the call and leaves the selection
         // as it was.
         if(min<0 || min>=initialModel.getRowCount()) return;
        if(max<0 || max>=initialModel.getRowCount()) return;

        super.setRowSelectionInterval(min, max);

        int selColumn=getSelectedColumn();

        // With no column selected yet, column 0 is selected so the selection names a single cell.
        if(selColumn==-1)
        {
            setColumnSelectionInterval(0, 0);
        }
    }

    protected TableCellRenderer getTableHeaderRenderer()
    {
        // Protected so subclasses can supply another header renderer; initTable installs whatever
        // this returns.
        return new MyTableHeaderRenderer();
    }

    /**
     * Draws a header cell as a left-aligned label in the header's colours and font, with the look
     * and feel's header cell border.
     */
    public static class MyTableHeaderRenderer extends JLabel implements TableCellRenderer
    {

    public MyTableHeaderRenderer()
     {
         this(JLabel.LEFT, JLabel.LEFT);
     }

    public MyTableHeaderRenderer(int horizontalAlignment, int horizontalTextPosition)
      {
        setHorizontalAlignment(horizontalAlignment);
        setHorizontalTextPosition(horizontalTextPosition);
      }

    @Override
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column)
        {
            // Inherit the colors and font from the header component
            if (table != null)
            {
                JTableHeader header = table.getTableHeader();
                if (header != null)
                {
                    setBackground(header.getBackground());
                    setForeground(header.getForeground());
                    setFont(header.getFont());
                }
            }

            // The header value must be a String or null; any other type fails this cast.
            setText((String)value);
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return this;
        }
      }

    protected class TimestampRenderer extends DefaultTableCellRenderer
  {

    public TimestampRenderer()
      {
        super();
      }

    @Override
    public Component getTableCellRendererComponent(javax.swing.JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column)
      {
        String str=null;

        try
        {
            // Medium date and short time in the default locale; a value the formatter rejects,
            // such as null, leaves the cell empty.
            str = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(value);
        }
        catch(Exception ex)
        {
            str="";
        }

        return super.getTableCellRendererComponent(
            table, str, isSelected, hasFocus, row, column);
      }
  }

    public int getColumnIndex(String columnTitle)
  {
      // Matches view column names ignoring case and returns the first matching view index, or -1
      // when none matches or the title is null.
      int noOfColumns=getColumnCount();

      for(int i=0;i<noOfColumns;i++)
      {
           if(getColumnName(i).equalsIgnoreCase(columnTitle))
           {
               return(i);
           }
      }

      return(-1);
  }
}

package obvatia.swing;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Table of the client. Its rows can be sorted by clicking a column header; the conversions between view and model
 * rows take that sorting into account.
 */
public class JABSTable extends JTable
{
  private static final long serialVersionUID = 1L;

  private boolean nextRowWhenStopEdit;

  public JABSTable(TableModel model, TableColumnModel columnModel)
  {
    super(model, columnModel);
    setAutoCreateRowSorter(true);
    for (int i = 0; i < columnModel.getColumnCount(); i++)
    {
      TableColumn column = columnModel.getColumn(i);
      if (column.getHeaderValue() == null)
      {
        column.setHeaderValue(model.getColumnName(column.getModelIndex()));
      }
    }
  }

  /**
   * Returns the model row shown on the view row, or -1 when there is no such row.
   */
  public int convertViewRowToModelRow(int row)
  {
    int modelRow = row < 0 || row >= getRowCount() ? -1 : convertRowIndexToModel(row);
    return modelRow != -1 && getModel() instanceof obvatia.swing.table.ABSTableSorter
        ? ((obvatia.swing.table.ABSTableSorter) getModel()).getModelRow(modelRow) : modelRow;
  }

  /**
   * Returns the view row that shows the model row, or -1 when there is no such row.
   */
  public int convertModelRowToViewRow(int row)
  {
    if (getModel() instanceof obvatia.swing.table.ABSTableSorter)
    {
      row = ((obvatia.swing.table.ABSTableSorter) getModel()).getViewRow(row);
    }
    return row < 0 || row >= getModel().getRowCount() ? -1 : convertRowIndexToView(row);
  }

  /**
   * Sets the renderer of the column that shows the model column.
   */
  /**
   * Returns the columns of the table, in the order they are shown.
   */
  public javax.swing.table.TableColumn[] getDataModelColumns()
  {
    javax.swing.table.TableColumn[] columns = new javax.swing.table.TableColumn[getColumnModel().getColumnCount()];
    for (int i = 0; i < columns.length; i++)
    {
      columns[i] = getColumnModel().getColumn(i);
    }
    return columns;
  }

  /**
   * Edits the cells of the model column with the editor.
   */
  public void setCellEditor(int modelColumn, javax.swing.table.TableCellEditor editor)
  {
    for (int i = 0; i < getColumnModel().getColumnCount(); i++)
    {
      if (getColumnModel().getColumn(i).getModelIndex() == modelColumn)
      {
        getColumnModel().getColumn(i).setCellEditor(editor);
      }
    }
  }

  public void setCellRenderer(int modelColumn, javax.swing.table.TableCellRenderer renderer)
  {
    for (int i = 0; i < getColumnModel().getColumnCount(); i++)
    {
      if (getColumnModel().getColumn(i).getModelIndex() == modelColumn)
      {
        getColumnModel().getColumn(i).setCellRenderer(renderer);
      }
    }
  }

  /**
   * Makes the model column the column the rows are sorted on (sort applies it).
   */
  public void updateSortCriterias(int modelColumn, boolean ascending)
  {
    if (getModel() instanceof obvatia.swing.table.ABSTableSorter)
    {
      ((obvatia.swing.table.ABSTableSorter) getModel()).addSortingColumn(modelColumn, ascending, false);
    }
  }

  /**
   * Sorts the rows on the model column (ascending or not); the last flag is handed to the sorter.
   */
  public void addSortCriteria(int modelColumn, boolean ascending, boolean caseSensitive)
  {
    if (getModel() instanceof obvatia.swing.table.ABSTableSorter)
    {
      ((obvatia.swing.table.ABSTableSorter) getModel()).addSortingColumn(modelColumn, ascending, caseSensitive);
    }
  }

  /**
   * The model rows in the order the table shows them, positioned on the selected row.
   */
  public ModelIndexIterator getModelIndexIterator()
  {
    return new ModelIndexIterator(convertViewRowToModelRow(getSelectedRow()));
  }

  /**
   * Position in the model rows of a table: the model row of the current record.
   */
  public static class ModelIndexIterator
  {
    private final int currentIndex;

    public ModelIndexIterator(int currentIndex)
    {
      this.currentIndex = currentIndex;
    }

    public int getCurrentIndex()
    {
      return currentIndex;
    }
  }

  /**
   * Shows the rows in the order of the model again.
   * @param repaint whether the table is painted anew at once
   */
  public void clearSortColumns(boolean repaint)
  {
    if (getRowSorter() != null)
    {
      getRowSorter().setSortKeys(null);
    }
    if (repaint)
    {
      repaint();
    }
  }

  /**
   * Whether the user may sort the rows by clicking a column header; without it the rows keep the sorter's order.
   */
  public void setSortingAllowed(boolean sortingAllowed)
  {
    setAutoCreateRowSorter(sortingAllowed);
    if (!sortingAllowed)
    {
      setRowSorter(null);
    }
  }

  /**
   * Sorts the rows again in the order of the sorting column of the sorter.
   */
  public void sort()
  {
    if (getModel() instanceof obvatia.swing.table.ABSTableSorter)
    {
      ((obvatia.swing.table.ABSTableSorter) getModel()).sort();
    }
  }

  /**
   * Makes the selection go to the next row when the editing of a cell stops.
   */
  public void setNextRowWhenStopEdit(boolean nextRowWhenStopEdit)
  {
    this.nextRowWhenStopEdit = nextRowWhenStopEdit;
  }

  @Override
  public void editingStopped(ChangeEvent e)
  {
    int row = getEditingRow();
    int column = getEditingColumn();
    super.editingStopped(e);
    if (nextRowWhenStopEdit && row >= 0 && row + 1 < getRowCount())
    {
      changeSelection(row + 1, column, false, false);
    }
  }
}

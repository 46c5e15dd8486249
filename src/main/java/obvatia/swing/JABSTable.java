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
    return row < 0 || row >= getRowCount() ? -1 : convertRowIndexToModel(row);
  }

  /**
   * Returns the view row that shows the model row, or -1 when there is no such row.
   */
  public int convertModelRowToViewRow(int row)
  {
    return row < 0 || row >= getModel().getRowCount() ? -1 : convertRowIndexToView(row);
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

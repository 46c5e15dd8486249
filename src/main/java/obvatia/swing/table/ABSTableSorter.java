package obvatia.swing.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * View of a table model that shows its rows in a sorted order and adds empty rows after them, so that a table
 * always fills the rows it can display. View rows from the model's row count on are empty and belong to no model row.
 */
public class ABSTableSorter extends AbstractTableModel implements TableModelListener
{
  private static final long serialVersionUID = 1L;

  private final TableModel model;
  // viewToModel.get(viewRow) is the model row shown on that view row
  private final List<Integer> viewToModel = new ArrayList<>();
  private int noOfDisplayedRows;
  private int sortingColumn = -1;
  private boolean ascending = true;

  public ABSTableSorter(TableModel model)
  {
    this.model = model;
    model.addTableModelListener(this);
    reindex();
  }

  /**
   * Sets the number of rows the table can display; empty rows are added up to that number.
   */
  public void setNoOfDisplayedRows(int noOfDisplayedRows)
  {
    int oldCount = getRowCount();
    this.noOfDisplayedRows = Math.max(0, noOfDisplayedRows);
    int newCount = getRowCount();
    if (newCount > oldCount)
    {
      fireTableRowsInserted(oldCount, newCount - 1);
    }
    else if (newCount < oldCount)
    {
      fireTableRowsDeleted(newCount, oldCount - 1);
    }
  }

  /**
   * Sorts the rows on the values of the model column; empty values come first in ascending order.
   */
  public void sortByColumn(int column, boolean ascending)
  {
    this.sortingColumn = column;
    this.ascending = ascending;
    reindex();
    fireTableDataChanged();
  }

  /**
   * Sorts the rows on the model column (ascending or not); the last flag is not used by this sorter.
   */
  public void addSortingColumn(int column, boolean ascending, boolean caseSensitive)
  {
    sortByColumn(column, ascending);
  }

  /**
   * Stops sorting on the model column; the rows then keep the order of the model.
   */
  public void removeSortingColumn(int column)
  {
    if (sortingColumn == column)
    {
      sortingColumn = -1;
      reindex();
      fireTableDataChanged();
    }
  }

  /**
   * Sorts the rows again on the sorting column, for values that changed without an event of the model.
   */
  public void sort()
  {
    reindex();
    fireTableDataChanged();
  }

  /**
   * Returns the model row shown on the view row, or -1 for an empty row.
   */
  public int getModelRow(int viewRow)
  {
    if (viewRow < 0 || viewRow >= viewToModel.size())
    {
      return -1;
    }
    return viewToModel.get(viewRow);
  }

  /**
   * Returns the view row that shows the model row, or -1.
   */
  public int getViewRow(int modelRow)
  {
    return viewToModel.indexOf(modelRow);
  }

  @Override
  public int getRowCount()
  {
    return Math.max(viewToModel.size(), noOfDisplayedRows);
  }

  @Override
  public int getColumnCount()
  {
    return model.getColumnCount();
  }

  @Override
  public String getColumnName(int column)
  {
    return model.getColumnName(column);
  }

  @Override
  public Class<?> getColumnClass(int column)
  {
    return model.getColumnClass(column);
  }

  @Override
  public Object getValueAt(int row, int column)
  {
    int modelRow = getModelRow(row);
    return modelRow == -1 ? null : model.getValueAt(modelRow, column);
  }

  @Override
  public boolean isCellEditable(int row, int column)
  {
    int modelRow = getModelRow(row);
    return modelRow != -1 && model.isCellEditable(modelRow, column);
  }

  @Override
  public void setValueAt(Object value, int row, int column)
  {
    int modelRow = getModelRow(row);
    if (modelRow != -1)
    {
      model.setValueAt(value, modelRow, column);
    }
  }

  @Override
  public void tableChanged(TableModelEvent e)
  {
    reindex();
    if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
    {
      fireTableStructureChanged();
    }
    else
    {
      fireTableDataChanged();
    }
  }

  private void reindex()
  {
    viewToModel.clear();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      viewToModel.add(i);
    }
    if (sortingColumn >= 0 && sortingColumn < model.getColumnCount())
    {
      Comparator<Integer> comparator = (row1, row2) -> compareValues(model.getValueAt(row1, sortingColumn),
          model.getValueAt(row2, sortingColumn));
      Collections.sort(viewToModel, ascending ? comparator : comparator.reversed());
    }
  }

  @SuppressWarnings("unchecked")
  private static int compareValues(Object value1, Object value2)
  {
    if (value1 == null || value2 == null)
    {
      return value1 == null ? (value2 == null ? 0 : -1) : 1;
    }
    if (value1 instanceof Comparable && value1.getClass().isInstance(value2))
    {
      return ((Comparable<Object>) value1).compareTo(value2);
    }
    return value1.toString().compareToIgnoreCase(value2.toString());
  }
}

package obvatia.swing.table;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model with one persistent object per row. Subclasses give the columns (getColumnCount, getColumnName,
 * getValueAt, getColumnClass) and read the values of a row from getObjectAt(row).
 */
public abstract class ABSPOTableModel extends AbstractTableModel implements IABSTableModel
{
  private static final long serialVersionUID = 1L;

  /** The objects of the rows; subclasses that filter their rows may put another list in its place. */
  protected List<Object> dataArray = new ArrayList<>();

  /** Set by editable subclasses when a cell of the model was edited. */
  protected boolean isAnythingEdited;

  /** The object that stands for the empty row of a model that offers one; none by default. */
  protected PersistentObject nullValue;

  public ABSPOTableModel()
  {
  }

  /**
   * Whether the column is to be shown; all columns are, unless a subclass says otherwise.
   */
  public boolean isColumnSuposeToShow(int col)
  {
    return true;
  }

  /**
   * Model with the objects of the list as rows (no rows when the list is null).
   */
  public ABSPOTableModel(List list)
  {
    if (list != null)
    {
      dataArray.addAll((List<?>) list);
    }
  }

  /**
   * Returns the objects of the rows; the list is the model's own.
   */
  @Override
  public List getDataArray()
  {
    return dataArray;
  }

  @Override
  public void setDataArray(List list)
  {
    populate(list);
  }

  @Override
  public void removeAllRows()
  {
    populate(null);
  }

  @Override
  public int getRowCount()
  {
    return dataArray.size();
  }

  @Override
  public Object getObjectAt(int row)
  {
    if (row < 0 || row >= dataArray.size())
    {
      return null;
    }
    return dataArray.get(row);
  }

  @Override
  public void populate(List list)
  {
    List<?> rows = list == null ? null : new ArrayList<Object>((List<?>) list);
    dataArray.clear();
    if (rows != null)
    {
      dataArray.addAll(rows);
    }
    fireTableDataChanged();
  }

  /**
   * By default no column can be searched on.
   */
  @Override
  public String getColumnProperty(int col)
  {
    return null;
  }

  @Override
  public void addObject(Object object)
  {
    dataArray.add(object);
    fireTableRowsInserted(dataArray.size() - 1, dataArray.size() - 1);
  }

  @Override
  public long getRowID(int row)
  {
    Object object = getObjectAt(row);
    return object instanceof PersistentObject ? ((PersistentObject) object).getID() : -1;
  }

  @Override
  public void removeRow(int row)
  {
    dataArray.remove(row);
    fireTableRowsDeleted(row, row);
  }

  @Override
  public void updateObject(int row, Object object)
  {
    dataArray.set(row, object);
    fireTableRowsUpdated(row, row);
  }

  /**
   * Returns the row of the object, or -1 when the model does not hold it.
   */
  public int getIndexOf(Object object)
  {
    return dataArray.indexOf(object);
  }
}

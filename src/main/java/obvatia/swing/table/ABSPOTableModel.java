package obvatia.swing.table;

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

  private final List<Object> dataArray = new ArrayList<>();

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
    dataArray.clear();
    if (list != null)
    {
      dataArray.addAll((List<?>) list);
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
}

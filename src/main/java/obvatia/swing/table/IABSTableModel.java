package obvatia.swing.table;

import java.util.List;

import javax.swing.table.TableModel;

/**
 * Table model whose rows are the objects of a list (usually persistent objects read from the application server).
 */
public interface IABSTableModel extends TableModel
{
  /**
   * Returns the object shown on the given row of the model, or null when there is no such row.
   */
  public Object getObjectAt(int row);

  /**
   * Replaces the rows of the model by the objects of the list (no rows when the list is null).
   */
  public void populate(List list);

  /**
   * Returns the name of the property that the column shows, as the application server knows it in a selection
   * criteria; null when the column cannot be searched on.
   */
  public String getColumnProperty(int col);

  /**
   * Returns the objects of the rows.
   */
  public List getDataArray();

  /**
   * Replaces the rows of the model by the objects of the list, as populate does.
   */
  public void setDataArray(List list);

  /**
   * Removes all rows.
   */
  public void removeAllRows();

  /**
   * Adds the object as the last row.
   */
  public void addObject(Object object);

  /**
   * Returns the ID of the persistent object of the row, or -1 when it has none.
   */
  public long getRowID(int row);

  /**
   * Removes the row.
   */
  public void removeRow(int row);

  /**
   * Replaces the object of the row.
   */
  public void updateObject(int row, Object object);

  /**
   * Adds the objects of the list as rows, one by one.
   */
  public default void addObjects(List list)
  {
    for (Object object : list)
    {
      addObject(object);
    }
  }
}

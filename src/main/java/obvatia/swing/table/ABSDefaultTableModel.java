package obvatia.swing.table;

import obvatia.util.ITableRowHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model whose columns are declared with addColumn, and whose rows are made from their objects by
 * mapObjectToRow (one value per column).
 */
public abstract class ABSDefaultTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  private final List<String> properties = new ArrayList<>();
  private final List<String> headers = new ArrayList<>();
  private final List<Class<?>> classes = new ArrayList<>();
  private final List<Boolean> shown = new ArrayList<>();
  private final List<Object> defaults = new ArrayList<>();

  /** The model column (Integer) of each column of the model, in order. */
  protected final List<Integer> visibleColumns = new ArrayList<>();

  /**
   * Declares the next column.
   * @param property the column in the database, for the selection criteria
   * @param header the column header
   * @param columnClass the class of the values
   * @param show whether the column is meant to be shown
   * @param defaultValue the value of an empty cell
   */
  protected void addColumn(String property, String header, Class<?> columnClass, boolean show, Object defaultValue)
  {
    properties.add(property);
    headers.add(header);
    classes.add(columnClass);
    shown.add(show);
    defaults.add(defaultValue);
    visibleColumns.add(Integer.valueOf(headers.size() - 1));
  }

  /**
   * The values of the object's row, one per column.
   */
  @SuppressWarnings("rawtypes")
  protected abstract ArrayList mapObjectToRow(Object object);

  /**
   * The values of the row, or null when there is no such row.
   */
  @SuppressWarnings("rawtypes")
  public ArrayList getRowHelper(int row)
  {
    Object object = getObjectAt(row);
    return object == null ? null : mapObjectToRow(object);
  }

  /**
   * The helper that maps the objects to rows, or null when the model maps them itself.
   */
  public ITableRowHelper getRowHelper()
  {
    return null;
  }

  @Override
  public int getColumnCount()
  {
    return headers.size();
  }

  @Override
  public String getColumnName(int col)
  {
    return headers.get(col);
  }

  @Override
  public Class<?> getColumnClass(int col)
  {
    return classes.get(col);
  }

  @Override
  public String getColumnProperty(int col)
  {
    return properties.get(col);
  }

  public boolean isColumnSuposeToShow(int col)
  {
    return shown.get(col);
  }

  @Override
  public Object getValueAt(int row, int col)
  {
    @SuppressWarnings("rawtypes")
    ArrayList values = getRowHelper(row);
    Object value = values == null || col >= values.size() ? null : values.get(col);
    return value == null ? defaults.get(col) : value;
  }
}

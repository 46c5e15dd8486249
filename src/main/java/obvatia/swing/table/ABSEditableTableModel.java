package obvatia.swing.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model whose cells the user edits in the table: it keeps the rows that were changed (modifiedRows) until the
 * changes are saved.
 */
public abstract class ABSEditableTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  private final List<Integer> modifiedRows = new ArrayList<>();
  private boolean somethingChanged;

  /**
   * Records that the user changed the row.
   */
  protected void rowModified(int row)
  {
    if (!modifiedRows.contains(row))
    {
      modifiedRows.add(row);
    }
    somethingChanged = true;
  }

  /**
   * The rows (Integer) changed since the last save.
   */
  public List<Integer> getModifiedRows()
  {
    return modifiedRows;
  }

  public boolean isSomethingChanged()
  {
    return somethingChanged;
  }

  public void setSomethingChanged(boolean somethingChanged)
  {
    this.somethingChanged = somethingChanged;
  }

  @Override
  public void populate(List list)
  {
    modifiedRows.clear();
    somethingChanged = false;
    super.populate(list);
  }
}

package obvatia.swing.table;

import obvatia.bl.IPOChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model of child objects that can show only the active ones; each subclass tells which child is active.
 */
public abstract class ABSPOActiveChildTableModel extends ABSPOChildTableModel
{
  private static final long serialVersionUID = 1L;

  /** all children, the inactive ones too */
  private final List<Object> allRows = new ArrayList<>();
  private boolean showOnlyActive;

  /**
   * Whether the child is active.
   */
  protected abstract boolean isActive(IPOChild poChild);

  /**
   * Holds the children of the list; the rows are the active ones when only those are shown.
   */
  @Override
  public void populate(List list)
  {
    allRows.clear();
    if (list != null)
    {
      allRows.addAll((List<?>) list);
    }
    showRows();
  }

  /**
   * Shows only the active children, or all of them.
   */
  public void setShowOnlyActive(boolean showOnlyActive)
  {
    this.showOnlyActive = showOnlyActive;
    showRows();
  }

  private void showRows()
  {
    List<Object> rows = new ArrayList<>();
    for (Object row : allRows)
    {
      if (!showOnlyActive || isActive((IPOChild) row))
      {
        rows.add(row);
      }
    }
    super.populate(rows);
  }
}

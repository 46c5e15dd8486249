package obvatia.swing.table;

import obvatia.bl.IPOChild;

import java.util.List;

/**
 * Table model of the child objects of a persistent object; each subclass gives the value of a column of a child.
 */
public abstract class ABSPOChildTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  public ABSPOChildTableModel()
  {
  }

  public ABSPOChildTableModel(List list)
  {
    super(list);
  }

  /**
   * The value of the column for the child.
   */
  protected abstract Object getValueAtColumn(IPOChild poChild, int col);

  @Override
  public Object getValueAt(int row, int col)
  {
    Object child = getObjectAt(row);
    return child == null ? null : getValueAtColumn((IPOChild) child, col);
  }
}

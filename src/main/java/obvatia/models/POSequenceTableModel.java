package obvatia.models;

import obvatia.bl.IPOSequence;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.TableModelConstraintException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

/**
 * Table model of child objects that carry a sequence number. The rows are all children (objectList);
 * visibleIndexes holds the rows of the children not flagged as deleted, in order.
 */
public abstract class POSequenceTableModel extends ABSPOChildTableModel
{
  private static final long serialVersionUID = 1L;

  /** All children of the model, the model's own list. */
  protected final List objectList = getDataArray();

  /** The rows (Integer) of the children that are not flagged as deleted. */
  protected final List<Integer> visibleIndexes = new ArrayList<>();

  public POSequenceTableModel()
  {
  }

  /**
   * Checks that no other child not flagged as deleted has the same sequence number as the object.
   *
   * @param obj the child to check
   * @param row the row of the child, or -1 for a child to be added
   */
  protected void checkConstraintsOk(Object obj, int row) throws TableModelConstraintException
  {
    IPOSequence poSeq = (IPOSequence) obj;
    if (poSeq.getSequenceNumber() == 0)
    {
      return;
    }
    for (int i = 0; i < objectList.size(); i++)
    {
      IPOSequence other = (IPOSequence) objectList.get(i);
      if (i != row && other != obj && other.getDbFlag() != 'D'
          && other.getSequenceNumber() == poSeq.getSequenceNumber())
      {
        throw new TableModelConstraintException("Duplicate sequence number " + poSeq.getSequenceNumber());
      }
    }
  }

  @Override
  public void fireTableChanged(TableModelEvent e)
  {
    refreshVisibleIndexes();
    super.fireTableChanged(e);
  }

  private void refreshVisibleIndexes()
  {
    visibleIndexes.clear();
    for (int i = 0; i < objectList.size(); i++)
    {
      if (((obvatia.bl.IPOChild) objectList.get(i)).getDbFlag() != 'D')
      {
        visibleIndexes.add(Integer.valueOf(i));
      }
    }
  }
}

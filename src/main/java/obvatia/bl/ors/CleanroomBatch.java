/*
 * Persistent record that holds only an ID: the no-argument constructor passes -1, and default
 * filling adds nothing.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/**
 * A batch of clean room items.
 */
public class CleanroomBatch extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CleanroomBatch()
  {
    this(-1);
  }

  public CleanroomBatch(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

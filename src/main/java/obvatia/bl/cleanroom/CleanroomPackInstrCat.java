/*
 * Persistent category of clean room packing instructions carrying only its inherited id;
 * fillDefaultValues changes nothing.
 */
package obvatia.bl.cleanroom;

import obvatia.bl.PersistentObject;

/**
 * A category of clean room packing instructions.
 */
public class CleanroomPackInstrCat extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CleanroomPackInstrCat()
  {
    this(-1);
  }

  public CleanroomPackInstrCat(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

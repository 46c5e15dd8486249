package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Where the garments of a pick list line come from; an issue made for a pick list line records it.
 */
public class PickListLineOrigin extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PickListLineOrigin()
  {
    this(-1);
  }

  public PickListLineOrigin(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

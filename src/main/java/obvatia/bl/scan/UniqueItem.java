package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A single, individually identified item (garment) that is tracked through the laundry by its ID code.
 */
public class UniqueItem extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public UniqueItem()
  {
    this(-1);
  }

  public UniqueItem(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}

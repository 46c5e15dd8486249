package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * The unique item an emblem was put on.
 */
public class DTOUniqueItemForEmblem extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DTOUniqueItemForEmblem()
  {
    this(-1);
  }

  public DTOUniqueItemForEmblem(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

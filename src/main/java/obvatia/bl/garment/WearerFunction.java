package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A function of wearers (e.g. nurse) that defines their standard garments.
 */
public class WearerFunction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public WearerFunction()
  {
    this(-1);
  }

  public WearerFunction(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

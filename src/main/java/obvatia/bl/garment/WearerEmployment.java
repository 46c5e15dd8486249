package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The employment of a wearer at a customer.
 */
public class WearerEmployment extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Wearer wearer;

  public WearerEmployment()
  {
    this(-1);
  }

  public WearerEmployment(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Wearer getWearer()
  {
    return wearer;
  }
}

package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A stop of a route at a customer.
 */
public class Stop extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Stop()
  {
    this(-1);
  }

  public Stop(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

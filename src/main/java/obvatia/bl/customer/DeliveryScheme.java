package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery scheme: on which days a customer is delivered.
 */
public class DeliveryScheme extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DeliveryScheme()
  {
    this(-1);
  }

  public DeliveryScheme(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The employment of a wearer at a customer.
 */
public class WearerEmployment extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Wearer wearer;
  // the customer the wearer works for, and whether the employment is still active
  private obvatia.bl.customer.Customer customer;
  private boolean active;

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

  public obvatia.bl.customer.Customer getCustomer()
  {
    return customer;
  }

  public boolean isActive()
  {
    return active;
  }
}

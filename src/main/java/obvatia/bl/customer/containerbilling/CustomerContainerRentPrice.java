package obvatia.bl.customer.containerbilling;

import obvatia.bl.PersistentObject;

/**
 * The rent price of a container type for a customer.
 */
public class CustomerContainerRentPrice extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerContainerRentPrice()
  {
    this(-1);
  }

  public CustomerContainerRentPrice(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

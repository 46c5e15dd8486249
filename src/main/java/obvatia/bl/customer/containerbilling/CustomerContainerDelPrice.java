package obvatia.bl.customer.containerbilling;

import obvatia.bl.PersistentObject;

/**
 * The delivery price of a container type for a customer.
 */
public class CustomerContainerDelPrice extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerContainerDelPrice()
  {
    this(-1);
  }

  public CustomerContainerDelPrice(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.customer.containerbilling;

import obvatia.bl.PersistentObject;

/**
 * The credit for returning a container of a type, for a customer.
 */
public class CustomerContainerRetCredit extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerContainerRetCredit()
  {
    this(-1);
  }

  public CustomerContainerRetCredit(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

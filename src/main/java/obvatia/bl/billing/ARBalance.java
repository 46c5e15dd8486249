package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The balance of the accounts receivable of a customer.
 */
public class ARBalance extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ARBalance()
  {
    this(-1);
  }

  public ARBalance(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

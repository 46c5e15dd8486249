package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A payment applied to an open accounts-receivable transaction.
 */
public class CashApplication extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CashApplication()
  {
    this(-1);
  }

  public CashApplication(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

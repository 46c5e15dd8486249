package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A payment by credit card of an accounts-receivable transaction.
 */
public class CreditCardTransaction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CreditCardTransaction()
  {
    this(-1);
  }

  public CreditCardTransaction(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The terms within which a customer pays its invoices.
 */
public class PaymentTerms extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PaymentTerms()
  {
    this(-1);
  }

  public PaymentTerms(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

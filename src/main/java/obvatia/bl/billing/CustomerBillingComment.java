package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A comment that is printed on the invoices or on the statements of a customer.
 */
public class CustomerBillingComment extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerBillingComment()
  {
    this(-1);
  }

  public CustomerBillingComment(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

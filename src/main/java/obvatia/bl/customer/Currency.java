package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A currency that prices and invoices are expressed in.
 */
public class Currency extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Currency()
  {
    this(-1);
  }

  public Currency(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}

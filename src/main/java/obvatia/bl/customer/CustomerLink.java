package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The customer a transaction or item is linked to, by ID.
 */
public class CustomerLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerLink()
  {
    this(-1);
  }

  public CustomerLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

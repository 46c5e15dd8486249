package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The function (role) a contact person has, e.g. the person in charge of invoices or of deliveries.
 */
public class ContactPersonFunction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ContactPersonFunction()
  {
    this(-1);
  }

  public ContactPersonFunction(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}

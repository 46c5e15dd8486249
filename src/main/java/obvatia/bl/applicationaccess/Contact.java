package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A contact with a customer (a call, visit or message) registered in the contact management.
 */
public class Contact extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public Contact()
  {
    this(-1);
  }

  public Contact(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A record imported from the teleservices (the telephone exchange) for a contact: the phone number and the data of
 * the call.
 */
public class TeleservicesImport extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Contact contact;
  private String phoneNumber;
  private String data;

  public TeleservicesImport()
  {
    this(-1);
  }

  public TeleservicesImport(long id)
  {
    super(id);
  }

  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  public String getData()
  {
    return data;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

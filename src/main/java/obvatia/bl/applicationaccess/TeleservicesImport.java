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

  public Contact getContact()
  {
    return contact;
  }

  public void setContact(Contact contact)
  {
    this.contact = contact;
  }

  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
  }

  public String getData()
  {
    return data;
  }

  public void setData(String data)
  {
    this.data = data;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

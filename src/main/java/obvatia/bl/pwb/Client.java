package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/**
 * A client of the residential linen: a resident of a customer (a care home, for instance) whose own clothes the
 * laundry washes. The presort number tells in which presort group of a batch his items go.
 */
public class Client extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long clientNumber;
  private String name;
  private Customer customer;
  private int presortNumber;

  public Client()
  {
    this(-1);
  }

  public Client(long id)
  {
    super(id);
  }

  public long getClientNumber()
  {
    return clientNumber;
  }

  public String getName()
  {
    return name;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public int getPresortNumber()
  {
    return presortNumber;
  }

  @Override
  public void fillDefaultValues()
  {
    name = "";
  }
}

package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/**
 * A container (box, cart, cage) in which linen is transported, known by the primary ID on its label.
 */
public class Container extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String primaryID;
  /** the stay the container is in (e.g. out at the customer); 0 when not known */
  private long stayID;

  public Container()
  {
    this(-1);
  }

  public Container(long id)
  {
    super(id);
  }

  public String getPrimaryID()
  {
    return primaryID;
  }

  public void setPrimaryID(String primaryID)
  {
    this.primaryID = primaryID;
  }

  @Override
  public void fillDefaultValues()
  {
    primaryID = "";
  }

  // the customer that owns the container; null when no customer owns it
  private Customer ownerCustomer;

  public Customer getOwnerCustomer()
  {
    return ownerCustomer;
  }
}

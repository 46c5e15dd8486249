package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;

/**
 * A customer with exchange carts on a date: the customer, its address, the number of its carts and how many of them are scanned in.
 */
public class DTOCustomerPerExchangeCarts extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Customer customer;
  private Address address;
  private int containersNumber;
  private int scannedInContainers;

  public DTOCustomerPerExchangeCarts()
  {
    this(-1);
  }

  public DTOCustomerPerExchangeCarts(long id)
  {
    super(id);
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public void setCustomer(Customer customer)
  {
    this.customer = customer;
  }

  public Address getAddress()
  {
    return address;
  }

  public void setAddress(Address address)
  {
    this.address = address;
  }

  public int getContainersNumber()
  {
    return containersNumber;
  }

  public void setContainersNumber(int containersNumber)
  {
    this.containersNumber = containersNumber;
  }

  public int getScannedInContainers()
  {
    return scannedInContainers;
  }

  public void setScannedInContainers(int scannedInContainers)
  {
    this.scannedInContainers = scannedInContainers;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

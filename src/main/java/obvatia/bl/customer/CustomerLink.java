package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The customer a transaction or item is linked to, by ID.
 */
public class CustomerLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long customerNumber;
  private String name;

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

  public long getCustomerNumber()
  {
    return customerNumber;
  }

  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * The customer as far as the link knows it: ID, number and name.
   */
  public Customer getCustomer()
  {
    Customer customer = new Customer(getID());
    customer.setNumber(customerNumber);
    customer.setName(name);
    return customer;
  }
}

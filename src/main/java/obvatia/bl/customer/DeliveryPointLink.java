/*
 * Ties a delivery point's code and description to a customer. Only the customer has a setter; code
 * and description are read-only here.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The link of a delivery point to the customer it delivers to.
 */
public class DeliveryPointLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Can stay null, since fillDefaultValues touches no field.
   */
  private Customer customer;
  private String code;
  private String description;

  public DeliveryPointLink()
  {
    this(-1);
  }

  public DeliveryPointLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public void setCustomer(Customer customer)
  {
    this.customer = customer;
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * An activity (line of business) a customer is served in.
 */
public class Activity extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  // the customers served in the activity
  private java.util.List<obvatia.bl.customer.Customer> customers = new java.util.ArrayList<>();

  public java.util.List<obvatia.bl.customer.Customer> getCustomers()
  {
    return customers;
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  // combo boxes show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }

  public Activity()
  {
    this(-1);
  }

  public Activity(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

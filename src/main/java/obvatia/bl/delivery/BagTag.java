package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A tag on a bag of soiled linen.
 */
public class BagTag extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public BagTag()
  {
    this(-1);
  }

  public BagTag(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  private String tagNumber;
  private Route route;
  private java.sql.Date date;
  private obvatia.bl.customer.Customer customer;
  // 1 picked up at the customer, 0 returned to the customer
  private int status;

  public String getTagNumber()
  {
    return tagNumber;
  }

  public Route getRoute()
  {
    return route;
  }

  public java.sql.Date getDate()
  {
    return date;
  }

  public obvatia.bl.customer.Customer getCustomer()
  {
    return customer;
  }

  public int getStatus()
  {
    return status;
  }
}

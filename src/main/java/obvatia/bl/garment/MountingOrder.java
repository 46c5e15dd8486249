package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Status;

/**
 * An order to mount emblems or name tags on garments of a customer, delivered on the run of a route.
 */
public class MountingOrder extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long orderNumber;
  private Customer customer;
  private RouteControl routeControl;
  private Status status;

  public MountingOrder()
  {
    this(-1);
  }

  public MountingOrder(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public long getOrderNumber()
  {
    return orderNumber;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public RouteControl getRouteControl()
  {
    return routeControl;
  }

  public Status getStatus()
  {
    return status;
  }
}

package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;

import java.util.List;

/**
 * A delivery route: the truck and driver that deliver its customers on its days of the week.
 */
public class Route extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long number;
  private String description;
  private List<Day> deliveryDays;
  private String driverName;
  private String truckCode;
  private String truckDescription;
  private List<Customer> customers;

  public Route()
  {
    this(-1);
  }

  public Route(long id)
  {
    super(id);
  }

  public long getNumber()
  {
    return number;
  }

  public String getDescription()
  {
    return description;
  }

  /**
   * The days of the week the route runs on.
   */
  public List<Day> getDeliveryDays()
  {
    return deliveryDays;
  }

  /**
   * Tells whether the route runs on the day of the week (1 = Monday ... 7 = Sunday).
   */
  public boolean isDeliveredOn(int dayNo)
  {
    return deliveryDays != null && deliveryDays.stream().anyMatch(day -> day.getDayNumber() == dayNo);
  }

  public String getDriverName()
  {
    return driverName;
  }

  public String getTruckCode()
  {
    return truckCode;
  }

  public String getTruckDescription()
  {
    return truckDescription;
  }

  /**
   * The customers the route delivers.
   */
  public List<Customer> getCustomers()
  {
    return customers;
  }

  @Override
  public void fillDefaultValues()
  {
    description = "";
  }

  // the depot the route leaves from, its delivery scheme, and whether it is a spare route (not driven regularly)
  private obvatia.bl.plant.Depot depot;
  private obvatia.bl.customer.DeliveryScheme deliveryScheme;
  private boolean spareRoute;

  public long getRouteNumber()
  {
    return number;
  }

  public void setRouteNumber(int routeNumber)
  {
    this.number = routeNumber;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public obvatia.bl.plant.Depot getDepot()
  {
    return depot;
  }

  public void setDepot(obvatia.bl.plant.Depot depot)
  {
    this.depot = depot;
  }

  public void setDeliveryScheme(obvatia.bl.customer.DeliveryScheme deliveryScheme)
  {
    this.deliveryScheme = deliveryScheme;
  }

  public void setSpareRoute(boolean spareRoute)
  {
    this.spareRoute = spareRoute;
  }
}

package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * A route (on its driving date) whose items are put up in bulk from the active stock: the route, depot, dates and
 * how much of it is filled.
 */
public class BulkPutUpRouteView extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long routeControlID;
  private int routeNumber;
  private String routeDescription;
  private String depotCode;
  private Date drivingDate;
  private Date packingDeadline;
  /** the number of substitutes on the route */
  private int substitute;
  private int quantityRequested;
  private int quantityDelivered;
  /** the items read by the multi-read scanner that are not delivered yet */
  private int quantityRead;

  public BulkPutUpRouteView()
  {
    this(-1);
  }

  public BulkPutUpRouteView(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    routeControlID = 0;
    routeNumber = 0;
    routeDescription = null;
    depotCode = null;
    drivingDate = null;
    packingDeadline = null;
    substitute = 0;
    quantityRequested = 0;
    quantityDelivered = 0;
    quantityRead = 0;
  }

  public long getRouteControlID()
  {
    return routeControlID;
  }

  public int getRouteNumber()
  {
    return routeNumber;
  }

  public void setRouteNumber(int routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public String getRouteDescription()
  {
    return routeDescription;
  }

  public void setRouteDescription(String routeDescription)
  {
    this.routeDescription = routeDescription;
  }

  public String getDepotCode()
  {
    return depotCode;
  }

  public Date getDrivingDate()
  {
    return drivingDate;
  }

  public Date getPackingDeadline()
  {
    return packingDeadline;
  }

  public int getSubstitute()
  {
    return substitute;
  }

  public void setSubstitute(int substitute)
  {
    this.substitute = substitute;
  }

  public int getQuantityRequested()
  {
    return quantityRequested;
  }

  public int getQuantityDelivered()
  {
    return quantityDelivered;
  }

  /**
   * The percentage of the requested quantity that is filled. With a multi-read scanner attached, the items read and
   * not yet delivered count as well.
   */
  public long getFillPercentage(boolean multiReadScannerAttached)
  {
    return ActiveStockDelivery.fillPercentage(quantityRequested, quantityDelivered, quantityRead,
        multiReadScannerAttached);
  }
}

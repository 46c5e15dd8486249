package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The run of a route on one day, with the state of its bulk packing and truck loading (its extra info).
 */
public class RouteControl extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private RouteControlExtraInfo routeControlExtraInfo;

  public RouteControl()
  {
    this(-1);
  }

  public RouteControl(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    routeControlExtraInfo = null;
  }

  public RouteControlExtraInfo getRouteControlExtraInfo()
  {
    return routeControlExtraInfo;
  }

  // how far the invoices of the route are generated (3 completed), and its transfer to the driver's device
  private int invoicesGenStatus;
  private int pocketPCStatus;
  private RouteControlRADownload routeControlRADownload;

  public int getInvoicesGenStatus()
  {
    return invoicesGenStatus;
  }

  public int getPocketPCStatus()
  {
    return pocketPCStatus;
  }

  public RouteControlRADownload getRouteControlRADownload()
  {
    return routeControlRADownload;
  }
}

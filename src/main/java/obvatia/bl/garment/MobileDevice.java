package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A mobile device that drivers use on the route.
 */
public class MobileDevice extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public MobileDevice()
  {
    this(-1);
  }

  public MobileDevice(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  // the version of the route assistant installed on it, e.g. "3.2.1"
  private String routeAssistantVersion;

  public String getRouteAssistantVersion()
  {
    return routeAssistantVersion;
  }
}

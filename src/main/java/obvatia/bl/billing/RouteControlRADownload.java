package obvatia.bl.billing;

import java.sql.Timestamp;
import obvatia.bl.PersistentObject;

/**
 * The download of a route run to the route assistant on the driver's device: when it started and ended.
 */
public class RouteControlRADownload extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Timestamp startDownloadTimestamp;
  private Timestamp endDownloadTimestamp;

  public RouteControlRADownload()
  {
    this(-1);
  }

  public RouteControlRADownload(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Timestamp getStartDownloadTimestamp()
  {
    return startDownloadTimestamp;
  }

  public Timestamp getEndDownloadTimestamp()
  {
    return endDownloadTimestamp;
  }
}

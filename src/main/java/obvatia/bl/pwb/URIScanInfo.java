package obvatia.bl.pwb;

import java.io.Serializable;

/**
 * What the scan of a unique residential item (URI) tells about it.
 */
public class URIScanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** the ID code (primary ID) of the scanned item */
  private String uriPrimaryID;

  public String getUriPrimaryID()
  {
    return uriPrimaryID;
  }

  public void setUriPrimaryID(String uriPrimaryID)
  {
    this.uriPrimaryID = uriPrimaryID;
  }
}

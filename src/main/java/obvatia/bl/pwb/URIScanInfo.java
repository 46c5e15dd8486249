package obvatia.bl.pwb;

import java.io.Serializable;

/**
 * What the scan of a unique residential item (URI) tells about it.
 */
public class URIScanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
}

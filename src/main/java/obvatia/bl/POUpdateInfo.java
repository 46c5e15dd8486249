package obvatia.bl;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * What the server reports of an update it made: the user who made it and its time.
 */
public class POUpdateInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final long systemUserID;
  private final Timestamp timestamp;

  public POUpdateInfo(long systemUserID, Timestamp timestamp)
  {
    this.systemUserID = systemUserID;
    this.timestamp = timestamp;
  }

  public long getSystemUserID()
  {
    return systemUserID;
  }

  public Timestamp getTimestamp()
  {
    return timestamp;
  }
}

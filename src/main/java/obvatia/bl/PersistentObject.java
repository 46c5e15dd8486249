package obvatia.bl;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Base class of all business objects that are stored by the application server.
 * An object is identified by its class and its ID; an ID of zero or less means "not stored yet".
 */
public abstract class PersistentObject implements Serializable, Cloneable
{
  private static final long serialVersionUID = 1L;

  private long ID;
  private long systemUserID;
  private Timestamp timestamp;

  public PersistentObject()
  {
  }

  public PersistentObject(long ID)
  {
    this.ID = ID;
  }

  public long getID()
  {
    return ID;
  }

  public void setID(long ID)
  {
    this.ID = ID;
  }

  public long getSystemUserID()
  {
    return systemUserID;
  }

  public void setSystemUserID(long systemUserID)
  {
    this.systemUserID = systemUserID;
  }

  public Timestamp getTimestamp()
  {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp)
  {
    this.timestamp = timestamp;
  }

  /**
   * ID of the record in the system it was transferred from; 0 when it was not transferred.
   */
  public long getTransferId()
  {
    return 0;
  }

  private char dbFlag;

  /**
   * What saving the parent object does with this one: 'I' insert, 'U' update, 'D' delete.
   */
  public char getDbFlag()
  {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  /**
   * Takes the user and time of the last update that the server reports.
   */
  public void updateSystemUserAndTimestampFromPOUpdateInfo(POUpdateInfo poUpdateInfo)
  {
    systemUserID = poUpdateInfo.getSystemUserID();
    timestamp = poUpdateInfo.getTimestamp();
  }

  /**
   * Fills the attributes of a new object with their default values.
   */
  public abstract void fillDefaultValues();

  /**
   * Returns a shallow copy of this object; subclasses copy their own lists.
   */
  public PersistentObject makeCopy()
  {
    try
    {
      return (PersistentObject) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null || getClass() != obj.getClass())
    {
      return false;
    }
    return ID > 0 && ID == ((PersistentObject) obj).ID;
  }

  @Override
  public int hashCode()
  {
    return getClass().getName().hashCode() * 31 + Long.hashCode(ID);
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[ID=" + ID + "]";
  }
}

package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * The buffer of the production process a unique item waits in, and since when.
 */
public class UniqueItemBufferInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private ProductionProcessBuffer productionProcessBuffer;
  private Timestamp bufferTimestamp;

  public UniqueItemBufferInfo()
  {
    this(-1);
  }

  public UniqueItemBufferInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    productionProcessBuffer = null;
    bufferTimestamp = null;
  }
}

/*
 * Persistent record, marked as an IPOChild, that links two workstations by ID. The "by"
 * workstation reads through the "from" workstation, and this record also keeps the "from"
 * workstation's code and description. Every field has a plain getter and setter, and default
 * filling changes nothing, so whoever builds the record sets all four values.
 */
package obvatia.bl.peripheralagent;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * The use of the peripherals (scanners) of one workstation by another workstation of the plant: the "by" workstation
 * reads through the peripheral agent of the "from" workstation.
 */
public class RemotePeripheralAgentUse extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  /**
   * Both workstations are held as bare IDs, not as workstation objects.
   */
  private long byWorkstationId;
  private long fromWorkstationId;
  /**
   * These are copies kept next to fromWorkstationId. Changing that ID does not update them, so set
   * all three together.
   */
  private String fromWorkstationCode;
  private String fromWorkstationDescription;

  public RemotePeripheralAgentUse()
  {
    this(-1);
  }

  public RemotePeripheralAgentUse(long id)
  {
    super(id);
  }

  public long getByWorkstationId()
  {
    return byWorkstationId;
  }

  public void setByWorkstationId(long byWorkstationId)
  {
    this.byWorkstationId = byWorkstationId;
  }

  public long getFromWorkstationId()
  {
    return fromWorkstationId;
  }

  public void setFromWorkstationId(long fromWorkstationId)
  {
    this.fromWorkstationId = fromWorkstationId;
  }

  public String getFromWorkstationCode()
  {
    return fromWorkstationCode;
  }

  public void setFromWorkstationCode(String fromWorkstationCode)
  {
    this.fromWorkstationCode = fromWorkstationCode;
  }

  public String getFromWorkstationDescription()
  {
    return fromWorkstationDescription;
  }

  public void setFromWorkstationDescription(String fromWorkstationDescription)
  {
    this.fromWorkstationDescription = fromWorkstationDescription;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.peripheralagent;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

/**
 * Program on a computer of a plant that serves the peripherals (scanners, scales, ...) of remote workstations:
 * it is reached on its host name and port.
 */
public class PeripheralAgent extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Plant plant;
  private String code;
  private String description;
  private String hostName;
  private int portNumber;
  private int connectionTimeout;

  @Override
  public void fillDefaultValues()
  {
  }

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public int getPortNumber()
  {
    return portNumber;
  }

  public void setPortNumber(int portNumber)
  {
    this.portNumber = portNumber;
  }

  /**
   * Seconds to wait for the agent to answer.
   */
  public int getConnectionTimeout()
  {
    return connectionTimeout;
  }

  public void setConnectionTimeout(int connectionTimeout)
  {
    this.connectionTimeout = connectionTimeout;
  }
}

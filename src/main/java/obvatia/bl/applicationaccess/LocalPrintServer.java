package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

/**
 * A local print server: a host of a plant that prints on the printers near it, reached through its web service.
 */
public class LocalPrintServer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  private Plant plant;
  private String hostname;
  private int websrvPort;
  private String protocol;

  public LocalPrintServer()
  {
    this(-1);
  }

  public LocalPrintServer(long id)
  {
    super(id);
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

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }

  public String getHostname()
  {
    return hostname;
  }

  /** Port of the web service of the print server. */
  public int getWebsrvPort()
  {
    return websrvPort;
  }

  /** Protocol of the web service, such as "http" or "https". */
  public String getProtocol()
  {
    return protocol;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
    hostname = "";
    protocol = "http";
  }
}

package obvatia.bl.scan;

import java.io.Serializable;

/**
 * What the application server tells of a scanned container (a box, cart or cage): its ID and ID code, the stay it
 * is in, and the customer that owns it (-1 when no customer owns it).
 */
public class ContainerScanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private long containerID;
  private String containerIDCode;
  private long stayID;
  private long ownerCustomer_ID = -1;
  private long ownerCustomerNumber;
  private String ownerCustomerName;

  public long getContainerID()
  {
    return containerID;
  }

  public String getContainerIDCode()
  {
    return containerIDCode;
  }

  public long getStayID()
  {
    return stayID;
  }

  public long getOwnerCustomer_ID()
  {
    return ownerCustomer_ID;
  }

  public long getOwnerCustomerNumber()
  {
    return ownerCustomerNumber;
  }

  public String getOwnerCustomerName()
  {
    return ownerCustomerName;
  }
}

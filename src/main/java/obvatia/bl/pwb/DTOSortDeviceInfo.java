package obvatia.bl.pwb;

import obvatia.util.ABSResourceBundle;

import java.io.Serializable;

/**
 * A box of a sort session at the sorting device: its place (row and position), its status, the client whose items
 * are put in it and how many items it holds.
 */
public class DTOSortDeviceInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final int STATUS_OPEN = 0;
  public static final int STATUS_FULL = 1;

  private long sortSessionLocationID;
  private String rowCode;
  private String positionCode;
  private int status = STATUS_OPEN;
  private int customerNumber;
  private long clientNumber;
  private String clientSearchName;
  private String room;
  private int numberOfItems;

  public long getSortSessionLocationID()
  {
    return sortSessionLocationID;
  }

  public void setSortSessionLocationID(long sortSessionLocationID)
  {
    this.sortSessionLocationID = sortSessionLocationID;
  }

  public String getRowCode()
  {
    return rowCode;
  }

  public void setRowCode(String rowCode)
  {
    this.rowCode = rowCode;
  }

  public String getPositionCode()
  {
    return positionCode;
  }

  public void setPositionCode(String positionCode)
  {
    this.positionCode = positionCode;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  /**
   * Returns the status in words, from the resource bundle of the sort device screens.
   */
  public String getStatusAsString(ABSResourceBundle res)
  {
    return res.getString(status == STATUS_FULL ? "statusFull" : "statusOpen");
  }

  public int getCustomerNumber()
  {
    return customerNumber;
  }

  public void setCustomerNumber(int customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  /**
   * @return the number of the client, 0 or less when the box holds the items of more clients
   */
  public long getClientNumber()
  {
    return clientNumber;
  }

  public void setClientNumber(long clientNumber)
  {
    this.clientNumber = clientNumber;
  }

  public String getClientSearchName()
  {
    return clientSearchName;
  }

  public void setClientSearchName(String clientSearchName)
  {
    this.clientSearchName = clientSearchName;
  }

  public String getRoom()
  {
    return room;
  }

  public int getNumberOfItems()
  {
    return numberOfItems;
  }

  public void setNumberOfItems(int numberOfItems)
  {
    this.numberOfItems = numberOfItems;
  }
}

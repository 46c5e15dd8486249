package obvatia.bl.applicationaccess;

/**
 * A label of the residential linen waiting to be printed: the ID code (of an item, or the place of a box) with the
 * client it belongs to, what it is and how many items it stands for.
 */
public class PrintQueueResidentialItem implements IPrintQueue
{
  private static final long serialVersionUID = 1L;

  private long labelPrinterID = -1;
  private String idCode;
  private long clientNumber;
  private String clientName;
  private String description;
  private int quantity;

  public long getLabelPrinterID()
  {
    return labelPrinterID;
  }

  public void setLabelPrinterID(long labelPrinterID)
  {
    this.labelPrinterID = labelPrinterID;
  }

  public String getIdCode()
  {
    return idCode;
  }

  public void setIdCode(String idCode)
  {
    this.idCode = idCode;
  }

  public long getClientNumber()
  {
    return clientNumber;
  }

  public void setClientNumber(long clientNumber)
  {
    this.clientNumber = clientNumber;
  }

  public String getClientName()
  {
    return clientName;
  }

  public void setClientName(String clientName)
  {
    this.clientName = clientName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public int getQuantity()
  {
    return quantity;
  }

  public void setQuantity(int quantity)
  {
    this.quantity = quantity;
  }
}

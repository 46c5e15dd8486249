package obvatia.bl.pwb;

import java.io.Serializable;

/**
 * What the application server needs to generate the label of a residential item: the product, size, finishing
 * method, washing process and colour assigned to it, the client (and client delivery note) it belongs to, and its ID
 * code; without an ID code the server gives the item a new one.
 */
public class UniqueResidentialItemDTO implements Serializable
{
  private static final long serialVersionUID = 1L;

  private long productID = -1;
  private long sizeDefID = -1;
  private long finMethID = -1;
  private long washProcessID = -1;
  private long colorID = -1;
  private long clientID = -1;
  private long clientDeliveryNoteID = -1;
  private String idCode;
  private boolean assignProduct;

  public long getProductID()
  {
    return productID;
  }

  public void setProductID(long productID)
  {
    this.productID = productID;
  }

  public void setSizeDefID(long sizeDefID)
  {
    this.sizeDefID = sizeDefID;
  }

  public void setFinMethID(long finMethID)
  {
    this.finMethID = finMethID;
  }

  public void setWashProcessID(long washProcessID)
  {
    this.washProcessID = washProcessID;
  }

  public void setColorID(long colorID)
  {
    this.colorID = colorID;
  }

  public long getClientID()
  {
    return clientID;
  }

  public void setClientID(long clientID)
  {
    this.clientID = clientID;
  }

  public void setClientDeliveryNoteID(long clientDeliveryNoteID)
  {
    this.clientDeliveryNoteID = clientDeliveryNoteID;
  }

  public String getIdCode()
  {
    return idCode;
  }

  public void setIdCode(String idCode)
  {
    this.idCode = idCode;
  }

  public void setAssignProduct(boolean assignProduct)
  {
    this.assignProduct = assignProduct;
  }
}

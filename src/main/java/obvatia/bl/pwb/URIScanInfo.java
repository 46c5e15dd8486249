/*
 * Carries the result of scanning one unique residential item as a plain serializable bean: the
 * item's ID code and database ID, then ID, number or code, and text for its customer, client,
 * product, size and finishing method, and the sorting place. It is not a persistent object. Every
 * field has a getter and setter and nothing is derived, so a field left unset keeps its Java
 * default, 0 for the IDs and numbers and null for the strings.
 */
package obvatia.bl.pwb;

import java.io.Serializable;

/**
 * What the scan of a unique residential item (URI) tells about it.
 */
public class URIScanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** the ID code (primary ID) of the scanned item */
  private String uriPrimaryID;

  /** the ID of the unique residential item */
  private long id;
  /**
   * Customer, client, product, size and finishing method are each held as flat values (ID, code or
   * number, text) rather than object references, so a reader of a scan needs none of those
   * objects.
   */
  private long customerID;
  private long customerNumber;
  private String customerName;
  private long clientID;
  /**
   * A long, like Client.getClientNumber, so it can be copied from a Client without narrowing.
   */
  private long clientNumber;
  /**
   * One string for the client's name, where Client keeps name and firstName apart.
   */
  private String clientName;
  private long productID;
  private String productCode;
  private String productDescription;
  private long sizeID;
  private String sizeCode;
  private String sizeDescription;
  private long finishingMethodID;
  private String finishingMethodCode;
  private String finishingMethodDescr;

  /** where the sorting device puts the item (the place of the box of the client) */
  private String sortingInfo;

  public String getUriPrimaryID()
  {
    return uriPrimaryID;
  }

  public void setUriPrimaryID(String uriPrimaryID)
  {
    this.uriPrimaryID = uriPrimaryID;
  }

  /**
   * Returns the item's own ID; the customer, client and other IDs have their own accessors.
   */
  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  public long getCustomerID()
  {
    return customerID;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }

  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public long getClientID()
  {
    return clientID;
  }

  public void setClientID(long clientID)
  {
    this.clientID = clientID;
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

  public long getProductID()
  {
    return productID;
  }

  public void setProductID(long productID)
  {
    this.productID = productID;
  }

  public String getProductCode()
  {
    return productCode;
  }

  public void setProductCode(String productCode)
  {
    this.productCode = productCode;
  }

  public String getProductDescription()
  {
    return productDescription;
  }

  public void setProductDescription(String productDescription)
  {
    this.productDescription = productDescription;
  }

  public long getSizeID()
  {
    return sizeID;
  }

  public void setSizeID(long sizeID)
  {
    this.sizeID = sizeID;
  }

  public String getSizeCode()
  {
    return sizeCode;
  }

  public void setSizeCode(String sizeCode)
  {
    this.sizeCode = sizeCode;
  }

  public String getSizeDescription()
  {
    return sizeDescription;
  }

  public void setSizeDescription(String sizeDescription)
  {
    this.sizeDescription = sizeDescription;
  }

  public long getFinishingMethodID()
  {
    return finishingMethodID;
  }

  public void setFinishingMethodID(long finishingMethodID)
  {
    this.finishingMethodID = finishingMethodID;
  }

  public String getFinishingMethodCode()
  {
    return finishingMethodCode;
  }

  public void setFinishingMethodCode(String finishingMethodCode)
  {
    this.finishingMethodCode = finishingMethodCode;
  }

  /**
   * The description of the finishing method goes through this shortened name,
   * getFinishingMethodDescr and setFinishingMethodDescr.
   */
  public String getFinishingMethodDescr()
  {
    return finishingMethodDescr;
  }

  public void setFinishingMethodDescr(String finishingMethodDescr)
  {
    this.finishingMethodDescr = finishingMethodDescr;
  }

  /**
   * Returns null until setSortingInfo is called.
   */
  public String getSortingInfo()
  {
    return sortingInfo;
  }

  public void setSortingInfo(String sortingInfo)
  {
    this.sortingInfo = sortingInfo;
  }
}

package obvatia.bl.scan;

import java.io.Serializable;

/**
 * What the application server tells of a scanned unique item: the item with its ID code, and its product.
 */
public class UniqueItemScanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private long id;
  private String primaryID;
  private long productID;
  private String productCode;
  private String productDescription;
  private long customerID = -1;
  private long sizeID = -1;
  /** the customer the item is linked to; -1 for none */
  private long relatedCustomerID = -1;
  private long finishingMethodID = -1;
  /** 0 no treatment check, 1 check done, 2 check needed */
  private int treatmentCheckNeeded;
  private java.util.List<obvatia.bl.garment.Flag> flags = new java.util.ArrayList<>();
  /** the pieces that may still go out when the on-site inventory limit is exceeded; -1 while it is not */
  private int qtyCheckOnSiteInvLimit3 = -1;

  public long getSizeID()
  {
    return sizeID;
  }

  public long getRelatedCustomerID()
  {
    return relatedCustomerID;
  }

  public long getFinishingMethodID()
  {
    return finishingMethodID;
  }

  public void setFinishingMethodID(long finishingMethodID)
  {
    this.finishingMethodID = finishingMethodID;
  }

  public int getTreatmentCheckNeeded()
  {
    return treatmentCheckNeeded;
  }

  public java.util.List<obvatia.bl.garment.Flag> getFlags()
  {
    return flags;
  }

  public int getQtyCheckOnSiteInvLimit3()
  {
    return qtyCheckOnSiteInvLimit3;
  }

  /** The ID of the unique item. */
  public long getId()
  {
    return id;
  }

  /** The ID code of the unique item. */
  public String getPrimaryID()
  {
    return primaryID;
  }

  public long getProductID()
  {
    return productID;
  }

  public String getProductCode()
  {
    return productCode;
  }

  public String getProductDescription()
  {
    return productDescription;
  }

  /** The ID of the customer the item belongs to; -1 for none. */
  public long getCustomerID()
  {
    return customerID;
  }

  // the size and finishing method of the item as shown on a scan screen, and the date of the route it last went
  // out on
  private String sizeCodeCrSticker;
  private String sizeDescription;
  private String finishingMethodCode;
  private String finishingMethodDescr;
  private java.sql.Date outRouteDate;

  /** The code of the size as the sticker of the item shows it. */
  public String getSizeCodeCrSticker()
  {
    return sizeCodeCrSticker;
  }

  public String getSizeDescription()
  {
    return sizeDescription;
  }

  public String getFinishingMethodCode()
  {
    return finishingMethodCode;
  }

  public String getFinishingMethodDescr()
  {
    return finishingMethodDescr;
  }

  public java.sql.Date getOutRouteDate()
  {
    return outRouteDate;
  }
}

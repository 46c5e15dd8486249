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
}

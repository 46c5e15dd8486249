package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A line of a delivery lot: a product in a size (for a wearer), the quantity to deliver, what is available and what
 * has been scanned.
 */
public class DeliveryLoadDetail extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DeliveryLoad deliveryLoad;
  /** the wearer the items are for; null for pool items */
  private String wearerName;
  private String productCode;
  private String productDescription;
  private String sizeCode;
  private long orderedQty;
  private long toDeliveryQty;
  private long poolAvailableQty;
  private long deliveredQty;
  /** the items of the wearer in stock, ready to deliver */
  private long personalizedAvailableQty;
  /** the items scanned for the lot, those of the wearer and pool items together */
  private long scannedPersonalized;
  /** the pool items scanned for the lot */
  private long scannedPool;

  public DeliveryLoadDetail()
  {
    this(-1);
  }

  public DeliveryLoadDetail(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    deliveryLoad = null;
    wearerName = null;
    productCode = null;
    productDescription = null;
    sizeCode = null;
    orderedQty = 0;
    toDeliveryQty = 0;
    poolAvailableQty = 0;
    deliveredQty = 0;
    personalizedAvailableQty = 0;
    scannedPersonalized = 0;
    scannedPool = 0;
  }

  public DeliveryLoad getDeliveryLoad()
  {
    return deliveryLoad;
  }

  public String getWearerName()
  {
    return wearerName;
  }

  public void setWearerName(String wearerName)
  {
    this.wearerName = wearerName;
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

  public String getSizeCode()
  {
    return sizeCode;
  }

  public void setSizeCode(String sizeCode)
  {
    this.sizeCode = sizeCode;
  }

  public long getOrderedQty()
  {
    return orderedQty;
  }

  public long getToDeliveryQty()
  {
    return toDeliveryQty;
  }

  public long getPoolAvailableQty()
  {
    return poolAvailableQty;
  }

  public long getDeliveredQty()
  {
    return deliveredQty;
  }

  public long getPersonalizedAvailableQty()
  {
    return personalizedAvailableQty;
  }

  public long getScannedPersonalized()
  {
    return scannedPersonalized;
  }

  public long getScannedPool()
  {
    return scannedPool;
  }
}

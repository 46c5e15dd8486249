package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPointLink;

/**
 * A purchase order of the laundry to a supplier, with where the goods are shipped to: 0 and 1 the stock room,
 * 2 a delivery point of a customer, 3 another address.
 */
public class PurchaseOrderHeader extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long purchaseOrderNumber;
  private int shipTo;
  // 0 for a purchase order to an outside supplier
  private int purchaseorderType;
  private DeliveryPointLink deliveryPointLinkId;

  public PurchaseOrderHeader()
  {
    this(-1);
  }

  public PurchaseOrderHeader(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public long getPurchaseOrderNumber()
  {
    return purchaseOrderNumber;
  }

  public void setPurchaseOrderNumber(long purchaseOrderNumber)
  {
    this.purchaseOrderNumber = purchaseOrderNumber;
  }

  public int getShipTo()
  {
    return shipTo;
  }

  public int getPurchaseorderType()
  {
    return purchaseorderType;
  }

  public DeliveryPointLink getDeliveryPointLinkId()
  {
    return deliveryPointLinkId;
  }
}

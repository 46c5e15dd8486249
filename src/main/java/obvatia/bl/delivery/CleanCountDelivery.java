package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Clean count for a delivery: the pieces of a product and size out-scanned (from an out-scan sort batch) for the
 * delivery of a distribution point on a date.
 */
public class CleanCountDelivery extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DistributionPoint distributionPoint;
  private java.sql.Date deliveryDate;
  private Product product;
  private SizeDefinition sizeDefinition;
  private int qtyOutscanned;

  public CleanCountDelivery()
  {
    this(-1);
  }

  public CleanCountDelivery(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public java.sql.Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public Product getProduct()
  {
    return product;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public int getQtyOutscanned()
  {
    return qtyOutscanned;
  }

  public void setQtyOutscanned(int qtyOutscanned)
  {
    this.qtyOutscanned = qtyOutscanned;
  }

  // the finishing method of the product, and the counted pieces: standard delivery, not from soil and from soil
  private obvatia.bl.product.FinishingMethod finishingMethod;
  private int standardCount;
  private int notSoilCount;
  private int soilCount;

  public obvatia.bl.product.FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(obvatia.bl.product.FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public int getStandardCount()
  {
    return standardCount;
  }

  public int getNotSoilCount()
  {
    return notSoilCount;
  }

  public int getSoilCount()
  {
    return soilCount;
  }

  public void setSoilCount(int soilCount)
  {
    this.soilCount = soilCount;
  }
}

package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A line of a packing note: a product in a size and finishing method, with the number of items delivered.
 */
public class PackingNoteLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private PackingNote packingNote;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private int deliveredAmount;
  private int scannedBundles;

  public PackingNoteLine()
  {
    this(-1);
  }

  public PackingNoteLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    deliveredAmount = 0;
    scannedBundles = 0;
  }

  public Product getProduct()
  {
    return product;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  /** The number of items delivered. */
  public int getDeliveredAmount()
  {
    return deliveredAmount;
  }

  /** The number of bundles of the line scanned so far. */
  public int getScannedBundles()
  {
    return scannedBundles;
  }

  public void setDeliveredAmount(int deliveredAmount)
  {
    this.deliveredAmount = deliveredAmount;
  }
}

package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A product in a size that a route has to get from the active stock (bulk put-up): the quantity requested and
 * what is delivered already.
 */
public class ActiveStockDelivery extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long routeControlID;
  private Product product;
  private SizeDefinition sizeDefinition;
  private int quantityRequested;
  private int quantityDelivered;
  /** the items read by the multi-read scanner that are not delivered yet */
  private int quantityRead;

  public ActiveStockDelivery()
  {
    this(-1);
  }

  public ActiveStockDelivery(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    routeControlID = 0;
    product = null;
    sizeDefinition = null;
    quantityRequested = 0;
    quantityDelivered = 0;
    quantityRead = 0;
  }

  public long getRouteControlID()
  {
    return routeControlID;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public int getQuantityRequested()
  {
    return quantityRequested;
  }

  public int getQuantityDelivered()
  {
    return quantityDelivered;
  }

  /**
   * The percentage of the requested quantity that is filled. With a multi-read scanner attached, the items read and
   * not yet delivered count as well.
   */
  public long getFillPercentage(boolean multiReadScannerAttached)
  {
    return fillPercentage(quantityRequested, quantityDelivered, quantityRead, multiReadScannerAttached);
  }

  /**
   * The percentage of the requested quantity that the delivered (and, with a multi-read scanner attached, the read)
   * items fill; 100 when nothing is requested.
   */
  static long fillPercentage(int requested, int delivered, int read, boolean multiReadScannerAttached)
  {
    if (requested <= 0)
      return 100;
    int filled = delivered + (multiReadScannerAttached ? read : 0);
    return Math.round(filled * 100d / requested);
  }
}

package obvatia.bl.product;

/**
 * A size in which a product is available.
 */
public class ProductSize extends SizeDefinition
{
  private static final long serialVersionUID = 1L;

  private Product product;

  public ProductSize()
  {
    this(-1);
  }

  public ProductSize(long id)
  {
    super(id);
  }

  public Product getProduct()
  {
    return product;
  }

  // the packing amount, stock room and maximum cart quantity of the size by default (a plant may set its own)
  private long packingAmount;
  private obvatia.bl.garment.StockRoom defaultStockRoom;
  private boolean fixedStockRoom;
  private int maxCartQty;
  private java.util.ArrayList<ProductTransportArticle> transportArticles;

  public long getPackingAmount()
  {
    return packingAmount;
  }

  public obvatia.bl.garment.StockRoom getDefaultStockRoom()
  {
    return defaultStockRoom;
  }

  public boolean isFixedStockRoom()
  {
    return fixedStockRoom;
  }

  public int getMaxCartQty()
  {
    return maxCartQty;
  }

  /**
   * The maximum quantities of the size per transport article.
   */
  public java.util.ArrayList<ProductTransportArticle> getTransportArticles()
  {
    return transportArticles;
  }

  public void setTransportArticles(java.util.ArrayList<ProductTransportArticle> transportArticles)
  {
    this.transportArticles = transportArticles;
  }
}

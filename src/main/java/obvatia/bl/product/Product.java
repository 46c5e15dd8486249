package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

import java.util.List;

/**
 * A product (article) that the laundry rents out, sells or services.
 */
public class Product extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;
  private ProductGroup productGroup;
  private int packingSequence;
  private boolean pack;
  private boolean active;
  /** 1 for rental articles */
  private int typeOfMerchandise;
  /** whether the product is kept per size; then it is chosen by finishing method only */
  private boolean sizeBreakDown;
  private List<ProductSize> allProductSizes;
  private List<ProductFinishingMethod> allProductFinishingMethods;
  private Color color;

  public Product()
  {
    this(-1);
  }

  public Product(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public Color getColor()
  {
    return color;
  }

  public ProductGroup getProductGroup()
  {
    return productGroup;
  }

  public int getPackingSequence()
  {
    return packingSequence;
  }

  public boolean isPack()
  {
    return pack;
  }

  public int getTypeOfMerchandise()
  {
    return typeOfMerchandise;
  }

  public boolean isActive()
  {
    return active;
  }

  public boolean isSizeBreakDown()
  {
    return sizeBreakDown;
  }

  public List<ProductSize> getAllProductSizes()
  {
    return allProductSizes;
  }

  public void setAllProductSizes(List<ProductSize> allProductSizes)
  {
    this.allProductSizes = allProductSizes;
  }

  public List<ProductFinishingMethod> getAllProductFinishingMethods()
  {
    return allProductFinishingMethods;
  }

  public void setAllProductFinishingMethods(List<ProductFinishingMethod> allProductFinishingMethods)
  {
    this.allProductFinishingMethods = allProductFinishingMethods;
  }

  // the weight of one piece, in kilograms; 0 when it is not known
  private double theoreticalWeight;

  public double getTheoreticalWeight()
  {
    return theoreticalWeight;
  }

  // the default maximum quantity on a cart, and the maximum quantities per transport article
  private int maxCartQty;
  private java.util.ArrayList<ProductTransportArticle> transportArticles;

  public int getMaxCartQty()
  {
    return maxCartQty;
  }

  /**
   * The maximum quantities of the product per transport article.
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

package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.plant.Plant;

/**
 * The maximum quantity of a product (or of one of its sizes) that a transport article (a kind of cart or container)
 * carries, by default or at one plant. NOT_SET (-999) means the default maximum cart quantity of the product applies.
 */
public class ProductTransportArticle extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public static final int NOT_SET = -999;

  private Product product;
  private ProductSize productSize;
  private Plant plant;
  private ContainerType transportArticle;
  private int maxCartQty = NOT_SET;

  public ProductTransportArticle()
  {
    this(-1);
  }

  public ProductTransportArticle(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    maxCartQty = NOT_SET;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public ProductSize getProductSize()
  {
    return productSize;
  }

  public void setProductSize(ProductSize productSize)
  {
    this.productSize = productSize;
  }

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }

  public ContainerType getTransportArticle()
  {
    return transportArticle;
  }

  public int getMaxCartQty()
  {
    return maxCartQty;
  }

  public void setMaxCartQty(int maxCartQty)
  {
    this.maxCartQty = maxCartQty;
  }
}

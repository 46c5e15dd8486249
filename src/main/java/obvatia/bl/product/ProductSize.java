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
}

package obvatia.bl.product;

/**
 * A finishing method with which a product can be finished.
 */
public class ProductFinishingMethod extends FinishingMethod
{
  private static final long serialVersionUID = 1L;

  private Product product;

  public ProductFinishingMethod()
  {
    this(-1);
  }

  public ProductFinishingMethod(long id)
  {
    super(id);
  }

  public Product getProduct()
  {
    return product;
  }
}

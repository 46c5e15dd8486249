/*
 * Bundles a product with a chosen size and finishing method into one serializable value whose
 * three fields are fixed at construction.
 */
package obvatia.bl.customer;

import obvatia.bl.product.Product;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;

import java.io.Serializable;

/**
 * A product with the size and finishing method chosen for it.
 */
public class ProdSizeFM implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Product product;
  private final ProductSize size;
  private final ProductFinishingMethod finishingMethod;

  /**
   * Stores the references as given, with no null checks, so any of the three may be null.
   */
  public ProdSizeFM(Product product, ProductSize size, ProductFinishingMethod finishingMethod)
  {
    this.product = product;
    this.size = size;
    this.finishingMethod = finishingMethod;
  }

  public Product getProduct()
  {
    return product;
  }
}

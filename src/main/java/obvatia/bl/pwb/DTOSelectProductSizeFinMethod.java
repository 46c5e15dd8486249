/*
 * Pairs a short code with one product, size and finishing method as an immutable, serializable
 * choice; all four fields are final and set only by the constructor. The code and description
 * getters read straight through to the held objects, so they throw NullPointerException when the
 * matching object was passed as null.
 */
package obvatia.bl.pwb;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.io.Serializable;

/**
 * A product in one of its sizes with one of its finishing methods, to choose from.
 */
public class DTOSelectProductSizeFinMethod implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Product product;
  private final SizeDefinition sizeDefinition;
  private final FinishingMethod finishingMethod;
  private final String shortCode;

  public DTOSelectProductSizeFinMethod(String shortCode, Product product, SizeDefinition sizeDefinition,
      FinishingMethod finishingMethod)
  {
    this.shortCode = shortCode;
    this.product = product;
    this.sizeDefinition = sizeDefinition;
    this.finishingMethod = finishingMethod;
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

  public String getShortCode()
  {
    return shortCode;
  }

  /**
   * Delegates to Product.getCode on each call, so it gives the product's current code rather than
   * a value taken at construction.
   */
  public String getProductCode()
  {
    return product.getCode();
  }

  public String getProductDescription()
  {
    return product.getDescription();
  }

  public String getSizeCode()
  {
    return sizeDefinition.getCode();
  }

  public String getFinishingMethodCode()
  {
    return finishingMethod.getCode();
  }

  public String getFinishingMethodDescription()
  {
    return finishingMethod.getDescription();
  }
}

/*
 * Ties a contract to one product in one size with one finishing method; the three references are
 * set and read independently.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A product of a contract: the product in a size with its finishing method.
 */
public class ContractProduct extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;

  public ContractProduct()
  {
    this(-1);
  }

  public ContractProduct(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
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

  /**
   * Nothing checks that the size definition belongs to the product; each setter stores its
   * argument as given, null included.
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }
}

/*
 * Links a customer-level record to a weighing category, which can only be read here and starts
 * null because fillDefaultValues sets nothing.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.WeighingCategory;

/**
 * A weighing category as it applies to one customer.
 */
public class WeighingCategoryPerCustomer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private WeighingCategory weighingCategory;

  /**
   * Passes -1 as the id to the id constructor.
   */
  public WeighingCategoryPerCustomer()
  {
    this(-1);
  }

  public WeighingCategoryPerCustomer(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public WeighingCategory getWeighingCategory()
  {
    return weighingCategory;
  }
}

package obvatia.bl.customer;

import obvatia.bl.product.WeighingCategory;

/**
 * A discount on the weight of soiled or clean linen of one weighing category.
 */
public interface IWeightDiscount
{
  boolean isSoil();

  WeighingCategory getWeighingCategory();
}

package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A line of a standard delivery: the quantity of a product of the distribution point for each day of the week
 * (index 0 Monday to 6 Sunday).
 */
public class StandardDeliveryLine extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private StandardDelivery standardDelivery;
  private ProductListPerDistributionPoint productListPerDistrPoint;
  private int[] dayQuantities = new int[7];

  public StandardDeliveryLine()
  {
    this(-1);
  }

  public StandardDeliveryLine(long id)
  {
    super(id);
  }

  public StandardDelivery getStandardDelivery()
  {
    return standardDelivery;
  }

  public void setStandardDelivery(StandardDelivery standardDelivery)
  {
    this.standardDelivery = standardDelivery;
  }

  public ProductListPerDistributionPoint getProductListPerDistrPoint()
  {
    return productListPerDistrPoint;
  }

  /**
   * @param day 0 Monday to 6 Sunday
   */
  public int getDayQuantity(int day)
  {
    return dayQuantities[day];
  }

  public void setDayQuantity(int day, int quantity)
  {
    dayQuantities[day] = quantity;
  }

  @Override
  public void fillDefaultValues()
  {
    dayQuantities = new int[7];
  }
}

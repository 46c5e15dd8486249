/*
 * Records one repair as a plain persistent value: the distribution point and date, what was
 * repaired, whether it is customer-owned and how many minutes it took. The fields are only stored
 * and returned; no method derives or checks one from another.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;

import java.sql.Date;

/**
 * A repair registered for a consumption (distribution) point on a date: the product repaired, or the uniquely coded
 * item with the wearer it belongs to, and the minutes the repair took.
 */
public class Repair extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DistributionPoint distributionPoint;
  private Date repairDate;
  private Product product;
  /**
   * Nothing here requires exactly one of product and uniqueItem to be set; both, one or neither
   * may be present.
   */
  private UniqueItem uniqueItem;
  private WearerEmployment wearerEmployment;
  private boolean customerOwned;
  private int minutes;

  public Repair()
  {
    this(-1);
  }

  public Repair(long id)
  {
    super(id);
  }

  /**
   * Left empty, so a new repair keeps the Java defaults: every reference null, customerOwned false
   * and minutes 0.
   */
  @Override
  public void fillDefaultValues()
  {
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint)
  {
    this.distributionPoint = distributionPoint;
  }

  /**
   * The Date is stored as given, not copied, so a later change to the caller's object also changes
   * this repair.
   */
  public void setRepairDate(Date repairDate)
  {
    this.repairDate = repairDate;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public UniqueItem getUniqueItem()
  {
    return uniqueItem;
  }

  public void setUniqueItem(UniqueItem uniqueItem)
  {
    this.uniqueItem = uniqueItem;
  }

  public WearerEmployment getWearerEmployment()
  {
    return wearerEmployment;
  }

  public void setWearerEmployment(WearerEmployment wearerEmployment)
  {
    this.wearerEmployment = wearerEmployment;
  }

  public boolean isCustomerOwned()
  {
    return customerOwned;
  }

  public void setCustomerOwned(boolean customerOwned)
  {
    this.customerOwned = customerOwned;
  }

  public int getMinutes()
  {
    return minutes;
  }

  public void setMinutes(int minutes)
  {
    this.minutes = minutes;
  }
}

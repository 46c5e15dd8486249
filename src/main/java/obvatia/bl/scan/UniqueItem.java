package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A single, individually identified item (garment) that is tracked through the laundry by its ID code.
 */
public class UniqueItem extends PersistentObject implements IUniqueItem
{
  private static final long serialVersionUID = 1L;

  /** the ID code on the item */
  private String primaryID;
  private Product product;
  private SizeDefinition sizeDefinition;
  private boolean customerOwned;
  /** the customer whose linen pool the item belongs to; null for an item issued to a wearer */
  private Customer customer;
  /** the wearer the item is issued to; null for a pool item */
  private WearerEmployment wearerEmployment;
  /** how the item is finished (folded, on hanger, ...); null when not known */
  private obvatia.bl.product.FinishingMethod finishingMethod;
  /** the flags put on the item */
  private java.util.List<obvatia.bl.garment.Flag> flags = new java.util.ArrayList<>();

  public UniqueItem()
  {
    this(-1);
  }

  public UniqueItem(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getPrimaryID()
  {
    return primaryID;
  }

  public void setPrimaryID(String primaryID)
  {
    this.primaryID = primaryID;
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

  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public boolean isCustomerOwned()
  {
    return customerOwned;
  }

  public void setCustomerOwned(boolean customerOwned)
  {
    this.customerOwned = customerOwned;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public WearerEmployment getWearerEmployment()
  {
    return wearerEmployment;
  }

  public void setCustomer(Customer customer)
  {
    this.customer = customer;
  }

  public obvatia.bl.product.FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(obvatia.bl.product.FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  // 0: pool item, 2: item of a wearer (non pool)
  private int poolItem;

  public int getPoolItem()
  {
    return poolItem;
  }

  public void setPoolItem(int poolItem)
  {
    this.poolItem = poolItem;
  }

  public java.util.List<obvatia.bl.garment.Flag> getFlags()
  {
    return flags;
  }
}

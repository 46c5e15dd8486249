/*
 * Holds one change to a client's rented quantity for an article, given by product, size and
 * finishing method, from adjustmentDate on. It is a persistent object marked as a child through
 * IPOChild. Every field but the date has a setter here, and fillDefaultValues sets nothing, so the
 * references stay null and quantity stays 0 until filled.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

/**
 * An adjustment of the rented quantity of an article (product, size and finishing method) of a client, from a date on.
 */
public class ClientRentAdjustment extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  /**
   * Taken as stored, with no sign or range check, so a negative value passes through setQuantity
   * unchanged.
   */
  private int quantity;
  private Date adjustmentDate;

  public ClientRentAdjustment()
  {
    this(-1);
  }

  public ClientRentAdjustment(long id)
  {
    super(id);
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

  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public int getQuantity()
  {
    return quantity;
  }

  public void setQuantity(int quantity)
  {
    this.quantity = quantity;
  }

  public Date getAdjustmentDate()
  {
    return adjustmentDate;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

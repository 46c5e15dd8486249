package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A line of a purchase order of the laundry to a supplier: garments that are bought and, when they come in, can be
 * issued straight to a work order.
 */
public class PurchaseOrderLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PurchaseOrderLine()
  {
    this(-1);
  }

  public PurchaseOrderLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  // the purchase order the line is part of
  private PurchaseOrderHeader purchaseOrderHeader;

  public PurchaseOrderHeader getPurchaseOrderHeader()
  {
    return purchaseOrderHeader;
  }

  // what is ordered, when it is expected, and how much of it came in or was cancelled
  private int lineNumber;
  private obvatia.bl.product.Product product;
  private obvatia.bl.product.SizeDefinition sizeDefinition;
  private obvatia.bl.product.FinishingMethod finishingMethod;
  private java.sql.Date expectedDeliveryDate;
  private int quantityOrdered;
  private int quantityReceived;
  private int quantityCancelled;

  public int getLineNumber()
  {
    return lineNumber;
  }

  public void setLineNumber(int lineNumber)
  {
    this.lineNumber = lineNumber;
  }

  public obvatia.bl.product.Product getProduct()
  {
    return product;
  }

  public void setProduct(obvatia.bl.product.Product product)
  {
    this.product = product;
  }

  public obvatia.bl.product.SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(obvatia.bl.product.SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public obvatia.bl.product.FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(obvatia.bl.product.FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public java.sql.Date getExpectedDeliveryDate()
  {
    return expectedDeliveryDate;
  }

  public void setExpectedDeliveryDate(java.sql.Date expectedDeliveryDate)
  {
    this.expectedDeliveryDate = expectedDeliveryDate;
  }

  public int getQuantityOrdered()
  {
    return quantityOrdered;
  }

  public void setQuantityOrdered(int quantityOrdered)
  {
    this.quantityOrdered = quantityOrdered;
  }

  public int getQuantityReceived()
  {
    return quantityReceived;
  }

  public void setQuantityReceived(int quantityReceived)
  {
    this.quantityReceived = quantityReceived;
  }

  public int getQuantityCancelled()
  {
    return quantityCancelled;
  }

  public void setQuantityCancelled(int quantityCancelled)
  {
    this.quantityCancelled = quantityCancelled;
  }
}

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
}

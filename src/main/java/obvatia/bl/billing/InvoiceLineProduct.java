package obvatia.bl.billing;

/**
 * An invoice line that charges a product, with the quantity delivered.
 */
public class InvoiceLineProduct extends InvoiceLine
{
  private static final long serialVersionUID = 1L;

  private double deliveredQty;

  public InvoiceLineProduct()
  {
    this(-1);
  }

  public InvoiceLineProduct(long id)
  {
    super(id);
  }

  public double getDeliveredQty()
  {
    return deliveredQty;
  }
}

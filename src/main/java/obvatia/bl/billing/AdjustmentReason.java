package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Why an invoice was adjusted at the settlement of its route, e.g. "UD" undeliverable.
 */
public class AdjustmentReason extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  // 1 when the reason adjusts the invoice
  private int invoiceAdjustment;
  // how the invoice is cancelled for the reason (4 entirely)
  private int cancelInvoice;

  public AdjustmentReason()
  {
    this(-1);
  }

  public AdjustmentReason(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public int getInvoiceAdjustment()
  {
    return invoiceAdjustment;
  }

  public int getCancelInvoice()
  {
    return cancelInvoice;
  }
}

/*
 * One invoice line, tied to its InvoiceHeader and typed by an InvoiceLineType; both are only read
 * here, and subclasses such as InvoiceLineProduct add fields like the delivered quantity.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A line of an invoice.
 */
public class InvoiceLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private InvoiceLineType invoiceLineType;
  // the invoice the line is on
  private InvoiceHeader invoiceHeader;

  public InvoiceLine()
  {
    this(-1);
  }

  public InvoiceLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public InvoiceLineType getInvoiceLineType()
  {
    return invoiceLineType;
  }

  public InvoiceHeader getInvoiceHeader()
  {
    return invoiceHeader;
  }
}

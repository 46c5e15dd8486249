package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;

/**
 * The few data of an invoice that the financial details of a customer show; it stands for the invoice.
 */
public class DTOInvoiceHeaderForCustomerFinancialDetails extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DTOInvoiceHeaderForCustomerFinancialDetails()
  {
    this(-1);
  }

  public DTOInvoiceHeaderForCustomerFinancialDetails(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  /**
   * Returns the invoice this stands for, with the ID only.
   */
  public InvoiceHeader getInvoiceHeader(long invoiceHeaderID)
  {
    return new InvoiceHeader(invoiceHeaderID);
  }
}

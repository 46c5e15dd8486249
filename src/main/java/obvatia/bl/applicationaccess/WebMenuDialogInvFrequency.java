package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceFrequency;

/**
 * An invoice frequency for which the business intelligence content of a web menu dialog is shown.
 */
public class WebMenuDialogInvFrequency extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private InvoiceFrequency invoiceFrequency;

  public WebMenuDialogInvFrequency()
  {
    this(-1);
  }

  public WebMenuDialogInvFrequency(long id)
  {
    super(id);
  }

  public InvoiceFrequency getInvoiceFrequency()
  {
    return invoiceFrequency;
  }

  public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency)
  {
    this.invoiceFrequency = invoiceFrequency;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

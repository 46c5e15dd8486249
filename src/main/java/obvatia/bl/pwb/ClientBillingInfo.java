package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * How a client of the residential linen is invoiced.
 */
public class ClientBillingInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /** to whom the invoice goes (JClient.SendInvoiceRBGroup) */
  private int sendInvoiceTo;
  private String bankAccount;
  private String ibanNumber;
  private InvoiceCategory invoiceCategory;
  /** whether the client pays himself (JClient.SelfPaymentRBGroup) */
  private int selfPayment;

  public ClientBillingInfo()
  {
    this(-1);
  }

  public ClientBillingInfo(long id)
  {
    super(id);
  }

  public int getSendInvoiceTo()
  {
    return sendInvoiceTo;
  }

  public String getBankAccount()
  {
    return bankAccount;
  }

  public String getIbanNumber()
  {
    return ibanNumber;
  }

  public InvoiceCategory getInvoiceCategory()
  {
    return invoiceCategory;
  }

  public int getSelfPayment()
  {
    return selfPayment;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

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

  public void setSendInvoiceTo(int sendInvoiceTo)
  {
    this.sendInvoiceTo = sendInvoiceTo;
  }

  public String getBankAccount()
  {
    return bankAccount;
  }

  public void setBankAccount(String bankAccount)
  {
    this.bankAccount = bankAccount;
  }

  public String getIbanNumber()
  {
    return ibanNumber;
  }

  public void setIbanNumber(String ibanNumber)
  {
    this.ibanNumber = ibanNumber;
  }

  public InvoiceCategory getInvoiceCategory()
  {
    return invoiceCategory;
  }

  public void setInvoiceCategory(InvoiceCategory invoiceCategory)
  {
    this.invoiceCategory = invoiceCategory;
  }

  public int getSelfPayment()
  {
    return selfPayment;
  }

  public void setSelfPayment(int selfPayment)
  {
    this.selfPayment = selfPayment;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

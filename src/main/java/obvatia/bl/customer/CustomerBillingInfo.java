package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * How a customer (as debtor) gets its statements: the number of copies, by e-mail or not, with copies of the
 * invoices attached or not.
 */
public class CustomerBillingInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean sendStatementByEMail;
  private boolean attachInvoiceCopies;
  private int statementCopies;
  private boolean mergePDF;

  public CustomerBillingInfo()
  {
    this(-1);
  }

  public CustomerBillingInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public boolean isSendStatementByEMail()
  {
    return sendStatementByEMail;
  }

  public boolean isAttachInvoiceCopies()
  {
    return attachInvoiceCopies;
  }

  public int getStatementCopies()
  {
    return statementCopies;
  }

  public boolean isMergePDF()
  {
    return mergePDF;
  }
}

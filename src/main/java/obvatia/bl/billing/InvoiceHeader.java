package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * An invoice.
 */
public class InvoiceHeader extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long invoiceNumber;
  // the customer that pays it
  private obvatia.bl.customer.Customer debtor;
  // 1 invoice, 2 statement
  private int documentType;
  private java.sql.Date invoiceDate;
  private java.sql.Date cutOffDate;
  private double amount;
  // the number of the statement the invoice is on (0: on none yet)
  private long statementNumber;
  private boolean financeCharge;
  // of sending it by e-mail: 1 exported, 3 not exported
  private int emailStatus;
  // the part of the amount that is paid
  private double paidAmount;

  public java.sql.Date getInvoiceDate()
  {
    return invoiceDate;
  }

  public double getAmount()
  {
    return amount;
  }

  public double getPaidAmount()
  {
    return paidAmount;
  }

  // the run of the route the invoice is delivered on
  private RouteControl routeControl;
  private AdjustmentReason adjustmentReason;
  // of the tax calculation, as the tax statuses of RouteControlExtraInfo
  private int taxStatus;
  // how it is paid: 0 COD, 1 charge (as the payment types of ARTransaction)
  private int paymentType;

  public int getPaymentType()
  {
    return paymentType;
  }

  public RouteControl getRouteControl()
  {
    return routeControl;
  }

  public AdjustmentReason getAdjustmentReason()
  {
    return adjustmentReason;
  }

  public int getTaxStatus()
  {
    return taxStatus;
  }

  public long getInvoiceNumber()
  {
    return invoiceNumber;
  }

  public obvatia.bl.customer.Customer getDebtor()
  {
    return debtor;
  }

  public InvoiceHeader()
  {
    this(-1);
  }

  public InvoiceHeader(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

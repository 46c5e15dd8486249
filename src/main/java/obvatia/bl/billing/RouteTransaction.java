package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.sql.Timestamp;

/**
 * A transaction recorded on the run of a route, e.g. the adjustment of an invoice line at check-in. Its values
 * depend on its type: numberValue1 a quantity, doubleValue1 an amount, doubleValue2 a price, doubleValue3 a tax.
 */
public class RouteTransaction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private RouteControl routeControl;
  private RouteTransactionType routeTransactionType;
  private Customer customer;
  private InvoiceLine invoiceLine;
  // the adjusted invoice line charges a special charge or a tax
  private boolean specialChargeLine;
  private boolean taxLine;
  private long numberValue1;
  private double doubleValue1;
  private double doubleValue2;
  private double doubleValue3;
  private String remark;
  private Timestamp transactionTimestamp;

  public RouteTransaction()
  {
    this(-1);
  }

  public RouteTransaction(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public RouteControl getRouteControl()
  {
    return routeControl;
  }

  public RouteTransactionType getRouteTransactionType()
  {
    return routeTransactionType;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public InvoiceLine getInvoiceLine()
  {
    return invoiceLine;
  }

  public boolean isSpecialChargeLine()
  {
    return specialChargeLine;
  }

  public boolean isTaxLine()
  {
    return taxLine;
  }

  public long getNumberValue1()
  {
    return numberValue1;
  }

  public double getDoubleValue1()
  {
    return doubleValue1;
  }

  public double getDoubleValue2()
  {
    return doubleValue2;
  }

  public double getDoubleValue3()
  {
    return doubleValue3;
  }

  public String getRemark()
  {
    return remark;
  }

  public Timestamp getTransactionTimestamp()
  {
    return transactionTimestamp;
  }
}

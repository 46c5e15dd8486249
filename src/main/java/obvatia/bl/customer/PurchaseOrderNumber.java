/*
 * Stores a customer's purchase order number on a contract, valid between a start and an end date
 * held as java.sql.Date values. The class only holds these values and does not check that the
 * start comes before the end or that either date is set.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.contract.ContractCustomer;

import java.sql.Date;

/**
 * A purchase order number of a customer on a contract, valid from a start to an end date.
 */
public class PurchaseOrderNumber extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private ContractCustomer contractCustomer;
  private String poNumber;
  private Date startDate;
  private Date endDate;

  public PurchaseOrderNumber()
  {
    this(-1);
  }

  public PurchaseOrderNumber(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public void setContractCustomer(ContractCustomer contractCustomer)
  {
    this.contractCustomer = contractCustomer;
  }

  public String getPoNumber()
  {
    return poNumber;
  }

  public Date getStartDate()
  {
    return startDate;
  }

  /**
   * Any date, including null, is stored as given.
   */
  public void setStartDate(Date startDate)
  {
    this.startDate = startDate;
  }

  public Date getEndDate()
  {
    return endDate;
  }

  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }
}

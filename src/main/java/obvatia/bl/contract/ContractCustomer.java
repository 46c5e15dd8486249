/*
 * Links a customer to a contract for a period, with an install date, a brand, a purchase order
 * number and a gain/loss record. Each field is set and read directly. Nothing here checks the
 * dates against each other or the customer against the contract's own customer.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * The link of a customer to a contract, from a start date.
 */
public class ContractCustomer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ContractCustomer()
  {
    this(-1);
  }

  public ContractCustomer(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  // the contract and the customer, the period the customer is on the contract and the date of installation
  private Contract contract;
  private obvatia.bl.customer.Customer customer;
  private java.sql.Date startDateCustomerContract;
  /**
   * An end date earlier than the start date is stored as given. The date getters return the stored
   * java.sql.Date itself, so calling setTime on a result changes this link.
   */
  private java.sql.Date endDateCustomerContract;
  private java.sql.Date installDate;
  /**
   * Brand code and description have getters only, so no method of this class changes them.
   */
  private String brandCode;
  private String brandDescription;
  /**
   * ContractCustomerGainLoss's constructor takes this link's id, so a gain/loss record is built
   * with that id. The setter stores whatever object it is given, null included.
   */
  private ContractCustomerGainLoss contractCustomerGainLoss;
  /**
   * Used as the contract's purchaseOrderType says; with type 5, for example, it serves only as a
   * reference.
   */
  private String purchaseOrderNumber;

  public Contract getContract()
  {
    return contract;
  }

  public void setContract(Contract contract)
  {
    this.contract = contract;
  }

  public obvatia.bl.customer.Customer getCustomer()
  {
    return customer;
  }

  public void setCustomer(obvatia.bl.customer.Customer customer)
  {
    this.customer = customer;
  }

  public java.sql.Date getStartDateCustomerContract()
  {
    return startDateCustomerContract;
  }

  public void setStartDateCustomerContract(java.sql.Date startDateCustomerContract)
  {
    this.startDateCustomerContract = startDateCustomerContract;
  }

  public java.sql.Date getEndDateCustomerContract()
  {
    return endDateCustomerContract;
  }

  public void setEndDateCustomerContract(java.sql.Date endDateCustomerContract)
  {
    this.endDateCustomerContract = endDateCustomerContract;
  }

  public java.sql.Date getInstallDate()
  {
    return installDate;
  }

  public void setInstallDate(java.sql.Date installDate)
  {
    this.installDate = installDate;
  }

  public String getBrandCode()
  {
    return brandCode;
  }

  public String getBrandDescription()
  {
    return brandDescription;
  }

  public ContractCustomerGainLoss getContractCustomerGainLoss()
  {
    return contractCustomerGainLoss;
  }

  public void setContractCustomerGainLoss(ContractCustomerGainLoss contractCustomerGainLoss)
  {
    this.contractCustomerGainLoss = contractCustomerGainLoss;
  }

  public String getPurchaseOrderNumber()
  {
    return purchaseOrderNumber;
  }

  public void setPurchaseOrderNumber(String purchaseOrderNumber)
  {
    this.purchaseOrderNumber = purchaseOrderNumber;
  }
}

package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A contract (agreement template) that customers are linked to.
 */
public class Contract extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Contract()
  {
    this(-1);
  }

  public Contract(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  // who owns the contract: a master agreement, a name, or a customer
  private obvatia.bl.customer.MasterAgreement masterAgreement;
  private String owner;
  private obvatia.bl.customer.Customer customer;
  // how purchase order numbers are used for the contract (5: as a reference only)
  private int purchaseOrderType;

  public obvatia.bl.customer.MasterAgreement getMasterAgreement()
  {
    return masterAgreement;
  }

  public String getOwner()
  {
    return owner;
  }

  public obvatia.bl.customer.Customer getCustomer()
  {
    return customer;
  }

  public void setCustomer(obvatia.bl.customer.Customer customer)
  {
    this.customer = customer;
  }

  public int getPurchaseOrderType()
  {
    return purchaseOrderType;
  }
}

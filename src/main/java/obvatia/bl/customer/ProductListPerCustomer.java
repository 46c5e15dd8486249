/*
 * Records one entry of a customer's product list: the customer, the product with its size
 * definition and finishing method, the contract and contract product the entry came from, and
 * three flags and a number that steer charging and packing reports. The state is plain fields
 * behind accessors. A new entry starts with every flag false, the number 0 and every reference
 * null, and fillDefaultValues leaves it that way.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A product in the product list of a customer, with how it is charged.
 */
public class ProductListPerCustomer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean notChargeOutstandingLoans;
  private boolean chargeLossForPool;
  private boolean minResidualValueAmount;
  /**
   * Kept as an int rather than a boolean, so it can hold values other than 0 and 1; it starts at
   * 0.
   */
  private int suppressOnPackingReports;
  private Customer customer;
  private obvatia.bl.product.Product product;
  private obvatia.bl.product.SizeDefinition sizeDefinition;
  /** how the customer has the product finished */
  private obvatia.bl.product.FinishingMethod finishingMethod;

  public Customer getCustomer()
  {
    return customer;
  }

  public obvatia.bl.product.Product getProduct()
  {
    return product;
  }

  public obvatia.bl.product.SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public obvatia.bl.product.FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  /**
   * Passes -1 as the id to the id constructor, so both constructors end in the same super call.
   */
  public ProductListPerCustomer()
  {
    this(-1);
  }

  public ProductListPerCustomer(long id)
  {
    super(id);
  }

  /**
   * Sets nothing, so an entry keeps the Java defaults of false flags, 0 and null references until
   * the setters are called.
   */
  @Override
  public void fillDefaultValues()
  {
  }

  public boolean isNotChargeOutstandingLoans()
  {
    return notChargeOutstandingLoans;
  }

  public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans)
  {
    this.notChargeOutstandingLoans = notChargeOutstandingLoans;
  }

  public boolean isChargeLossForPool()
  {
    return chargeLossForPool;
  }

  public void setChargeLossForPool(boolean chargeLossForPool)
  {
    this.chargeLossForPool = chargeLossForPool;
  }

  public boolean isMinResidualValueAmount()
  {
    return minResidualValueAmount;
  }

  public void setMinResidualValueAmount(boolean minResidualValueAmount)
  {
    this.minResidualValueAmount = minResidualValueAmount;
  }

  public void setSuppressOnPackingReports(int suppressOnPackingReports)
  {
    this.suppressOnPackingReports = suppressOnPackingReports;
  }

  public void setProduct(obvatia.bl.product.Product product)
  {
    this.product = product;
  }

  public void setSizeDefinition(obvatia.bl.product.SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public void setFinishingMethod(obvatia.bl.product.FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  /** the contract the line was taken from, and its product there */
  private obvatia.bl.contract.Contract contract;
  /**
   * Paired with the contract above; both start null, and only the contract can be set here.
   */
  private obvatia.bl.contract.ContractProduct contractProduct;

  public obvatia.bl.contract.Contract getContract()
  {
    return contract;
  }

  public void setContract(obvatia.bl.contract.Contract contract)
  {
    this.contract = contract;
  }

  public obvatia.bl.contract.ContractProduct getContractProduct()
  {
    return contractProduct;
  }
}

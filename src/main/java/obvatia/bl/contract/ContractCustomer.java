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
}

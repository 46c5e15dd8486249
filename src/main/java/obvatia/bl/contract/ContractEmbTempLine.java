package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A line (one emblem) of an emblem template of a contract.
 */
public class ContractEmbTempLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ContractEmbTempLine()
  {
    this(-1);
  }

  public ContractEmbTempLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

/*
 * Persistent emblem template of a contract carrying only its inherited id; the no-argument
 * constructor passes -1.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * An emblem template of a contract.
 */
public class ContractEmbTemp extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ContractEmbTemp()
  {
    this(-1);
  }

  public ContractEmbTemp(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

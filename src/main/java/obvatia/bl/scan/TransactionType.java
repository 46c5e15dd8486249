package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * The kind of transaction a scan records (in-scan, out-scan, rag, ...), with its descriptions.
 */
public class TransactionType extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  public TransactionType()
  {
    this(-1);
  }

  public TransactionType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

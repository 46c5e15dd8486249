package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * An export of transactions to the general ledger.
 */
public class GLExport extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public GLExport()
  {
    this(-1);
  }

  public GLExport(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

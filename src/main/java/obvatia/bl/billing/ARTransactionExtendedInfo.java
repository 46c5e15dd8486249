/*
 * Holds no fields of its own; the constructors only pass an ID, -1 when none is given, and
 * fillDefaultValues does nothing.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Extra information on an accounts-receivable transaction.
 */
public class ARTransactionExtendedInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public ARTransactionExtendedInfo()
  {
    this(-1);
  }

  public ARTransactionExtendedInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

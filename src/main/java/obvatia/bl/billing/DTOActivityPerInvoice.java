/*
 * Holds no fields of its own; the constructors only pass an ID, -1 when none is given, to
 * PersistentObject.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The activity an invoice belongs to.
 */
public class DTOActivityPerInvoice extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DTOActivityPerInvoice()
  {
    this(-1);
  }

  public DTOActivityPerInvoice(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

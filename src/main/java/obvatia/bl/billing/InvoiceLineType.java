package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A type of invoice line (rent, wash, weight, special charge, ...); its type number tells which.
 */
public class InvoiceLineType extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private int type;

  public InvoiceLineType()
  {
    this(-1);
  }

  public InvoiceLineType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public int getType()
  {
    return type;
  }
}

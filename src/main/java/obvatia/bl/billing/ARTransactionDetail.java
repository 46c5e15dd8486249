/*
 * Holds one detail line of an accounts-receivable transaction; the owning ARTransaction can be set
 * but not read back, and fillDefaultValues changes nothing.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A detail line of an accounts-receivable transaction.
 */
public class ARTransactionDetail extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private ARTransaction artransaction;

  public ARTransactionDetail()
  {
    this(-1);
  }

  public ARTransactionDetail(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public void setArtransaction(ARTransaction artransaction)
  {
    this.artransaction = artransaction;
  }
}

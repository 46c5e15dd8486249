/*
 * Records, for one packing note line, the contract, delivered, overuse and comparison quantities,
 * all read-only here. No constructor or fillDefaultValues sets them, so a new object holds zero
 * quantities and a null line.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNoteLine;

/**
 * The overuse of a product at a delivery: more was delivered than the contract covers.
 */
public class OveruseHistory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private PackingNoteLine packingNoteLine;
  private long contractQty;
  private long deliveredQty;
  /**
   * Kept as its own value and returned as stored, not computed from delivered minus contract
   * quantity.
   */
  private long overuseQty;
  private long comparisonQty;

  public OveruseHistory()
  {
    this(-1);
  }

  public OveruseHistory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public PackingNoteLine getPackingNoteLine()
  {
    return packingNoteLine;
  }

  public long getContractQty()
  {
    return contractQty;
  }

  public long getDeliveredQty()
  {
    return deliveredQty;
  }

  public long getOveruseQty()
  {
    return overuseQty;
  }

  public long getComparisonQty()
  {
    return comparisonQty;
  }
}

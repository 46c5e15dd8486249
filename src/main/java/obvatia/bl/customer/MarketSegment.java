package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A market segment (e.g. hospitals) that customers belong to.
 */
public class MarketSegment extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public MarketSegment()
  {
    this(-1);
  }

  public MarketSegment(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

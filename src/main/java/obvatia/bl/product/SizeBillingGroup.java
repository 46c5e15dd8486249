package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A group of sizes that are billed at one price.
 */
public class SizeBillingGroup extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public SizeBillingGroup()
  {
    this(-1);
  }

  public SizeBillingGroup(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A delivery lot: the items to deliver together. Its status tells how far the lot is: 2 the stock available is
 * checked, 3 the items are being scanned, 4 all items are scanned.
 */
public class DeliveryLoad extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private int status;

  public DeliveryLoad()
  {
    this(-1);
  }

  public DeliveryLoad(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    status = 0;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }
}

package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * A stay: where an item or a container is in its cycle (for instance out at the customer, or scanned in at the
 * laundry), known by its number.
 */
public class Stay extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private int stayNr;

  public Stay()
  {
    this(-1);
  }

  public Stay(long id)
  {
    super(id);
  }

  public int getStayNr()
  {
    return stayNr;
  }

  public void setStayNr(int stayNr)
  {
    this.stayNr = stayNr;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

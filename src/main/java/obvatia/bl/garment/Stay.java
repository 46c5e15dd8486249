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

  // the kind of stay (StayTableModel gives its text)
  private int stayType;
  // the description the factory gave it
  private String factoryDescription;
  // whether items in this stay count in a rag batch
  private boolean includedRagInBatch;
  // where the item is: 1 laundry, 2 customer, 3 repair, 4 transport
  private short location;

  public int getStayType()
  {
    return stayType;
  }

  public String getFactoryDescription()
  {
    return factoryDescription;
  }

  public boolean isIncludedRagInBatch()
  {
    return includedRagInBatch;
  }

  public void setIncludedRagInBatch(boolean includedRagInBatch)
  {
    this.includedRagInBatch = includedRagInBatch;
  }

  public short getLocation()
  {
    return location;
  }

  public void setLocation(short location)
  {
    this.location = location;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

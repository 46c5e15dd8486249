package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * The soil inscan of a residential item into a batch: the item was received soiled with the batch.
 */
public class SoilInscan extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Batch batch;
  private UniqueResidentialItem uniqueResidentialItem;

  public SoilInscan()
  {
    this(-1);
  }

  public SoilInscan(long id)
  {
    super(id);
  }

  public Batch getBatch()
  {
    return batch;
  }

  public void setBatch(Batch batch)
  {
    this.batch = batch;
  }

  public UniqueResidentialItem getUniqueResidentialItem()
  {
    return uniqueResidentialItem;
  }

  public void setUniqueResidentialItem(UniqueResidentialItem uniqueResidentialItem)
  {
    this.uniqueResidentialItem = uniqueResidentialItem;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

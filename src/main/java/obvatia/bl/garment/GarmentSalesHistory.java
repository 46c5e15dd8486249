package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A sale of a garment to a customer or wearer.
 */
public class GarmentSalesHistory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public GarmentSalesHistory()
  {
    this(-1);
  }

  public GarmentSalesHistory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

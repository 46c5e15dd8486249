package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A stock room that a work order can be served from.
 */
public class DTOStockroomForWO extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DTOStockroomForWO()
  {
    this(-1);
  }

  public DTOStockroomForWO(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

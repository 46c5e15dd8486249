package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * The data of a business unit that delivery notes are generated with.
 */
public class DTOBusinessUnitForDeliveryNoteGeneration extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DTOBusinessUnitForDeliveryNoteGeneration()
  {
    this(-1);
  }

  public DTOBusinessUnitForDeliveryNoteGeneration(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Modification;

/**
 * A modification made to a unique item, with its place (1 to 3) among the modifications of the item.
 */
public class UniqueItemModification extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Modification modification;
  private short sequenceNumber;

  public UniqueItemModification()
  {
    this(-1);
  }

  /**
   * @param modificationID the ID of the modification made to the item
   */
  public UniqueItemModification(long modificationID)
  {
    super(-1);
    modification = new Modification(modificationID);
  }

  @Override
  public void fillDefaultValues()
  {
    modification = null;
    sequenceNumber = 0;
  }

  public short getSequenceNumber()
  {
    return sequenceNumber;
  }

  public void setSequenceNumber(short sequenceNumber)
  {
    this.sequenceNumber = sequenceNumber;
  }
}

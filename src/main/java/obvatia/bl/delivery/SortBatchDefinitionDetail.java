/*
 * Holds one sorting rule of a sort batch definition as a persistent record: the owning batch by
 * ID, its position, axis, item and sort value with their descriptions, and an inactive mark. The
 * sequence number and the database flag are the only state that can be set, through the
 * IPOSequence methods.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

/**
 * One line of the contents of a sort batch definition: in which sequence, on which axis, an item is sorted by a sort
 * value.
 */
public class SortBatchDefinitionDetail extends PersistentObject implements IPOSequence
{
  private static final long serialVersionUID = 1L;

  /**
   * The definition that the line belongs to is kept as a plain ID, not as an object reference.
   */
  private long sortBatchID;
  private short sequenceNumber;
  private int axis;
  private String item;
  private String itemDescription;
  private String sortValue;
  private String sortValueDescription;
  private boolean inactive;
  /**
   * fillDefaultValues sets nothing, so this stays the char zero until setDbFlag is called.
   */
  private char dbFlag;

  public SortBatchDefinitionDetail()
  {
    this(-1);
  }

  public SortBatchDefinitionDetail(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public long getSortBatchID()
  {
    return sortBatchID;
  }

  /**
   * A short, so the position can go no higher than 32767.
   */
  @Override
  public short getSequenceNumber()
  {
    return sequenceNumber;
  }

  @Override
  public void setSequenceNumber(short sequenceNumber)
  {
    this.sequenceNumber = sequenceNumber;
  }

  public int getAxis()
  {
    return axis;
  }

  public String getItem()
  {
    return item;
  }

  public String getItemDescription()
  {
    return itemDescription;
  }

  public String getSortValue()
  {
    return sortValue;
  }

  public String getSortValueDescription()
  {
    return sortValueDescription;
  }

  public boolean isInactive()
  {
    return inactive;
  }

  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }
}

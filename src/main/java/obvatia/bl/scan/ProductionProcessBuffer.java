/*
 * Keeps one buffer as a persistent record with a sequence number, a code, a description and an
 * active flag, each read and written through plain accessors with no checks.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A buffer of the production process: a place where items wait between two steps of the laundry.
 */
public class ProductionProcessBuffer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private int sequenceNumber;
  private String code;
  private String description;
  private boolean active;

  public ProductionProcessBuffer()
  {
    this(-1);
  }

  public ProductionProcessBuffer(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    sequenceNumber = 0;
    code = null;
    description = null;
    // A reset buffer is active, unlike the Java default of false that the field has until this
    // method runs.
    active = true;
  }

  public int getSequenceNumber()
  {
    return sequenceNumber;
  }

  public void setSequenceNumber(int sequenceNumber)
  {
    this.sequenceNumber = sequenceNumber;
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }
}

package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A business unit of the laundry: the company part that customers are served and invoiced by.
 */
public class BusinessUnit extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public BusinessUnit()
  {
    this(-1);
  }

  public BusinessUnit(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }

  // the plant of the business unit, and how its packing note numbers are made: prefix and total length
  private Plant plant;
  private String packNoteNumberPrefix;
  private int packNoteNumberLength;

  public Plant getPlant()
  {
    return plant;
  }

  public String getPackNoteNumberPrefix()
  {
    return packNoteNumberPrefix;
  }

  public int getPackNoteNumberLength()
  {
    return packNoteNumberLength;
  }
}

package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A department of a plant: a part of the laundry site where the linen is processed.
 */
public class PlantDepartment extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PlantDepartment()
  {
    this(-1);
  }

  public PlantDepartment(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }

  private String code;

  public String getCode()
  {
    return code;
  }

  // the description of the department, and the plant it belongs to
  private String description;
  private Plant plant;

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }
}

package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A machine of a plant department.
 */
public class PlantDepartmentMachine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PlantDepartmentMachine()
  {
    this(-1);
  }

  public PlantDepartmentMachine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

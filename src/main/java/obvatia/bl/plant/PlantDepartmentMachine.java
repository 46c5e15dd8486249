/*
 * Links one machine to one plant department through two references set by plain setters. Both stay
 * null until set, because fillDefaultValues assigns nothing.
 */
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
    // Delegates with ID -1; neither constructor calls fillDefaultValues.
    this(-1);
  }

  public PlantDepartmentMachine(long id)
  {
    super(id);
  }

  // the department, and its machine
  private PlantDepartment plantDepartment;
  private obvatia.bl.product.Machine machine;

  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public void setPlantDepartment(PlantDepartment plantDepartment)
  {
    this.plantDepartment = plantDepartment;
  }

  public obvatia.bl.product.Machine getMachine()
  {
    return machine;
  }

  public void setMachine(obvatia.bl.product.Machine machine)
  {
    this.machine = machine;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}

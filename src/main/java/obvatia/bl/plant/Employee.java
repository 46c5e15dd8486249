package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * An employee of the laundry.
 */
public class Employee extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long employeeNumber;
  private String name;

  public Employee()
  {
    this(-1);
  }

  public Employee(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public long getEmployeeNumber()
  {
    return employeeNumber;
  }

  public String getName()
  {
    return name;
  }

  // the device the employee uses on the route (drivers)
  private obvatia.bl.garment.MobileDevice mobileDevice;

  public obvatia.bl.garment.MobileDevice getMobileDevice()
  {
    return mobileDevice;
  }
}

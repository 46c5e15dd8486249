/*
 * Links one employee function to one dialog, with a flag saying whether holders of that function
 * may select the dialog. It only stores the values given through its setters and adds no checks.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;

/**
 * Whether employees with the function may select the dialog.
 */
public class EmployeeFunctionDialogs extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private EmployeeFunction employeeFunction;
  private Dialogs dialogs;
  /**
   * Stays false until setSelectable is called, since the constructors never call fillDefaultValues
   * and it sets nothing anyway.
   */
  private boolean selectable;

  public EmployeeFunctionDialogs()
  {
    this(-1);
  }

  public EmployeeFunctionDialogs(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public EmployeeFunction getEmployeeFunction()
  {
    return employeeFunction;
  }

  public void setEmployeeFunction(EmployeeFunction employeeFunction)
  {
    this.employeeFunction = employeeFunction;
  }

  public Dialogs getDialogs()
  {
    return dialogs;
  }

  public void setDialogs(Dialogs dialogs)
  {
    this.dialogs = dialogs;
  }

  public boolean isSelectable()
  {
    return selectable;
  }

  public void setSelectable(boolean selectable)
  {
    this.selectable = selectable;
  }
}

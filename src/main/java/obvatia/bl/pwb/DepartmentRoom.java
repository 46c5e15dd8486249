/*
 * Holds a room number and the Department it lies in, as a persistent object that ClientResident
 * points to. ClientSRCTableRowHelper reads both for a resident's search row, and a null department
 * leaves the department number and description columns null.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;

/**
 * A room of a department of a residential customer, where clients (residents) live.
 */
public class DepartmentRoom extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String roomNumber;
  private Department department;

  public DepartmentRoom()
  {
    this(-1);
  }

  public DepartmentRoom(long id)
  {
    super(id);
  }

  public String getRoomNumber()
  {
    return roomNumber;
  }

  public void setRoomNumber(String roomNumber)
  {
    this.roomNumber = roomNumber;
  }

  public Department getDepartment()
  {
    return department;
  }

  public void setDepartment(Department department)
  {
    this.department = department;
  }

  @Override
  public void fillDefaultValues()
  {
    roomNumber = "";
  }
}

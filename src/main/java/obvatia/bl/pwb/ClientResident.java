package obvatia.bl.pwb;

import java.sql.Date;

/**
 * A client who lives in a room of a department of the customer (a resident of a care home).
 */
public class ClientResident extends Client
{
  private static final long serialVersionUID = 1L;

  private DepartmentRoom departmentRoom;
  private Date deceseadDate;

  public ClientResident()
  {
    this(-1);
  }

  public ClientResident(long id)
  {
    super(id);
  }

  public DepartmentRoom getDepartmentRoom()
  {
    return departmentRoom;
  }

  public void setDepartmentRoom(DepartmentRoom departmentRoom)
  {
    this.departmentRoom = departmentRoom;
  }

  public Date getDeceseadDate()
  {
    return deceseadDate;
  }

  public void setDeceseadDate(Date deceseadDate)
  {
    this.deceseadDate = deceseadDate;
  }
}

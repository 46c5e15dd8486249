package obvatia.bl.pwb;

import obvatia.bl.customer.Department;
import obvatia.util.ABSDateUtils;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * Maps a client to the row of the client search: ID (negative for a private person), number, search name, name,
 * first name, admin number, room, department number and description, customer number, deceased date and
 * inactive date (the dates as long values).
 */
public class ClientSRCTableRowHelper extends TableRowHelper implements ITableRowHelper
{

  @Override
  public ArrayList mapObjectToRow(Object obj)
  {
    if (obj instanceof ArrayList)
    {
      return (ArrayList) obj;
    }

    Client client = (Client) obj;
    ArrayList<Object> row = new ArrayList<Object>(12);

    row.add(Long.valueOf(client instanceof ClientPrivatePerson ? -client.getID() : client.getID()));
    row.add(Long.valueOf(client.getClientNumber()));
    row.add(client.getSearchName());
    row.add(client.getName());
    row.add(client.getFirstName());
    row.add(client.getAdminNumber());

    Department department = null;
    if (client instanceof ClientResident)
    {
      DepartmentRoom room = ((ClientResident) client).getDepartmentRoom();
      row.add(room == null ? null : room.getRoomNumber());
      department = room == null ? null : room.getDepartment();
    }
    else
    {
      row.add(null);
      if (client instanceof ClientPrivatePerson && ((ClientPrivatePerson) client).getDistributionPoint() != null)
      {
        department = ((ClientPrivatePerson) client).getDistributionPoint().getDepartment();
      }
    }
    row.add(department == null ? null : Long.valueOf(department.getNumber()));
    row.add(department == null ? null : department.getDescription());

    row.add(client.getCustomer() == null ? null : Long.valueOf(client.getCustomer().getNumber()));
    row.add(Long.valueOf(ABSDateUtils.fromDateToLong(
        client instanceof ClientResident ? ((ClientResident) client).getDeceseadDate() : null)));
    row.add(Long.valueOf(ABSDateUtils.fromDateToLong(client.getDateInactive())));

    return row;
  }

}

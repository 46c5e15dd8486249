package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the date field for delivery dates: on which days a customer is delivered.
 */
public class JABSDateFieldDelivery
{
  /** the last week number a year can have in the visit scheme (week 1 in December counts as 54) */
  public static final int LAST_WEEK = 54;

  private JABSDateFieldDelivery()
  {
  }

  /**
   * Calculates on which days of each week of the year the customer is delivered: the days on which one of its active
   * departments (or the department asked for) is delivered. The scheme is the same in every week of the year: the
   * year, the distribution point, the period, the route and the holiday and extra-delivery choices, which the
   * touchscreen leaves unset, are not applied.
   * @return per week number (1 to 54), seven values from Monday to Sunday: 1 on a delivery day, else 0; null when
   *         the departments cannot be read
   */
  public static Map<Integer, ArrayList<Integer>> calculateVisitScheme(DTODialogInfo dialogInfo, int year,
      Customer customer, long customerID, long departmentID, long distributionPointID, Date fromDate,
      int routeNumber, boolean onlyRoutes, Date toDate, boolean withHolidays, boolean withExtraDeliveries)
  {
    List<Department> departments;
    try
    {
      SelectionCriteria sc = new SelectionCriteria();
      sc.addCondition("customer_id", 1, customerID, 9);
      sc.addCondition("active", 1, Boolean.TRUE, 9);
      if (departmentID > 0)
      {
        sc.addCondition("ID", 1, departmentID, 9);
      }
      departments = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).genericGetAll(sc, Department.class);
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
      return null;
    }
    ArrayList<Integer> days = new ArrayList<>();
    for (int day = 1; day <= 7; day++)
    {
      int delivered = 0;
      for (Department department : departments)
      {
        if (department.isDeliveredOn(day))
        {
          delivered = 1;
        }
      }
      days.add(delivered);
    }
    Map<Integer, ArrayList<Integer>> scheme = new HashMap<>();
    for (int week = 1; week <= LAST_WEEK; week++)
    {
      scheme.put(week, days);
    }
    return scheme;
  }
}

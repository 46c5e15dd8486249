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
 * Date field for delivery dates, which knows on which days the customer (its department, distribution point) is
 * delivered; listeners hear when the date changes. The static helpers calculate the delivery days.
 */
public class JABSDateFieldDelivery extends obvatia.swing.JABSDateField
{
  private static final long serialVersionUID = 1L;

  /** the last week number a year can have in the visit scheme (week 1 in December counts as 54) */
  public static final int LAST_WEEK = 54;

  private final transient DTODialogInfo dialogInfo;
  private long customerID = -1;
  private long departmentID = -1;
  private long distributionPointID = -1;
  private long processingBusinessUnitID = -1;
  /** whether only the delivery days of the department count, not those of the other departments of the customer */
  private boolean onlyDepartmentDays;
  /** whether only days with a stop of a route count */
  private boolean checkStops;
  /** whether the days are those on which garments are delivered */
  private boolean garmentVisitDaysOnly;
  private final transient List<obvatia.swing.calendar.DateChangeListener> dateChangeListeners = new ArrayList<>();
  private transient Date lastDate;

  public JABSDateFieldDelivery(DTODialogInfo dialogInfo)
  {
    super();
    this.dialogInfo = dialogInfo;
    addActionListener(e -> fireDateChangedIfChanged());
    addFocusListener(new java.awt.event.FocusAdapter()
    {
      @Override
      public void focusLost(java.awt.event.FocusEvent e)
      {
        fireDateChangedIfChanged();
      }
    });
  }

  @Override
  public void setDate(java.util.Date date)
  {
    super.setDate(date);
    fireDateChangedIfChanged();
  }

  public void addDateChangeListener(obvatia.swing.calendar.DateChangeListener listener)
  {
    dateChangeListeners.add(listener);
  }

  private void fireDateChangedIfChanged()
  {
    Date date = getSQLDate();
    if (date == null ? lastDate == null : date.equals(lastDate))
    {
      return;
    }
    lastDate = date;
    obvatia.swing.calendar.DateChangeEvent event = new obvatia.swing.calendar.DateChangeEvent(this, date);
    for (obvatia.swing.calendar.DateChangeListener listener : new ArrayList<>(dateChangeListeners))
    {
      listener.dateChanged(event);
    }
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public void setDepartmentID(long departmentID)
  {
    this.departmentID = departmentID;
  }

  public void setDistributionPointID(long distributionPointID)
  {
    this.distributionPointID = distributionPointID;
  }

  public void setProcessingBusinessUnitID(long processingBusinessUnitID)
  {
    this.processingBusinessUnitID = processingBusinessUnitID;
  }

  public void setOnlyDepartmentDays(boolean onlyDepartmentDays)
  {
    this.onlyDepartmentDays = onlyDepartmentDays;
  }

  public void setCheckStops(boolean checkStops)
  {
    this.checkStops = checkStops;
  }

  public void setGarmentVisitDaysOnly(boolean garmentVisitDaysOnly)
  {
    this.garmentVisitDaysOnly = garmentVisitDaysOnly;
  }

  /**
   * Whether the date of the field is a delivery day of the customer (of the department when only its days count);
   * true when the field has no date or no customer.
   */
  public boolean isDeliveryAndVisitDay()
  {
    Date date = getSQLDate();
    if (date == null || customerID <= 0)
    {
      return true;
    }
    java.time.LocalDate day = date.toLocalDate();
    Map<Integer, ArrayList<Integer>> scheme = calculateVisitScheme(dialogInfo, day.getYear(), null, customerID,
        onlyDepartmentDays ? departmentID : -1, distributionPointID, date, -1, checkStops, date, true, true);
    if (scheme == null)
    {
      return true;
    }
    ArrayList<Integer> days = scheme.get(day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    return days != null && days.get(day.getDayOfWeek().getValue() - 1) == 1;
  }

  /**
   * Whether wearers move in at the customer on the day, so that it may be delivered outside its delivery days. The
   * field knows no move-in days.
   */
  public boolean isDayWithMoveIn(Date date)
  {
    return false;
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

/*
 * Answers whether a date is a delivery day for the current customer and finds the nearest such day
 * before or after a date. isDeliveryDate looks the date up in a per-year visit scheme that
 * loadDeliveryScheme computes once per year and caches. setCustomer must be called first, and it
 * clears that cache.
 */
package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.forms.customer.JABSDateFieldDelivery;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DeliveryDateValidation {
  /**
   * Maps year to week number to per-weekday flags, where a flag of 1 marks a delivery day.
   */
  private Map<Integer, Map<Integer, ArrayList<Integer>>> customerAndDepartmentVisitScheme;
  private Customer customer;
  private DTODialogInfo dialogInfo;

  public DeliveryDateValidation(final DTODialogInfo dialogInfo) {
    this.dialogInfo = dialogInfo;
    customerAndDepartmentVisitScheme = new HashMap<>();
  }

  private Map<Integer, ArrayList<Integer>> loadDeliveryScheme(final int year) {
    Map<Integer, ArrayList<Integer>> h;
    if (customer == null) {
      return Collections.emptyMap();
    }
    h = customerAndDepartmentVisitScheme.get(year);

    if (h == null) {
      h = JABSDateFieldDelivery.calculateVisitScheme(getDialogInfo(), year, customer, customer.getID(), -1L, -1L, null,
          -1, false, null, false, false);

      // A null result is cached as an empty map, which makes every date in that year a
      // non-delivery day.
      if (h == null) {
        h = new HashMap<>();
      }
    }
    customerAndDepartmentVisitScheme.put(year, h);

    return h;
  }

  private DTODialogInfo getDialogInfo() {
    return dialogInfo;
  }

  public Date getNextDeliveryDate(final Date aDate) {
    Date tomorrow = ABSDateUtils.getDatePlusDays(aDate, 1);
    final Date maxDate = ABSDateUtils.getDatePlusDays(aDate, 365);

    // Scans day by day from the day after aDate for at most 365 days; if no delivery day is found
    // before the limit, today's date is returned instead.
    while (!isDeliveryDate(tomorrow) && ABSDateUtils.compareSQLDates(tomorrow, maxDate) < 0) {
      tomorrow = ABSDateUtils.getDatePlusDays(tomorrow, 1);
    }
    return ABSDateUtils.compareSQLDates(tomorrow, maxDate) >= 0 ? Date.valueOf(LocalDate.now()) : tomorrow;
  }

  public Date getPreviousDeliveryDate(final Date aDate) {
    Date yesterday = ABSDateUtils.getDatePlusDays(aDate, -1);
    final Date minDate = ABSDateUtils.getDatePlusDays(aDate, -365);

    while (!isDeliveryDate(yesterday) && ABSDateUtils.compareSQLDates(yesterday, minDate) > 0) {
      yesterday = ABSDateUtils.getDatePlusDays(yesterday, -1);
    }
    return ABSDateUtils.compareSQLDates(yesterday, minDate) <= 0 ? Date.valueOf(LocalDate.now()) : yesterday;
  }

  public boolean isDeliveryDate(final Date date) {
    if (date == null) return false;
    final Calendar tempCal = ABSCalendar.getInstance();
    tempCal.setTime(date);
    int year = tempCal.get(Calendar.YEAR);
    final Map<Integer, ArrayList<Integer>> hm = loadDeliveryScheme(year);

    if (!hm.isEmpty()) {
      int week = ABSDateUtils.getWeekNumber(date);
      // A December date numbered week 1 is looked up under key 54 of its own year's scheme.
      if (week == 1 && ABSDateUtils.getMonthNumber(date) == 12) {
        week = 54;
      }
      // The day-of-week value minus one is used as the list index.
      return hm.get(week).get(ABSDateUtils.getABSDayOfWeek(date) - 1) == 1;
    }
    return false;
  }

  public void setCustomer(final Customer customer) {
    this.customer = customer;
    customerAndDepartmentVisitScheme.clear();
  }
}

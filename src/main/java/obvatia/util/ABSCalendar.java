package obvatia.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Calendar of the application: weeks start on Monday and week 1 is the first week with at least four days in the
 * new year (ISO 8601), whatever the locale of the machine.
 */
public class ABSCalendar
{
  private ABSCalendar()
  {
  }

  /**
   * Returns a calendar set to the current date and time.
   */
  public static Calendar getInstance()
  {
    Calendar calendar = new GregorianCalendar();
    calendar.setFirstDayOfWeek(Calendar.MONDAY);
    calendar.setMinimalDaysInFirstWeek(4);
    return calendar;
  }
}

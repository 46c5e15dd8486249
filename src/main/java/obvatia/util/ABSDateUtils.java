package obvatia.util;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Calendar;

/**
 * Date helpers. Dates travel to and from the application server as long values: the milliseconds of the date,
 * or NULL_DATE for no date.
 */
public class ABSDateUtils
{
  /** The long value that stands for no date. */
  public static final long NULL_DATE = Long.MIN_VALUE;

  private static final Date ABS_MIN_DATE = Date.valueOf(LocalDate.of(1900, 1, 1));
  private static final Date ABS_MAX_DATE = Date.valueOf(LocalDate.of(9999, 12, 31));

  private ABSDateUtils()
  {
  }

  public static long fromDateToLong(java.util.Date date)
  {
    return date == null ? NULL_DATE : date.getTime();
  }

  public static Date fromLongToDate(long value)
  {
    return value == NULL_DATE ? null : new Date(value);
  }

  /**
   * The earliest date the application knows; it stands for "no date yet" in comparisons.
   */
  public static Date getABSMinDate()
  {
    return new Date(ABS_MIN_DATE.getTime());
  }

  /**
   * Compares two dates by day, ignoring the time of day. No date comes before every date.
   * @return a negative number, zero or a positive number as date1 is before, on or after date2
   */
  public static int compareSQLDates(java.util.Date date1, java.util.Date date2)
  {
    if (date1 == null || date2 == null)
    {
      return date1 == null ? (date2 == null ? 0 : -1) : 1;
    }
    return toLocalDate(date1).compareTo(toLocalDate(date2));
  }

  /**
   * The later of the two dates (by day); a null date counts as before every date.
   */
  public static Date getMaxDate(Date date1, Date date2)
  {
    return compareSQLDates(date1, date2) >= 0 ? date1 : date2;
  }

  /**
   * The latest date the application knows; it stands for "no end date".
   */
  public static Date getABSMaxDate()
  {
    return new Date(ABS_MAX_DATE.getTime());
  }

  public static long fromTimestampToLong(java.sql.Timestamp timestamp)
  {
    return timestamp == null ? NULL_DATE : timestamp.getTime();
  }

  public static java.sql.Timestamp fromLongToTimestamp(long value)
  {
    return value == NULL_DATE ? null : new java.sql.Timestamp(value);
  }

  public static long fromTimeToLong(java.sql.Time time)
  {
    return time == null ? NULL_DATE : time.getTime();
  }

  public static java.sql.Time fromLongToTime(long value)
  {
    return value == NULL_DATE ? null : new java.sql.Time(value);
  }

  /**
   * Returns the milliseconds of the local date and time in the default time zone; NULL_DATE for no date and time.
   */
  public static long fromLocalDateTimeToLong(java.time.LocalDateTime dateTime)
  {
    return dateTime == null ? NULL_DATE : dateTime.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  public static java.time.LocalDate fromLongToLocalDate(long value)
  {
    return value == NULL_DATE ? null
        : java.time.Instant.ofEpochMilli(value).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
  }

  public static java.time.LocalDateTime fromLongToLocalDateTime(long value)
  {
    return value == NULL_DATE ? null
        : java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(value), java.time.ZoneId.systemDefault());
  }

  /**
   * Returns the date the number of years (negative for earlier) after the date; the 29th of February becomes the
   * 28th in a year that is no leap year.
   */
  public static Date getDatePlusYears(java.util.Date date, int years)
  {
    return Date.valueOf(toLocalDate(date).plusYears(years));
  }

  private static LocalDate toLocalDate(java.util.Date date)
  {
    return new Date(date.getTime()).toLocalDate();
  }

  /**
   * Returns the date the number of months (negative for earlier) after the date; a day the month does not have
   * becomes its last day.
   */
  public static Date getDatePlusMonths(java.util.Date date, int months)
  {
    return Date.valueOf(toLocalDate(date).plusMonths(months));
  }

  /**
   * Returns the start of the day (local time) of the moment, as a long.
   */
  public static long getDateWithoutTime(long date)
  {
    return Date.valueOf(new Date(date).toLocalDate()).getTime();
  }

  /**
   * Returns the date the number of days (negative for earlier) after the date.
   */
  public static Date getDatePlusDays(java.util.Date date, int days)
  {
    return Date.valueOf(toLocalDate(date).plusDays(days));
  }

  /**
   * Returns the week of the year of the date: weeks start on Monday, week 1 has at least four days in the year.
   */
  public static int getWeekNumber(java.util.Date date)
  {
    Calendar calendar = ABSCalendar.getInstance();
    calendar.setTime(date);
    return calendar.get(Calendar.WEEK_OF_YEAR);
  }

  /**
   * Returns the number of whole weeks from the first date to the second (negative when the second is earlier);
   * 0 when one of them is null.
   */
  public static int getNoWeeksInBetween(java.util.Date from, java.util.Date to)
  {
    if (from == null || to == null)
    {
      return 0;
    }
    return (int) java.time.temporal.ChronoUnit.WEEKS.between(toLocalDate(from), toLocalDate(to));
  }

  /**
   * Returns the year the week of the date (see getWeekNumber) belongs to.
   */
  public static int getYearNumberOfWeek(java.util.Date date)
  {
    Calendar calendar = ABSCalendar.getInstance();
    calendar.setTime(date);
    return calendar.getWeekYear();
  }

  /**
   * Returns the year of the date.
   */
  public static int getYearNumber(java.util.Date date)
  {
    return toLocalDate(date).getYear();
  }

  /**
   * Returns the number of weeks (see getWeekNumber) of the year: 52 or 53.
   */
  public static int getWeeksInYear(int year)
  {
    Calendar calendar = ABSCalendar.getInstance();
    calendar.set(year, Calendar.JULY, 1);
    return calendar.getWeeksInWeekYear();
  }

  /**
   * Returns the month of the date, 1 (January) to 12.
   */
  public static int getMonthNumber(java.util.Date date)
  {
    return toLocalDate(date).getMonthValue();
  }

  /**
   * Returns the day of the week of the date: 1 for Monday to 7 for Sunday.
   */
  public static int getABSDayOfWeek(java.util.Date date)
  {
    return toLocalDate(date).getDayOfWeek().getValue();
  }

  /**
   * Returns the local date and time of the milliseconds since 1970 in the default time zone; null for -999 (the
   * value written for no date and time).
   */
  public static java.time.LocalDateTime fromMillisToLocalDateTime(long millis)
  {
    return millis == -999 ? null
        : java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault());
  }

  /**
   * A calendar with the ISO week rule (week 1 has at least four days) has its weeks start on Monday, whatever
   * first day of the week the locale data give it.
   */
  public static void correctCLDRFirstDayOfWeekIfISO(Calendar calendar)
  {
    if (calendar.getMinimalDaysInFirstWeek() == 4 && calendar.getFirstDayOfWeek() != Calendar.MONDAY)
    {
      calendar.setFirstDayOfWeek(Calendar.MONDAY);
    }
  }
}

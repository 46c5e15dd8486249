package obvatia.util;

import java.sql.Date;
import java.time.LocalDate;

/**
 * Date helpers. Dates travel to and from the application server as long values: the milliseconds of the date,
 * or NULL_DATE for no date.
 */
public class ABSDateUtils
{
  /** The long value that stands for no date. */
  public static final long NULL_DATE = Long.MIN_VALUE;

  private static final Date ABS_MIN_DATE = Date.valueOf(LocalDate.of(1900, 1, 1));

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

  private static LocalDate toLocalDate(java.util.Date date)
  {
    return new Date(date.getTime()).toLocalDate();
  }
}

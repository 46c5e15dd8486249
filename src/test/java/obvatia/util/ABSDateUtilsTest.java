/*
 * Checks that ABSDateUtils compares SQL dates by calendar day, treats null as the earliest date,
 * and turns a date into a long and back, null included.
 */
package obvatia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

/**
 * Comparing dates by day, and dates as they travel to and from the server.
 */
class ABSDateUtilsTest
{
  @Test
  void comparesByDayOnly()
  {
    Date day = Date.valueOf("2026-03-01");
    Timestamp sameDayLater = Timestamp.valueOf("2026-03-01 17:45:00");

    // 17:45 on the same day compares as equal to the plain date, so the time of day is ignored.
    assertEquals(0, ABSDateUtils.compareSQLDates(day, sameDayLater));
    assertTrue(ABSDateUtils.compareSQLDates(day, Date.valueOf("2026-03-02")) < 0);
  }

  @Test
  void noDateComesFirst()
  {
    // Even 1900-01-01 comes after a missing date, and two missing dates are equal.
    assertTrue(ABSDateUtils.compareSQLDates(null, Date.valueOf("1900-01-01")) < 0);
    assertEquals(0, ABSDateUtils.compareSQLDates(null, null));
  }

  @Test
  void noDateSurvivesTheJourney()
  {
    assertNull(ABSDateUtils.fromLongToDate(ABSDateUtils.fromDateToLong(null)));
    assertEquals(Date.valueOf("1950-06-30"),
        ABSDateUtils.fromLongToDate(ABSDateUtils.fromDateToLong(Date.valueOf("1950-06-30"))));
  }
}

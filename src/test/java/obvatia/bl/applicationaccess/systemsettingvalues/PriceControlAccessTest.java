/*
 * Checks two static helpers of PriceControlAccess using prices whose start dates are set relative
 * to today, so the expectations move with the clock instead of resting on fixed dates. priceFrom
 * builds each price, and the dates are compared as ISO strings.
 */
package obvatia.bl.applicationaccess.systemsettingvalues;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

import obvatia.bl.price.GeneralWashPrice;
import obvatia.bl.price.GenericPrice;

import org.junit.jupiter.api.Test;

/**
 * The start date of new prices under price control, and future prices, which rest on ABSDateUtils.
 */
class PriceControlAccessTest
{
  /**
   * Builds a GeneralWashPrice whose start date is the given day, converted to the java.sql.Date
   * that setStartDate takes.
   */
  private static GenericPrice priceFrom(LocalDate day)
  {
    GenericPrice gp = new GeneralWashPrice(5L);
    gp.setStartDate(Date.valueOf(day));
    return gp;
  }

  @Test
  void newPriceStartsAfterTheYearsAndSkipsTakenDays()
  {
    LocalDate inTwoYears = LocalDate.now().plusYears(2);
    List<GenericPrice> prices = List.of(priceFrom(inTwoYears.plusDays(1)), priceFrom(inTwoYears),
        priceFrom(inTwoYears.plusDays(5)));

    // In two years, the day itself and the next day are already taken, so the first free day is
    // two days later; the price at plus five days does not matter. With zero years no price starts
    // today, so today is expected.
    assertEquals(inTwoYears.plusDays(2).toString(), PriceControlAccess.getStartDate(prices, 2).toString());
    assertEquals(LocalDate.now().toString(), PriceControlAccess.getStartDate(prices, 0).toString());
  }

  @Test
  void onlyLaterDaysAreFuturePrices()
  {
    assertTrue(PriceControlAccess.isFuturePrice(priceFrom(LocalDate.now().plusDays(1))));
    // A price that starts today does not count; only a strictly later day is a future price.
    assertFalse(PriceControlAccess.isFuturePrice(priceFrom(LocalDate.now())));
  }
}

package obvatia.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers. Amounts are rounded commercially: halves away from zero.
 */
public class ABSNumberUtils
{
  private ABSNumberUtils()
  {
  }

  /**
   * Rounds the value to the number of decimals, halves away from zero (2.345 gives 2.35, -2.345 gives -2.35).
   */
  public static double round(double value, int decimals)
  {
    return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
  }

  /**
   * Rounds the value to a whole number, halves away from zero.
   */
  public static long roundUp(double value)
  {
    return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).longValue();
  }

  /**
   * Rounds the value to the nearest multiple of 5 units: a last digit 0-2 goes down to 0, 3-7 becomes 5, 8-9 goes up
   * to the next ten (cash rounding). Negative values are rounded as their absolute value.
   */
  public static double round5(double value)
  {
    long n = roundUp(Math.abs(value));
    long digit = n % 10;
    long base = n - digit;
    if (digit < 3)
    {
      digit = 0;
    }
    else if (digit < 8)
    {
      digit = 5;
    }
    else
    {
      digit = 10;
    }
    double result = base + digit;
    return value < 0 ? -result : result;
  }
}

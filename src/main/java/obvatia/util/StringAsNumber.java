package obvatia.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A string (a code) that a table sorts as a number when it is one: "9" comes before "10".
 * Strings that are not numbers come after the numbers, in alphabetical order.
 */
public class StringAsNumber implements Comparable<StringAsNumber>, Serializable
{
  private static final long serialVersionUID = 1L;

  private final String value;
  private final BigDecimal number;

  public StringAsNumber(String value)
  {
    this.value = value;
    BigDecimal n = null;
    if (value != null)
    {
      try
      {
        n = new BigDecimal(value.trim());
      }
      catch (NumberFormatException e)
      {
        n = null;
      }
    }
    this.number = n;
  }

  @Override
  public int compareTo(StringAsNumber other)
  {
    if (number != null && other.number != null)
    {
      return number.compareTo(other.number);
    }
    if (number != null || other.number != null)
    {
      return number != null ? -1 : 1;
    }
    return ABSStringUtils.compareStrings(value, other.value);
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof StringAsNumber && compareTo((StringAsNumber) obj) == 0;
  }

  @Override
  public int hashCode()
  {
    return number != null ? number.stripTrailingZeros().hashCode() : (value == null ? 0 : value.hashCode());
  }

  @Override
  public String toString()
  {
    return value == null ? "" : value;
  }
}

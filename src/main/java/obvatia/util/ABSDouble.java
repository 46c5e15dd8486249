package obvatia.util;

/**
 * A double amount or percentage; as a column class it tells the tables to show the value as a decimal number.
 */
public class ABSDouble extends Number implements Comparable<ABSDouble>
{
  private static final long serialVersionUID = 1L;

  private final double value;

  public ABSDouble(double value)
  {
    this.value = value;
  }

  @Override
  public int intValue()
  {
    return (int) value;
  }

  @Override
  public long longValue()
  {
    return (long) value;
  }

  @Override
  public float floatValue()
  {
    return (float) value;
  }

  @Override
  public double doubleValue()
  {
    return value;
  }

  @Override
  public int compareTo(ABSDouble other)
  {
    return Double.compare(value, other.value);
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof ABSDouble && Double.compare(value, ((ABSDouble) obj).value) == 0;
  }

  @Override
  public int hashCode()
  {
    return Double.hashCode(value);
  }

  @Override
  public String toString()
  {
    return String.valueOf(value);
  }
}

package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A day of the week, e.g. a day on which a department is delivered.
 */
public class Day extends PersistentObject implements Comparable<Day>
{
  private static final long serialVersionUID = 1L;

  private int dayNumber;
  private String code;

  public Day()
  {
    this(-1);
  }

  public Day(long id)
  {
    super(id);
  }

  /**
   * @return the number of the day in the week
   */
  public int getDayNumber()
  {
    return dayNumber;
  }

  /**
   * @return the code of the day (e.g. MON), in the language
   */
  public obvatia.bl.DescriptionObject getCode(obvatia.bl.customer.Language language)
  {
    return new obvatia.bl.DescriptionObject(' ', language, code);
  }

  @Override
  public void fillDefaultValues()
  {
    dayNumber = 0;
  }

  /**
   * Days sort in the order of the week.
   */
  @Override
  public int compareTo(Day other)
  {
    return Integer.compare(dayNumber, other.dayNumber);
  }
}

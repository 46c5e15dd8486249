package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A day of the week, e.g. a day on which a department is delivered.
 */
public class Day extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private int dayNumber;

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

  @Override
  public void fillDefaultValues()
  {
    dayNumber = 0;
  }
}

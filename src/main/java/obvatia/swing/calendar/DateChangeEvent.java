package obvatia.swing.calendar;

import java.sql.Date;
import java.util.EventObject;

/**
 * The date of a date field changed.
 */
public class DateChangeEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  private final transient Date date;

  /**
   * @param date the new date; null when the field is empty
   */
  public DateChangeEvent(Object source, Date date)
  {
    super(source);
    this.date = date;
  }

  public Date getDate()
  {
    return date;
  }
}

package obvatia.swing;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Shows the day of the week of a date, in words.
 */
public class JABSRedisplayDate extends JABSRedisplayField
{
  private static final long serialVersionUID = 1L;

  /** Shows the day of the week of the date (the default). */
  public static final int SHOW_DAY_OF_WEEK = 0;
  /** Shows the date itself. */
  public static final int SHOW_DATE = 4;

  private final int show;

  public JABSRedisplayDate()
  {
    this(SHOW_DAY_OF_WEEK);
  }

  /**
   * @param show what is shown of the date: SHOW_DAY_OF_WEEK or SHOW_DATE
   */
  public JABSRedisplayDate(int show)
  {
    super();
    this.show = show;
  }

  /**
   * Shows the day of the week of the date in the date field, as it changes.
   */
  public void setRedisplayFor(JABSDateField dateField)
  {
    dateField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener()
    {
      @Override
      public void insertUpdate(javax.swing.event.DocumentEvent e)
      {
        setDate(dateField.getSQLDate());
      }

      @Override
      public void removeUpdate(javax.swing.event.DocumentEvent e)
      {
        setDate(dateField.getSQLDate());
      }

      @Override
      public void changedUpdate(javax.swing.event.DocumentEvent e)
      {
        setDate(dateField.getSQLDate());
      }
    });
  }

  public void setDate(Date date)
  {
    if (date == null)
    {
      setText("");
    }
    else
    {
      setText(show == SHOW_DATE ? java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(date)
          : new SimpleDateFormat("EEEE").format(date));
    }
  }
}

package obvatia.swing;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Shows the day of the week of a date, in words.
 */
public class JABSRedisplayDate extends JABSRedisplayField
{
  private static final long serialVersionUID = 1L;

  public JABSRedisplayDate()
  {
    super();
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
    setText(date == null ? "" : new SimpleDateFormat("EEEE").format(date));
  }
}

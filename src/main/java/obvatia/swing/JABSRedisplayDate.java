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

  public void setDate(Date date)
  {
    setText(date == null ? "" : new SimpleDateFormat("EEEE").format(date));
  }
}

package obvatia.swing;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Field for a date, typed as dd-MM-yyyy.
 */
public class JABSDateField extends JABSTextField
{
  private static final long serialVersionUID = 1L;

  private static final String FORMAT = "dd-MM-yyyy";

  public JABSDateField()
  {
    super();
    setColumns(10);
  }

  /**
   * The date, or null when the field is empty or holds no date.
   */
  public java.sql.Date getSQLDate()
  {
    String text = getText().trim();
    if (text.isEmpty())
    {
      return null;
    }
    try
    {
      SimpleDateFormat format = new SimpleDateFormat(FORMAT);
      format.setLenient(false);
      return new java.sql.Date(format.parse(text).getTime());
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  public void setDate(java.util.Date date)
  {
    setText(date == null ? "" : new SimpleDateFormat(FORMAT).format(date));
  }

  /**
   * Shows the date of the calendar.
   */
  public void setValue(java.util.Calendar calendar)
  {
    setDate(calendar == null ? null : calendar.getTime());
  }
}

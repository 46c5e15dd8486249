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

  // an end date field: empty means no end
  private boolean endDateField;

  /**
   * Makes the field an end date field: left empty, it gives the highest date (no end).
   */
  public void setEndDateField()
  {
    endDateField = true;
  }

  /**
   * The date, or null when the field is empty or holds no date; the highest date for an empty end date field.
   */
  public java.sql.Date getSQLDate()
  {
    String text = getText().trim();
    if (text.isEmpty())
    {
      return endDateField ? obvatia.util.ABSDateUtils.getABSMaxDate() : null;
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

  /**
   * The date, as getSQLDate gives it.
   */
  public java.sql.Date getDate()
  {
    return getSQLDate();
  }

  public void setDate(java.util.Date date)
  {
    setText(date == null ? "" : new SimpleDateFormat(FORMAT).format(date));
  }

  /**
   * The access right of the user to the field: 1 read-only, else the date can be changed.
   */
  public void setAccessRight(int accessRight)
  {
    setEditable(accessRight != 1);
  }

  /**
   * Shows the date of the calendar.
   */
  public void setValue(java.util.Calendar calendar)
  {
    setDate(calendar == null ? null : calendar.getTime());
  }
}

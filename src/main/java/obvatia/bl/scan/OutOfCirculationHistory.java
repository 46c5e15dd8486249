package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * An item taken out of circulation (lost, ragged, ...).
 */
public class OutOfCirculationHistory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public OutOfCirculationHistory()
  {
    this(-1);
  }

  public OutOfCirculationHistory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  /**
   * The text of the origin (the way the line was made) from the bundle key "Origin" + origin; the number itself when
   * the bundle has no text for it.
   */
  public static String getOriginAsString(int origin, obvatia.util.ABSResourceBundle res)
  {
    try
    {
      return res.getString("Origin" + origin);
    }
    catch (java.util.MissingResourceException e)
    {
      return String.valueOf(origin);
    }
  }
}

package obvatia.scan;

import java.awt.Color;

/**
 * Colours of the scan screens: the outcome of a scan is shown in green (accepted) or red (refused).
 */
public class ABSScanSettings
{
  public static final Color COLOR_OK = new Color(102, 204, 102);
  public static final Color COLOR_ERROR = new Color(255, 102, 102);
  public static final Color COLOR_FOREGROUND = Color.BLACK;

  private ABSScanSettings()
  {
  }
}

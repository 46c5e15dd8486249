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
  /** the font of the buttons of the scan dialogs */
  public static final java.awt.Font BUTTON_FONT = new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.BOLD, 16);
  /** the font of the messages of the scan panels */
  public static final java.awt.Font MESSAGE_FONT = new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.BOLD, 20);

  private ABSScanSettings()
  {
  }
}

package obvatia;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Helpers for windows of the desktop client.
 */
public final class ABSSwingUtils
{
  private ABSSwingUtils()
  {
  }

  /**
   * Puts the window in the middle of the screen.
   */
  public static void centerWindow(Window window)
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension size = window.getSize();
    window.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
  }
}

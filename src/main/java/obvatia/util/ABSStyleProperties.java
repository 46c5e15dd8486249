/*
 * Keeps fixed RGB colours as static constants; the private constructor stops instances, so callers
 * only read the shared fields.
 */
package obvatia.util;

import java.awt.Color;

/**
 * Colours the screens use to show a state.
 */
public final class ABSStyleProperties
{
  /**
   * Each value gives red, green and blue from 0 to 255, and a Color cannot be changed, so one
   * shared object serves every screen.
   */
  public static final Color NEW_GREEN_COLOR = new Color(144, 238, 144);
  public static final Color NEW_RED_COLOR = new Color(255, 128, 128);
  public static final Color NEW_YELLOW_COLOR = new Color(255, 255, 153);
  public static final Color DARK_ORANGE_COLOR = new Color(255, 140, 0);
  public static final Color BACKGROUND_GREY = new Color(220, 220, 220);
  public static final Color USER_INSTRUCTION_COLOR = new Color(0, 0, 128);
  public static final Color COLOR_PURPLE = new Color(128, 0, 128);
  public static final Color NEW_CARROT_COLOR = new Color(237, 145, 33);
  public static final Color freshBlue = new Color(0, 153, 255);

  private ABSStyleProperties()
  {
  }
}

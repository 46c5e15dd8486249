/*
 * Holds the fonts, colours and sizes of the NewTS screens as public static final constants that
 * other classes read directly; the pop-up dialog takes its background and border colours from
 * here, the login screen its field border colour, and the table renderer its table font.
 */
package obvatia.ts.newts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Colours, sizes and fonts of the NewTS touchscreen programs and of their ts.UI buttons.
 */
public class TSSettingsNewTS
{
	/**
	 * A logical font name that Java maps to a font of the platform, so every font below looks as
	 * that platform's mapping makes it.
	 */
	private static final String DIALOG = "Dialog";

	// Fonts
	public static final Font BUTTON_LOGIN = new Font(DIALOG, Font.PLAIN, 22);
	public static final Font DATEFIELD = new Font(DIALOG, Font.BOLD, 18);
	public static final Font FONT_TEXT = new Font(DIALOG, Font.PLAIN, 18);
	public static final Font LABEL_BOX = new Font(DIALOG, Font.BOLD, 14);
	public static final Font LABEL_BOX2 = new Font(DIALOG, Font.BOLD, 12);
	public static final Font LABEL_HEADER_SCREEN = new Font(DIALOG, Font.BOLD, 20);
	public static final Font MENU_FONT = new Font(DIALOG, Font.BOLD, 18);
	public static final Font TABLE_FONT = new Font(DIALOG, Font.PLAIN, 18);
	public static final Font TITLED_BORDER_FONT = new Font(DIALOG, Font.BOLD, 16);
	public static final Font TITLE_FONT = new Font(DIALOG, Font.BOLD, 28);

	// Colours
	public static final Color BORDER_COLOR = new Color(160, 168, 178);
	public static final Color COLOR_BTN_PRESSED_BACKGROUND = new Color(0, 102, 170);
	public static final Color COLOR_BACKGROUND = new Color(238, 238, 238);
	public static final Color COLOR_FIELD_DISABLED = new Color(220, 220, 220);
	public static final Color COLOR_FIELD_ENABLED = Color.WHITE;
	public static final Color COLOR_FIELD_FOCUS = new Color(255, 255, 190);
	public static final Color COLOR_LIGHT_GREEN = new Color(170, 230, 170);
	public static final Color COLOR_LIGHT_RED = new Color(250, 170, 170);
	public static final Color BOX_BUTTON_YELLOW = new Color(255, 230, 100);
	public static final Color TABLE_ALT_COLOR = new Color(230, 236, 244);

	// Sizes
	public static final Dimension DIM_MENU_BUTTON = new Dimension(160, 70);
	/**
	 * Each Dimension is one shared object with public width and height, so a change made through
	 * any user changes it for all users.
	 */
	public static final Dimension DIM_FOOTER_FIELD = new Dimension(100, 40);
	public static final Dimension DIM_FORWARD_BUTTON = new Dimension(100, 70);
	public static final Dimension MIN_BUTTON_SIZE = new Dimension(80, 70);

	/**
	 * Private, so no other class can create an instance and the class only holds constants.
	 */
	private TSSettingsNewTS()
	{
	}
}

package obvatia.ts.newts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Colours, sizes and fonts of the NewTS touchscreen programs and of their ts.UI buttons.
 */
public class TSSettingsNewTS
{
	private static final String DIALOG = "Dialog";

	// Fonts
	public static final Font BUTTON_LOGIN = new Font(DIALOG, Font.PLAIN, 22);
	public static final Font DATEFIELD = new Font(DIALOG, Font.BOLD, 18);

	// Colours
	public static final Color BORDER_COLOR = new Color(160, 168, 178);
	public static final Color COLOR_BTN_PRESSED_BACKGROUND = new Color(0, 102, 170);

	// Sizes
	public static final Dimension DIM_MENU_BUTTON = new Dimension(160, 70);

	private TSSettingsNewTS()
	{
	}
}

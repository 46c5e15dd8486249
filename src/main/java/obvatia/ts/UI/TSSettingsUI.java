/*
 * Holds shared fonts, colours and sizes as constants; the private constructor keeps the class from
 * being instantiated.
 */
package obvatia.ts.UI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Sizes and fonts of the screens and message boxes of the NewTS programs.
 */
public class TSSettingsUI {

    /**
     * Java logical font name, which the platform maps to an installed font.
     */
    private static final String DIALOG = "Dialog";

    // Fonts
    public static final Font TITLE_FONT = new Font(DIALOG, Font.BOLD, 28);
    /**
     * JABSOptionPane uses this font for its message text and its buttons.
     */
    public static final Font MENU_FONT = new Font(DIALOG, Font.BOLD, 18);
    public static final Font LABEL_HEADER_FONT = new Font(DIALOG, Font.BOLD, 20);
    public static final Font TEXTFIELD_LOGIN = new Font(DIALOG, Font.PLAIN, 22);
    public static final Font TEXT_HEADER_FONT = new Font(DIALOG, Font.PLAIN, 20);

    // Colours
    public static final Color COLOR_BACKGROUND = new Color(238, 238, 238);
    public static final Color LABEL_HEADER_COLOR = new Color(60, 60, 60);
    public static final Color TEXT_HEADER_COLOR = new Color(0, 70, 130);

    // Sizes
    public static final Dimension DIM_MINIMUM_WINDOW = new Dimension(1024, 768);
    /**
     * Preferred size in pixels that JABSOptionPane gives each of its buttons.
     */
    public static final Dimension DIM_MENU_BUTTON = new Dimension(160, 70);
    public static final Dimension DIM_FILTER_BUTTON = new Dimension(240, 100);

    private TSSettingsUI() {
    }
}

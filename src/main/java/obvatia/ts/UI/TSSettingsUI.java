package obvatia.ts.UI;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Sizes and fonts of the screens and message boxes of the NewTS programs.
 */
public class TSSettingsUI {

    private static final String DIALOG = "Dialog";

    // Fonts
    public static final Font TITLE_FONT = new Font(DIALOG, Font.BOLD, 28);
    public static final Font MENU_FONT = new Font(DIALOG, Font.BOLD, 18);
    public static final Font LABEL_HEADER_FONT = new Font(DIALOG, Font.BOLD, 20);
    public static final Font TEXTFIELD_LOGIN = new Font(DIALOG, Font.PLAIN, 22);

    // Sizes
    public static final Dimension DIM_MINIMUM_WINDOW = new Dimension(1024, 768);
    public static final Dimension DIM_MENU_BUTTON = new Dimension(160, 70);

    private TSSettingsUI() {
    }
}

package obvatia.forms.ts;

import obvatia.swing.button.JABSButton;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Fonts, sizes and buttons shared by the touchscreen dialogs.
 */
public final class TSUtils {

    public static final Font FIELD_PREFERRED_FONT = new Font("Arial", Font.PLAIN, 26);
    public static final Font BUTTON_PREFERRED_FONT = new Font("Arial", Font.PLAIN, 20);
    public static final Font LABEL_PREFFERED_FONT = new Font("Arial", Font.BOLD, 26);
    public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(60, 60);

    private TSUtils() {
    }

    /**
     * Returns a touchscreen button with the text under the icon.
     */
    public static JABSButton getStandardTSClientButton(String text, ImageIcon icon) {
        JABSButton button = new JABSButton(text, icon);
        button.setFont(BUTTON_PREFERRED_FONT);
        button.setVerticalTextPosition(SwingConstants.BOTTOM);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setFocusable(false);
        button.setPreferredSize(BUTTON_PREFERRED_SIZE);
        return button;
    }

    /**
     * Makes the button wide enough for its text, keeping its height.
     */
    public static void resizeButtonWidth(JABSButton button) {
        int textWidth = button.getFontMetrics(button.getFont()).stringWidth(button.getText()) + 40;
        int width = Math.max(BUTTON_PREFERRED_SIZE.width, textWidth);
        button.setPreferredSize(new Dimension(width, button.getPreferredSize().height));
    }
}

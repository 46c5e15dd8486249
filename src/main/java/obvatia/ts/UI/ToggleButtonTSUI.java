/*
 * Draws a toggle button as a filled rounded rectangle with a border. The fill uses the pressed
 * colour while the button is selected and the background colour otherwise, and the text is white
 * when selected and black when not.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

/**
 * Toggle button of the NewTS programs, drawn like ButtonTSUI; while it is selected it has the pressed colour and
 * white text.
 */
public class ToggleButtonTSUI extends JToggleButton {

    private static final int ARC = 16;

    public ToggleButtonTSUI(String text) {
        super(text);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setOpaque(false);
        setBorder(new EmptyBorder(5, 10, 5, 10));
        // The text colour follows each selection change. Until the first change, the inherited
        // foreground stays.
        addItemListener(e -> setForeground(isSelected() ? Color.WHITE : Color.BLACK));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(isSelected() ? TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND : getBackground());
        // Width and height are reduced by one so the border stroke stays inside the component's
        // bounds.
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.setColor(TSSettingsNewTS.BORDER_COLOR);
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.dispose();
        // The base paint runs last, on the original graphics, so text and icon land on top of the
        // rounded fill. The base fill is off because content-area filling was disabled.
        super.paintComponent(g);
    }
}

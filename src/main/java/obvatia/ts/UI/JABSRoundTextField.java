/*
 * Draws a text field with rounded corners. The field is made non-opaque so Swing leaves its
 * corners see-through, and paintComponent fills a rounded shape in the current background and
 * outlines it. setEnabled switches that background between the enabled and disabled colours.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Text field of the NewTS programs: a white field with rounded corners, grey while it is disabled.
 */
public class JABSRoundTextField extends JTextField {

    /**
     * Width and height in pixels of the arc that rounds each corner.
     */
    private static final int ARC = 16;

    public JABSRoundTextField(int columns) {
        super(columns);
        setOpaque(false);
        setFont(TSSettingsNewTS.FONT_TEXT);
        setBorder(new EmptyBorder(5, 10, 5, 10));
        setBackground(TSSettingsNewTS.COLOR_FIELD_ENABLED);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setBackground(enabled ? TSSettingsNewTS.COLOR_FIELD_ENABLED : TSSettingsNewTS.COLOR_FIELD_DISABLED);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Paints on a copy of the graphics so the antialiasing hint does not carry over to the
        // text that super paints. One pixel is taken off each size so the outline stays inside the
        // bounds.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getBackground());
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.setColor(TSSettingsNewTS.BORDER_COLOR);
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.dispose();
        super.paintComponent(g);
    }
}

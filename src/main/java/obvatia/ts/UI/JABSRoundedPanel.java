/*
 * Paints a panel as a rounded rectangle filled with color1 and outlined in the border colour.
 * Because the panel is non-opaque, super.paintComponent does not fill the rectangle behind it, so
 * the corners stay see-through.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel of the NewTS programs drawn as a rectangle with rounded corners, filled with its colour.
 */
public class JABSRoundedPanel extends JPanel {

    private static final int ARC = 20;

    /**
     * Fill colour, which the shown code changes only through setColor, so each change repaints.
     */
    private Color color1 = TSSettingsNewTS.COLOR_BACKGROUND;

    public JABSRoundedPanel() {
        setOpaque(false);
    }

    /**
     * Sets the fill colour and repaints.
     */
    public void setColor(Color color) {
        color1 = color;
        repaint();
    }

    public Color getColor1() {
        return color1;
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(color1);
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        // The outline is drawn after the fill so the fill does not cover it at the edges.
        g2.setColor(TSSettingsNewTS.BORDER_COLOR);
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.dispose();
        super.paintComponent(g);
    }
}

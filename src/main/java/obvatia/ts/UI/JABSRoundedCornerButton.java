/*
 * Paints a button as a rounded rectangle. The look-and-feel fill and border are switched off, and
 * paintComponent fills the shape itself before super draws the text and icon on top.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

/**
 * Button of the NewTS programs: a filled rectangle with rounded corners and a thin border, in the pressed colour
 * while the user holds it down.
 */
public class JABSRoundedCornerButton extends JButton {

    private static final int ARC = 16;

    public JABSRoundedCornerButton() {
        this(null);
    }

    public JABSRoundedCornerButton(String text) {
        super(text);
        // Without these the look-and-feel would draw its rectangular face and border over the
        // rounded corners.
        setContentAreaFilled(false);
        setBorderPainted(false);
        setOpaque(false);
        setBorder(new EmptyBorder(5, 10, 5, 10));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        ButtonModel model = getModel();
        // A button that is both armed and pressed is being held down by the pointer; dragging off
        // disarms it, so the normal background returns.
        g2.setColor(model.isArmed() && model.isPressed() ? TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND
                : getBackground());
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.setColor(TSSettingsNewTS.BORDER_COLOR);
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.dispose();
        super.paintComponent(g);
    }
}

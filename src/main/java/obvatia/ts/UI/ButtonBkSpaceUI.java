/*
 * Keypad button that shows a backspace image and clicks itself through MyAction when Backspace is
 * released in its window, so listeners run just as they do for a tap.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonBkSpaceUI extends ButtonTSUI {

    public ButtonBkSpaceUI() {
        setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/backspace.png")));

        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_BACK_SPACE, 0, true), "char");
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_BACK_SPACE, 0, true), "char");

        getActionMap().put("char", new MyAction());
        // 80 by 70 pixels in the bold login font, the same as ButtonKeyPadUI and ButtonSpaceUI.
        setPreferredSize(new Dimension(80, 70));
        setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
    }
}

/*
 * Space-bar key with caller-given text that clicks itself when Space is released in its window.
 */
package obvatia.ts.UI;

import obvatia.ts.TSSettings;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonSpaceUI extends ButtonTSUI {

    public ButtonSpaceUI(String text) {
        setText(text);
        setFont(TSSettings.BUTTON_BIG_FONT);
        setPreferredSize(TSSettings.MIN_BUTTON_SIZE);

        // The char ' ' widens to int 32, which is VK_SPACE, so this uses the key-code overload
        // that fires on release.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(' ', 0, true), "char");
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(' ', 0, true), "char");
        getActionMap().put("char", new MyAction());
        // These replace the size and font set above, so the final look is 80 by 70 in bold login
        // font.
        setPreferredSize(new Dimension(80, 70));
        setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
    }
}

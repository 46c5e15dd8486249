/*
 * Localized No button with the No image that clicks itself when N is released in its window, and
 * that never takes focus.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonNoUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonNoUI() {
        setText(res.getString("btnNo_Text"));
        String actionName = "no";
        // Bound by key code with no modifiers, so a plain N release matches while Shift+N does
        // not.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_N, 0, true), actionName);
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_N, 0, true), actionName);
        getActionMap().put(actionName, new MyAction());
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setFont(TSSettingsNewTS.BUTTON_LOGIN);
        setIconResource("/obvatia/ts/UI/No.png");
        setFocusPainted(false);
        setFocusable(false);
    }
}

/*
 * Localized Cancel button that clicks itself when Escape is released while its window, or a
 * component inside it, has focus. Keyboard and touch therefore reach the same listeners.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonCancelUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonCancelUI() {
        setText(res.getString("Cancel1"));

        String actionName = "cancel";
        // Both input maps use the same action name, so the one MyAction entry below serves either
        // binding.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_ESCAPE, 0, true), actionName);
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_ESCAPE, 0, true), actionName);
        getActionMap().put(actionName, new MyAction());
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setFont(TSSettingsNewTS.DATEFIELD);
        setIconResource("/obvatia/ts/UI/Stop.gif");
    }
}

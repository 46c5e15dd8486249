/*
 * Navigation arrow button whose left flag picks its icon, action name and bound key. True binds
 * Left under "left"; false binds Down under "right". Releasing that key in the window clicks the
 * button through MyAction, and the button is made unfocusable.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonLeftRightUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonLeftRightUI(boolean left) {

        // Start values that each branch below overwrites.
        String actionName = "left";
        int key = KeyEvent.VK_LEFT;

        if (left) {
            setIconResource("/obvatia/ts/UI/priorLeft.gif");
            actionName = "left";
            key = KeyEvent.VK_LEFT;
        } else {
            setIconResource("/obvatia/ts/UI/nextRight.gif");
            actionName = "right";
            key = KeyEvent.VK_DOWN;
        }

        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                key, 0, true), actionName);
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                key, 0, true), actionName);
        getActionMap().put(actionName, new MyAction());
        setFocusPainted(false);
        setFocusable(false);
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setFont(TSSettingsNewTS.BUTTON_LOGIN);
    }
}

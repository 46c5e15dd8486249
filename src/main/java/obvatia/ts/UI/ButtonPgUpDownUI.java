/*
 * Paging button where first selects the localized Page Up text, icon and key, and otherwise Page
 * Down. Releasing the chosen key in the window clicks the button through MyAction.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonPgUpDownUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonPgUpDownUI(boolean first) {
        // Both branches overwrite these start values, so the VK_UP default is never bound.
        String actionName = "pgup";
        int key = KeyEvent.VK_UP;

        if (first) {
            setText(res.getString("Pg_Up1"));
            setIconResource("/obvatia/ts/UI/priorFirst.gif");
            actionName = "pgup";
            key = KeyEvent.VK_PAGE_UP;
        } else {
            setText(res.getString("Pg_Dn"));
            setIconResource("/obvatia/ts/UI/nextLast.gif");
            actionName = "pgdown";
            key = KeyEvent.VK_PAGE_DOWN;
        }

        // Both maps share the branch's action name, so the one MyAction entry serves either
        // binding.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                key, 0, true), actionName);

        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                key, 0, true), actionName);
        getActionMap().put(actionName, new MyAction());
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setFont(TSSettingsNewTS.BUTTON_LOGIN);
    }
}

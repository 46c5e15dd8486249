/*
 * Localized OK button that clicks itself when Enter is pressed. It is bound under a caller-chosen
 * input-map condition as well as the focused and ancestor conditions.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonOkUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    /**
     * focusPressEnter must be a JComponent input-map condition such as WHEN_IN_FOCUSED_WINDOW;
     * getInputMap rejects any other value with an IllegalArgumentException.
     */
    public ButtonOkUI(int focusPressEnter) {
        setText(res.getString("Ok"));

        String actionName = "ok";
        // Unlike the other buttons here, Enter binds on key press (false), not on release.
        getInputMap(focusPressEnter).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,
                0, false), actionName);
        getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,
                0, false), actionName);

        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                KeyEvent.VK_ENTER, 0, false), actionName);
        getActionMap().put(actionName, new MyAction());
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setFont(TSSettingsNewTS.DATEFIELD);
        setIconResource("/obvatia/ts/UI/Ok.gif");
    }
}

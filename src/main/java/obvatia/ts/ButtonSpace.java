/*
 * Touchscreen space-bar key with a fixed "Space" label. Releasing the keyboard space bar clicks it
 * through doClick, so keyboard and touch input run the same listeners and beep.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class ButtonSpace extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonSpace() {
		super();
		setText("Space");
		setFont(TSSettings.BUTTON_BIG_FONT);
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		// Registered in both the window-wide and ancestor maps under "char", firing on key
		// release.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true), "char");
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true), "char");
		getActionMap().put("char", new MyAction());
	}

	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			doClick();
		}
	}
}

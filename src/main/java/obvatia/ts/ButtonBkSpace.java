/*
 * Touchscreen backspace key showing "<-". Releasing the keyboard Backspace clicks it through
 * doClick, so keyboard and touch input reach the same listeners and play the same beep.
 */
package obvatia.ts;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class ButtonBkSpace extends ButtonTS {
	public ButtonBkSpace() {
		super();
		setText("<-");
		setFont(TSSettings.BUTTON_BIG_FONT);
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		// Registering in the focused-window map lets Backspace work while any component in the
		// window has focus.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0, true), "char");
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0, true), "char");
		// The "char" name ties both input-map entries to this one action.
		getActionMap().put("char", new MyAction());
	}

	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			doClick();
		}
	}
}

/*
 * On-screen keyboard key for one character. Typing that character on the physical keyboard clicks
 * the button through doClick. For letters the opposite case is bound too, so typing either case
 * reaches the same action listeners.
 */
package obvatia.ts;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class ButtonChar extends ButtonTS {
	private char ch;

	public ButtonChar(char ch) {
		super();
		this.ch = ch;
		setText(String.valueOf(ch));
		setFont(TSSettings.BUTTON_DIGIT_FONT);
		setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		// getKeyStroke with a Character builds a typed-key stroke, so it matches the typed
		// character rather than a key code.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(Character.valueOf(ch), 0), "char");
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(Character.valueOf(ch), 0), "char");
		if (Character.isLetter(ch)) {
			// For example ch 'a' gives ch1 'A', and 'Q' gives 'q'.
			char ch1 = Character.isLowerCase(ch) ? Character.toUpperCase(ch) : Character.toLowerCase(ch);
			getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(Character.valueOf(ch1), 0), "char");
			getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(Character.valueOf(ch1), 0), "char");
		}
		getActionMap().put("char", new MyAction());
	}

	/**
	 * Lets the listener shared by several keys read which character was pressed.
	 */
	public char getChar() {
		return ch;
	}

	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			doClick();
		}
	}
}

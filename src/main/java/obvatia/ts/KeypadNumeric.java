package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.pwb.IKeyPadListener;
import obvatia.ts.pwb.IKeyPadSubject;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The numeric keypad of a touchscreen window: digits, point, backspace, clear and enter, with a field that shows
 * the text typed so far. The letters for text fields are on a separate PanelLetters, which a screen shows when it
 * needs it. Enter hands the text to the KeypadListeners (the current screen) and empties the keypad.
 * Which keys are enabled depends on the type of the field being filled in (see FieldTypeTS).
 */
public class KeypadNumeric extends JABSPanel implements ActionListener, IKeyPadSubject {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private TextFieldTS txtText;
	private ButtonChar[] btnDigits;
	private ButtonTS btnPoint, btnBkSpace, btnClear;
	private ButtonChar btnEnter;
	private PanelLetters panelLetters;

	private int type = FieldTypeTS.INTEGER;

	private List<KeypadListener> keypadListeners = new ArrayList<KeypadListener>();
	private List<IKeyPadListener> keyPadActionListeners = new ArrayList<IKeyPadListener>();

	public KeypadNumeric(DTODialogInfo dialogInfo) {
		super(dialogInfo);

		txtText = new TextFieldTS();
		txtText.setEditable(false);

		btnDigits = new ButtonChar[10];
		for (int i = 0; i < 10; i++) {
			btnDigits[i] = new ButtonChar((char) ('0' + i));
			btnDigits[i].addActionListener(this);
		}

		btnPoint = new ButtonPoint();
		btnPoint.addActionListener(this);

		btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);

		btnClear = new ButtonClear();
		btnClear.addActionListener(this);

		btnEnter = new ButtonChar('\n');
		btnEnter.setText(res.getString("Enter"));
		btnEnter.setFont(TSSettings.BUTTON_BIG_FONT);
		btnEnter.setMargin(new Insets(2, 2, 2, 2));
		btnEnter.addActionListener(this);

		panelLetters = new PanelLetters();
		panelLetters.addActionListener(this);

		ABSGridBagPanel keys = new ABSGridBagPanel(dialogInfo);
		keys.addFilledComponent(txtText, 1, 1, 4, 1, GridBagConstraints.HORIZONTAL);
		keys.addFilledComponent(btnDigits[7], 2, 1, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[8], 2, 2, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[9], 2, 3, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnBkSpace, 2, 4, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[4], 3, 1, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[5], 3, 2, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[6], 3, 3, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnClear, 3, 4, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[1], 4, 1, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[2], 4, 2, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[3], 4, 3, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnEnter, 4, 4, 1, 2, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnDigits[0], 5, 1, 2, 1, GridBagConstraints.BOTH);
		keys.addFilledComponent(btnPoint, 5, 3, GridBagConstraints.BOTH);

		setLayout(new BorderLayout());
		add(keys, BorderLayout.CENTER);

		setType(FieldTypeTS.INTEGER);
	}

	/**
	 * Returns the panel with the letters, which types into this keypad.
	 */
	public PanelLetters getPanelLetters() {
		return panelLetters;
	}

	public void addKeypadListener(KeypadListener listener) {
		if (listener != null && !keypadListeners.contains(listener)) {
			keypadListeners.add(listener);
		}
	}

	public void removeKeypadListener(KeypadListener listener) {
		keypadListeners.remove(listener);
	}

	public void addKeyPadActionListener(IKeyPadListener listener) {
		if (listener != null && !keyPadActionListeners.contains(listener)) {
			keyPadActionListeners.add(listener);
		}
	}

	public void removeKeyPadActionListener(IKeyPadListener listener) {
		keyPadActionListeners.remove(listener);
	}

	/**
	 * Tells the IKeyPadListeners that a key of the keypad was pressed.
	 */
	public void notifyAction() {
		for (IKeyPadListener listener : new ArrayList<IKeyPadListener>(keyPadActionListeners)) {
			listener.actionCalled();
		}
	}

	/**
	 * Empties the text typed so far.
	 */
	public void clear() {
		txtText.setText("");
	}

	/**
	 * Sets the type of the field being filled in (see FieldTypeTS) and enables the keys that fit it:
	 * digits always, the point for numbers with decimals, dates and texts, the letters for texts only.
	 */
	public void setType(int type) {
		this.type = type;
		enableKeys();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		enableKeys();
	}

	/**
	 * Types the character, as if its key was pressed, when the keypad accepts it.
	 */
	public void setText(char c) {
		if (isEnabled() && isAllowed(c)) {
			txtText.setText(txtText.getText() + c);
			notifyAction();
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (!isEnabled()) {
			return;
		}
		Object source = e.getSource();
		if (source == btnEnter) {
			String text = txtText.getText();
			clear();
			notifyAction();
			fireKeypadTextEntered(text);
			return;
		}
		if (source == btnClear) {
			clear();
		} else if (source instanceof ButtonBkSpace) {
			String text = txtText.getText();
			if (text.length() > 0) {
				txtText.setText(text.substring(0, text.length() - 1));
			}
		} else if (source == btnPoint) {
			txtText.setText(txtText.getText() + ".");
		} else if (source instanceof ButtonChar) {
			txtText.setText(txtText.getText() + ((ButtonChar) source).getChar());
		}
		notifyAction();
	}

	private void fireKeypadTextEntered(String text) {
		for (KeypadListener listener : new ArrayList<KeypadListener>(keypadListeners)) {
			listener.keypadTextEntered(text);
		}
	}

	private boolean isAllowed(char c) {
		if (Character.isDigit(c)) {
			return true;
		}
		if (c == '.') {
			return type != FieldTypeTS.INTEGER;
		}
		return type == FieldTypeTS.STRING && Character.isLetter(c);
	}

	private void enableKeys() {
		boolean enabled = isEnabled();
		for (int i = 0; i < btnDigits.length; i++) {
			btnDigits[i].setEnabled(enabled);
		}
		btnPoint.setEnabled(enabled && type != FieldTypeTS.INTEGER);
		btnBkSpace.setEnabled(enabled);
		btnClear.setEnabled(enabled);
		btnEnter.setEnabled(enabled);
		txtText.setEnabled(enabled);
		panelLetters.setEnabled(enabled && type == FieldTypeTS.STRING);
	}
}

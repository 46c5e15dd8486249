package obvatia.forms.billing;

import obvatia.swing.button.JABSButton;

import java.awt.event.ActionListener;

/**
 * A button of the route status control, with its action.
 */
public class RSCMyABSButton extends JABSButton {

	private static final long serialVersionUID = 1L;

	public RSCMyABSButton(String text, ActionListener actionListener) {
		super(text);
		setName(text);
		addActionListener(actionListener);
	}
}

package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.button.JABSButton;

import javax.swing.JPopupMenu;

/**
 * A tool bar button of the route status control that opens a menu of buttons below it.
 */
public class RSCSpecialPopupButton extends JABSButton {

	private static final long serialVersionUID = 1L;

	private transient DTODialogInfo dialogInfo;
	private JPopupMenu popupMenu = new JPopupMenu();

	public RSCSpecialPopupButton(DTODialogInfo dialogInfo) {
		super(true);
		this.dialogInfo = dialogInfo;
		addActionListener(e -> popupMenu.show(this, 0, getHeight()));
	}

	/**
	 * Adds the button to the menu; the menu closes when it is pressed.
	 */
	protected void addPopupMenuButton(RSCMyABSButton button) {
		button.addActionListener(e -> popupMenu.setVisible(false));
		popupMenu.add(button);
	}

	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}
}

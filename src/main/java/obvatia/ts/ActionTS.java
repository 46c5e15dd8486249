/*
 * Defines a base Swing action for touchscreen screens that carries a numeric action type and the
 * dialog context it belongs to. An action is set up in one of two ways. One is from a predefined
 * type code, where setActionType fills the label, tooltip, icon and accelerator from the
 * TSGeneral_Res bundle and fixed icon paths. The other is from a free description, key and icon
 * path, which sets the type to OTHER. Subclasses must supply actionPerformed, and getDialogInfo
 * hands back the context given at construction.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public abstract class ActionTS extends AbstractAction {
	/**
	 * Type codes handled by setActionType's switch; OTHER (-1) is set by the description-based
	 * constructors, and any code without a case keeps the "Undefined" texts, no accelerator and an
	 * empty icon path.
	 */
	public static final int OTHER = -1;
	public static final int ADD = 0;
	public static final int MODIFY = 1;
	public static final int QUIT = 2;
	public static final int PRINT = 3;
	public static final int REPRINT = 4;
	public static final int DELETE = 5;
	public static final int FIND = 6;
	public static final int CANCEL = 7;
	public static final int PGUP = 8;
	public static final int PGDN = 9;
	public static final int UP = 10;
	public static final int DOWN = 11;
	public static final int SELECT = 12;
	public static final int NEXTSCREEN = 13;
	public static final int PREVSCREEN = 14;
	public static final int WEIGHREQUEST = 15;
	public static final int CONTAINER = 16;
	public static final int CANCEL_WT = 17;
	public static final int SORT = 18;
	public static final int CLOSE = 19;
	public static final int AVAILABILITY = 20;
	public static final int NEXT_OPTION = 21;

	/**
	 * Instance field initializers run before the constructor bodies, so the bundle is ready when
	 * the first constructor calls setActionType.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private int actionType;
	private DTODialogInfo dialogInfo;

	/**
	 * All displayed values come from setActionType, so the type code alone decides label, tooltip,
	 * icon and key.
	 */
	public ActionTS(DTODialogInfo dialogInfo, int actionType) {
		this.dialogInfo = dialogInfo;
		setActionType(actionType);
	}
	
	/**
	 * Same as the five-argument form with no modifier, so the accelerator is the bare key.
	 */
	public ActionTS(DTODialogInfo dialogInfo, String description, int key, String iconLocation) {
		this(dialogInfo, description, key, 0, iconLocation);
	}
	
	/**
	 * A key of 0 means no accelerator and no key prefix in the tooltip.
	 */
	public ActionTS(DTODialogInfo dialogInfo, String description, int key, int modifier, String iconLocation) {
		this.dialogInfo = dialogInfo;
		actionType = ActionTS.OTHER;
		ImageIcon icon = null;
		// With a null path no SMALL_ICON is stored at all; if loading the resource throws, the
		// failure is logged and a null icon is stored.
		if (iconLocation != null) {
			try {
				icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
			}
			catch (Exception ex) {
				ExceptionHandler.addToLog(res.getString("Resource") + iconLocation + res.getString("not_found"));
			}
			this.putValue(Action.SMALL_ICON, icon);
		}
		// Tooltip is the key's display text plus the description, e.g. key VK_F5 and "Save" give
		// "F5 Save", or just "Save" when key is 0.
		this.putValue(Action.SHORT_DESCRIPTION, (key != 0?KeyEvent.getKeyText(key) + " ":"")+ description);
		this.putValue(Action.LONG_DESCRIPTION, (key != 0?KeyEvent.getKeyText(key) + " ":"")+ description);
		// The third argument true makes the accelerator fire on key release, not on press.
		if (key != 0) this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(key, modifier, true));
		this.putValue(Action.NAME, description);
	}

	public int getActionType() {
		return actionType;
	}

	/**
	 * Replaces every display property with the values for the given code, so calling it again
	 * fully switches an action to another type, including clearing the accelerator.
	 */
	public void setActionType(int actionType) {
		this.actionType = actionType;
		String iconLocation = "";
		// Defaults that survive only for codes with no case, such as OTHER.
		String text = res.getString("Undefined");
		String name = res.getString("Unknown");
		String shortDescription = res.getString("Undefined");
		KeyStroke accelerator = null;

		// Several types share one key: F2 for MODIFY and WEIGHREQUEST, F8 for PRINT and REPRINT,
		// F9 for PREVSCREEN and SORT, F10 for QUIT and CLOSE, Delete for DELETE and CANCEL_WT;
		// this matters when two such actions are bound in one window.
		switch(actionType) {
		case ADD:
			name = "ADD";
			text = res.getString("Add");
			shortDescription = res.getString("Ins_Add");
			iconLocation = "/obvatia/ts/icons/Add.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, true);
			break;
		case MODIFY:
			name = "MODIFY";
			text = res.getString("Modify");
			shortDescription = res.getString("F2_Modify");
			iconLocation = "/obvatia/ts/icons/Modify.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
			break;
		case QUIT:
			name = "QUIT";
			text = res.getString("Quit");
			shortDescription = res.getString("F10_Quit");
			iconLocation = "/obvatia/ts/icons/Cancel.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true);
			break;
		case PRINT:
			name = "PRINT";
			text = res.getString("Print");
			shortDescription = res.getString("F8_Print");
			iconLocation = "/obvatia/ts/icons/Print.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
			break;
		case REPRINT:
			name = "REPRINT";
			text = res.getString("Reprint");
			shortDescription = res.getString("F8_Reprint");
			iconLocation = "/obvatia/ts/icons/Reprint.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, true);
			break;
		case DELETE:
			name = "DELETE";
			text = res.getString("Delete");
			shortDescription = res.getString("Del_Delete");
			iconLocation = "/obvatia/ts/icons/Delete.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true);
			break;
		case FIND:
			name = "FIND";
			text = res.getString("Find");
			shortDescription = res.getString("F3_Find");
			iconLocation = "/obvatia/ts/icons/Find.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0, true);
			break;
		case CANCEL:
			name = "CANCEL";
			text = res.getString("Abort");
			shortDescription = res.getString("Esc_Cancel");
			iconLocation = "/obvatia/ts/icons/Cancel.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
			break;
		case PGUP:
			name = "PGUP";
			text = res.getString("Pg_Up");
			shortDescription = res.getString("Pg_Up");
			iconLocation = "/obvatia/ts/icons/FirstVert.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0, true);
			break;
		case PGDN:
			name = "PGDN";
			text = res.getString("Pg_Dn");
			shortDescription = res.getString("Pg_Dn");
			iconLocation = "/obvatia/ts/icons/LastVert.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0, true);
			break;
		case UP:
			name = "UP";
			text = res.getString("Up");
			shortDescription = res.getString("Up");
			iconLocation = "/obvatia/ts/icons/PriorVert.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true);
			break;
		case DOWN:
			name = "DOWN";
			text = res.getString("Down");
			shortDescription = res.getString("Down");
			iconLocation = "/obvatia/ts/icons/NextVert.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true);
			break;
		case SELECT:
			name = "SELECT";
			text = res.getString("Select");
			shortDescription = res.getString("Enter_Select");
			iconLocation = "/obvatia/ts/icons/Ok.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true);
			break;
		case NEXTSCREEN:
			name = "NEXTSCREEN";
			text = res.getString("Next_screen");
			shortDescription = res.getString("F8_Next_screen");
			iconLocation = "/obvatia/ts/icons/NextScreen.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true);
			break;
		case PREVSCREEN:
			name = "PREVSCREEN";
			text = res.getString("Prev_screen");
			shortDescription = res.getString("F9_Prev_screen");
			iconLocation = "/obvatia/ts/icons/PreviousScreen.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
			break;
		case WEIGHREQUEST:
			name = "WEIGHREQUEST";
			text = res.getString("btnCapture_Weight");
			shortDescription = res.getString("F2_Send_Weigh_Request");
			iconLocation = "/obvatia/ts/icons/captureweight.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
			break;
		case CONTAINER:
			name = "CONTAINER";
			text = res.getString("Container");
			shortDescription = res.getString("Container");
			iconLocation = "/obvatia/ts/icons/container.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0, true);
			break;
		case CANCEL_WT:
			name = "CANCEL_WT";
			text = res.getString("Cancel");
			shortDescription = res.getString("Del_Cancel");
			iconLocation = "/obvatia/ts/icons/Delete.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true);
			break;
		case SORT:
			name = "SORT";
			text = res.getString("Sort");
			shortDescription = res.getString("Sort");
			iconLocation = "/obvatia/ts/icons/MoveUp.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true);
			break;
		case CLOSE:
			name = "CLOSE";
			text = res.getString("Close");
			shortDescription = res.getString("Close");
			iconLocation = "/obvatia/ts/icons/Ok.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true);
			break;
		case AVAILABILITY:
			// No accelerator is assigned here, so ACCELERATOR_KEY ends up null for this type.
			name = "AVAILABILITY";
			text = res.getString("Availability");
			shortDescription = res.getString("Availability");
			iconLocation = "/obvatia/ts/icons/Print.gif";
			break;
		case NEXT_OPTION:
			name = "NEXT_OPTION";
			// Empty text leaves the button showing only the icon, with the tooltip as its
			// description.
			text = "";
			shortDescription = res.getString("NextOption");
			iconLocation = "/obvatia/ts/icons/MoveRight.gif";
			accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, true);
			break;
		// Unknown codes keep the defaults set above, including the empty icon path.
		default:
			break;
		}
		ImageIcon icon = null;
		// A failed icon lookup is logged and the icon stays null instead of aborting the setup.
		try {
			icon = new ImageIcon(ActionTS.class.getResource(iconLocation));
		}
		catch (Exception ex) {
			ExceptionHandler.addToLog(res.getString("Resource") + iconLocation + res.getString("not_found"));
		}
		// All five properties are written on every call, so a later call with another type leaves
		// nothing behind from the earlier one.
		this.putValue(Action.SHORT_DESCRIPTION, shortDescription);
		this.putValue(Action.LONG_DESCRIPTION, shortDescription);
		this.putValue(Action.SMALL_ICON, icon);
		this.putValue(Action.ACCELERATOR_KEY, accelerator);
		this.putValue(Action.NAME, text);
	}

	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}
}

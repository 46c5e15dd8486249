/*
 * Touchscreen OK button with its text to the right of the icon and vertically centred, not below
 * it as in the default layout.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import javax.swing.SwingConstants;

public class ButtonOk extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	
	public ButtonOk() {
		super(SwingConstants.RIGHT, SwingConstants.CENTER);
		setText(res.getString("Ok"));
		setIconResource("/obvatia/ts/icons/Ok.gif");
	}
}

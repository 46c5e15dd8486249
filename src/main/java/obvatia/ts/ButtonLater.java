/*
 * Touchscreen button labelled with the bundle's "later" text and the right-arrow icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonLater extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	public ButtonLater() {
		super();
		setText(res.getString("later"));
		setIconResource("/obvatia/ts/icons/MoveRight.gif");
	}
}

/*
 * Touchscreen button labelled with the bundle's "earlier" text and the left-arrow icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonEarlier extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	public ButtonEarlier() {
		super();
		setText(res.getString("earlier"));
		setIconResource("/obvatia/ts/icons/MoveLeft.gif");
	}
}

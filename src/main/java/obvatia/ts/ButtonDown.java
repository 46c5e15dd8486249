/*
 * Touchscreen button labelled with the bundle's "Down1" text and the next-row icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonDown extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonDown() {
		super();
		setText(res.getString("Down1"));
		setIconResource("/obvatia/ts/icons/NextVert.gif");
	}
}

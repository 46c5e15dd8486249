/*
 * Touchscreen button labelled with the bundle's "Up" text and the previous-row icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonUp extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonUp() {
		super();
		setText(res.getString("Up"));
		setIconResource("/obvatia/ts/icons/PriorVert.gif");
	}
}

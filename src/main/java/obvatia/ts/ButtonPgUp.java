/*
 * Touchscreen button labelled with the bundle's "Pg_Up1" text and the first-row icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonPgUp extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	public ButtonPgUp() {
		super();
		setText(res.getString("Pg_Up1"));
		setIconResource("/obvatia/ts/icons/FirstVert.gif");
	}
}

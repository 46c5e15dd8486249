/*
 * Touchscreen button labelled with the bundle's "Find1" text and the find icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonFind extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonFind() {
		super();
		setText(res.getString("Find1"));
		setIconResource("/obvatia/ts/icons/Find.gif");
	}
}

/*
 * Touchscreen button labelled with the bundle's "Pg_Dn1" text and the last-row icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonPgDn extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonPgDn() {
		super();
		setText(res.getString("Pg_Dn1"));
		setIconResource("/obvatia/ts/icons/LastVert.gif");
	}
}

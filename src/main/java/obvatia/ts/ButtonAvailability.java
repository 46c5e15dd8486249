/*
 * Touchscreen button labelled with the bundle's "Availability" text and the print icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonAvailability extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonAvailability() {
		super();
		setText(res.getString("Availability"));
		setIconResource("/obvatia/ts/icons/Print.gif");
	}
}

/*
 * Touchscreen button labelled with the bundle's calendar text and the date-picker icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonCalendar extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	public ButtonCalendar() {
		super();
		setText(res.getString("calendar"));
		setIconResource("/obvatia/ts/icons/DATPICK.gif");
	}
}

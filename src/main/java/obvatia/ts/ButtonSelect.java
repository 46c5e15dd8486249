/*
 * Touchscreen button labelled with the bundle's "Select1" text and the OK icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonSelect extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonSelect() {
		super();
		setText(res.getString("Select1"));
		setIconResource("/obvatia/ts/icons/Ok.gif");
	}
}

/*
 * Touchscreen button labelled with the bundle's "Cancel1" text and the cancel icon.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

public class ButtonCancel extends ButtonTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public ButtonCancel() {
		super();
		setText(res.getString("Cancel1"));
		setIconResource("/obvatia/ts/icons/Cancel.gif");
	}
}

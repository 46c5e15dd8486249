/*
 * Touchscreen button with the localized "later" text and the MoveRight icon, sized by
 * DIM_FORWARD_BUTTON like ButtonBackUI.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

public class ButtonForwardUI extends ButtonTSUI {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonForwardUI() {
        setText(res.getString("later"));
        setIconResource("/obvatia/ts/icons/MoveRight.gif");
        setPreferredSize(TSSettingsNewTS.DIM_FORWARD_BUTTON);
    }
}

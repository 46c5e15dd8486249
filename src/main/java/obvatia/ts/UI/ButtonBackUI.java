/*
 * Touchscreen button with the localized "earlier" text and the MoveLeft icon, sized by
 * DIM_FORWARD_BUTTON like ButtonForwardUI.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

public class ButtonBackUI extends ButtonTSUI {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonBackUI() {
        setText(res.getString("earlier"));
        setIconResource("/obvatia/ts/icons/MoveLeft.gif");
        setPreferredSize(TSSettingsNewTS.DIM_FORWARD_BUTTON);
    }
}

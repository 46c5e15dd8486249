/*
 * Icon-only search button of 80 by 80 pixels with the search image, and no text or key binding.
 */
package obvatia.ts.UI;

import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;

public class ButtonSearchUI extends ButtonTSUI {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public ButtonSearchUI() {
        setPreferredSize(new Dimension(80, 80));
        setIconResource("/obvatia/ts/UI/search.gif");
    }
}

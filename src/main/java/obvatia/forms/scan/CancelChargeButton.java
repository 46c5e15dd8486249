package obvatia.forms.scan;

import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

/**
 * Tool bar button of the garment charges: the charge of the selected lines is cancelled.
 */
@SuppressWarnings("serial")
public class CancelChargeButton extends JABSButton
{
  public CancelChargeButton()
  {
    super(true);
    ABSResourceBundle res = ABSResourceBundle.getBundle("MaintainGarmentCharges_Res");
    setText(res.getString("btnCancelCharge"));
    setToolTipText(res.getString("btnCancelCharge_ToolTip"));
    setABSText();
    setEnabled(false);
  }
}

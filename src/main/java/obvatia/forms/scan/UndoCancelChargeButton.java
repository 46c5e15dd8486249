package obvatia.forms.scan;

import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

/**
 * Tool bar button of the garment charges: the cancelled charge of the selected lines is charged again.
 */
@SuppressWarnings("serial")
public class UndoCancelChargeButton extends JABSButton
{
  public UndoCancelChargeButton()
  {
    super(true);
    ABSResourceBundle res = ABSResourceBundle.getBundle("MaintainGarmentCharges_Res");
    setText(res.getString("btnUndoCancelCharge"));
    setToolTipText(res.getString("btnUndoCancelCharge_ToolTip"));
    setABSText();
    setEnabled(false);
  }
}

package obvatia.swing.button;

import obvatia.util.ABSResourceBundle;

/**
 * The Cancel button of a dialog.
 */
public class JABSCancelButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  public JABSCancelButton()
  {
    super(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Cancel"));
  }
}

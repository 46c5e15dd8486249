package obvatia.swing.button;

import obvatia.util.ABSResourceBundle;

/**
 * The Exit button: leaves the screen.
 */
public class JABSExitButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  /**
   * @param toolBarButton a button of a tool bar: it takes no focus
   */
  public JABSExitButton(boolean toolBarButton)
  {
    super(toolBarButton);
    setText(ABSResourceBundle.getBundle("Buttons_Res").getString("btnExit"));
  }
}

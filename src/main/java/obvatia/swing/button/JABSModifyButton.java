package obvatia.swing.button;

import obvatia.util.ABSResourceBundle;

/**
 * The Modify button of a window.
 */
public class JABSModifyButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  /**
   * @param toolBarButton whether the button is one of a tool bar (it takes no focus)
   */
  public JABSModifyButton(boolean toolBarButton)
  {
    super(toolBarButton);
    setText(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Modify"));
  }
}

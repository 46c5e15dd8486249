package obvatia.swing.button;

import obvatia.util.ABSResourceBundle;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The OK button of a dialog.
 */
public class JABSOKButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  private final boolean defaultButton;

  /**
   * An OK button that the Enter key presses.
   */
  public JABSOKButton()
  {
    this(true);
  }

  /**
   * @param defaultButton whether the Enter key presses the button (it is the default button of its window)
   */
  public JABSOKButton(boolean defaultButton)
  {
    super(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Ok"));
    this.defaultButton = defaultButton;
  }

  @Override
  public void addNotify()
  {
    super.addNotify();
    JRootPane rootPane = SwingUtilities.getRootPane(this);
    if (defaultButton && rootPane != null)
    {
      rootPane.setDefaultButton(this);
    }
  }
}

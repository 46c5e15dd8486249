package obvatia.swing.button;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button of the client. A window that closes calls actionDestroy, so that the button lets go of its listeners.
 */
public class JABSButton extends JButton
{
  private static final long serialVersionUID = 1L;

  public JABSButton()
  {
    super();
  }

  public JABSButton(String text)
  {
    super(text);
  }

  public JABSButton(String text, Icon icon)
  {
    super(text, icon);
  }

  /**
   * Removes the action and the action listeners of the button.
   */
  public void actionDestroy()
  {
    setAction(null);
    for (ActionListener listener : getActionListeners())
    {
      removeActionListener(listener);
    }
  }
}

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

  /**
   * A button of a tool bar (toolBarButton true): it takes no focus.
   */
  public JABSButton(boolean toolBarButton)
  {
    super();
    setFocusable(!toolBarButton);
  }

  /**
   * Whether the button is reached with the TAB key.
   */
  public void setTABTraverseable(boolean traverseable)
  {
    setFocusable(traverseable);
  }

  /**
   * Shows the text of the button under its icon, as tool bar buttons with text do.
   */
  public void setABSText()
  {
    setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
    setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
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

/*
 * Cancel button labelled from a resource bundle that the Escape key can also press, through a
 * binding on its window's root pane.
 */
package obvatia.swing.button;

import obvatia.util.ABSResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The Cancel button of a dialog.
 */
public class JABSCancelButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  private boolean escapeButton;

  public JABSCancelButton()
  {
    super(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Cancel"));
  }

  /**
   * @param escapeButton whether the Escape key presses the button
   */
  public JABSCancelButton(boolean escapeButton)
  {
    this();
    // addNotify reads this flag later, once the button joins a window.
    this.escapeButton = escapeButton;
  }

  @Override
  public void addNotify()
  {
    super.addNotify();
    // The root pane is known only once the button is in a displayable hierarchy; it is null before
    // that.
    JRootPane rootPane = SwingUtilities.getRootPane(this);
    if (escapeButton && rootPane != null)
    {
      // With WHEN_IN_FOCUSED_WINDOW, Escape clicks the button wherever the focus is in the window.
      rootPane.registerKeyboardAction(e -> doClick(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
          JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
  }
}

package obvatia.swing;

import java.awt.Component;
import java.awt.ContainerOrderFocusTraversalPolicy;

import javax.swing.text.JTextComponent;

/**
 * Moves the focus in the order the components were added, over the components the user can enter something in:
 * fields that only show a value are passed over.
 */
public class ABSContainerOrderFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy
{
  private static final long serialVersionUID = 1L;

  @Override
  protected boolean accept(Component component)
  {
    if (component instanceof JTextComponent && !((JTextComponent) component).isEditable())
    {
      return false;
    }
    return super.accept(component);
  }
}

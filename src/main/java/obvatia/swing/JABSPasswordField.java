package obvatia.swing;

import javax.swing.JPasswordField;

/**
 * Password field of the client.
 */
public class JABSPasswordField extends JPasswordField
{
  private static final long serialVersionUID = 1L;

  public JABSPasswordField()
  {
    super();
  }

  /**
   * Tells whether the field holds a password.
   */
  public boolean isFilled()
  {
    return getPassword().length > 0;
  }
}

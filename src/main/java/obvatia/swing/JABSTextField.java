package obvatia.swing;

import javax.swing.JTextField;

/**
 * Text field of the client.
 */
public class JABSTextField extends JTextField
{
  private static final long serialVersionUID = 1L;

  public JABSTextField()
  {
    super();
  }
}

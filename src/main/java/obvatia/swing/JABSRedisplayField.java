package obvatia.swing;

import javax.swing.JTextField;

/**
 * A field that only shows a value: the user cannot change it.
 */
public class JABSRedisplayField extends JTextField
{
  private static final long serialVersionUID = 1L;

  public JABSRedisplayField()
  {
    super();
    setEditable(false);
  }

  /**
   * Empties the field.
   */
  public void clearField()
  {
    setText("");
  }
}

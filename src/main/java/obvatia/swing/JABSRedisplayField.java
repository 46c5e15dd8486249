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
   * Shows a code with its description.
   */
  public void setText(String code, String description)
  {
    setText(code == null ? description : description == null ? code : code + " - " + description);
  }

  /**
   * Empties the field.
   */
  public void clearField()
  {
    setText("");
  }
}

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
   * Shows a code with its description; the field then takes no focus, the focus goes on to the next component
   * (null: the field keeps taking the focus).
   */
  public void setText(String code, String description, java.awt.Component nextComponent)
  {
    setText(code, description);
    setFocusable(nextComponent == null);
  }

  /**
   * Shows the text highlighted, for a record that is inactive.
   */
  public void setDisplayInactiveHighlighted(boolean inactive)
  {
    setForeground(inactive ? obvatia.util.ABSStyleProperties.NEW_RED_COLOR : javax.swing.UIManager.getColor("TextField.foreground"));
  }

  /**
   * Empties the field.
   */
  public void clearField()
  {
    setText("");
  }
}

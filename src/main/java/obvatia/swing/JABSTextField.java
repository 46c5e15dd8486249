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

  private boolean notNull;

  /**
   * Makes the field required: the forms refuse to save while it is empty.
   */
  public void setNotNull(boolean notNull)
  {
    this.notNull = notNull;
  }

  public boolean isNotNull()
  {
    return notNull;
  }

  private java.awt.Color notNullColor;

  /**
   * Sets the colour of the text of the field while it is required.
   */
  public void setNotNullColor(java.awt.Color notNullColor)
  {
    this.notNullColor = notNullColor;
    if (notNull && notNullColor != null)
    {
      setForeground(notNullColor);
    }
  }

  /**
   * Tells whether the field holds a value.
   */
  public boolean isFilled()
  {
    return getText() != null && !getText().trim().isEmpty();
  }

  /**
   * The text of the field, an empty text when it holds none.
   */
  public String getNotNullText()
  {
    return getText() == null ? "" : getText();
  }

  /**
   * Empties the field.
   */
  public void clearField()
  {
    setText("");
  }
}

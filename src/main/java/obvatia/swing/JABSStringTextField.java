package obvatia.swing;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Text field for a string of at most a number of characters, optionally turned into capitals.
 */
public class JABSStringTextField extends JABSTextField
{
  private static final long serialVersionUID = 1L;

  private int noOfChars = Integer.MAX_VALUE;
  private boolean uppercase;

  public JABSStringTextField()
  {
    super();
    ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
    {
      @Override
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
      {
        replace(fb, offset, 0, text, attr);
      }

      @Override
      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
          throws BadLocationException
      {
        String value = text == null ? "" : text;
        if (uppercase)
        {
          value = value.toUpperCase();
        }
        int room = noOfChars - (fb.getDocument().getLength() - length);
        super.replace(fb, offset, length, value.length() > room ? value.substring(0, Math.max(0, room)) : value, attrs);
      }
    });
  }

  public JABSStringTextField(int noOfChars)
  {
    this();
    setNoOfChars(noOfChars);
  }

  /**
   * The most characters the field takes.
   */
  public void setNoOfChars(int noOfChars)
  {
    this.noOfChars = noOfChars;
  }

  public void setUppercase(boolean uppercase)
  {
    this.uppercase = uppercase;
  }

  /**
   * The text, or null when the field is empty.
   */
  @Override
  public String getText()
  {
    String text = super.getText();
    return text == null || text.isEmpty() ? null : text;
  }

  // the real value of a field that shows it hidden (such as a secret employee number)
  private String savedSecretValue;

  public void setSavedSecretValue(String savedSecretValue)
  {
    this.savedSecretValue = savedSecretValue;
  }
}

package obvatia.swing;

import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Text area for a text of at most a number of characters.
 */
public class JABSTextArea extends JTextArea
{
  private static final long serialVersionUID = 1L;

  private int noOfChars = Integer.MAX_VALUE;

  public JABSTextArea()
  {
    this(0, 0);
  }

  public JABSTextArea(int rows, int columns)
  {
    super(rows, columns);
    setLineWrap(true);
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
        int room = noOfChars - (fb.getDocument().getLength() - length);
        super.replace(fb, offset, length, value.length() > room ? value.substring(0, Math.max(0, room)) : value, attrs);
      }
    });
  }

  /**
   * The most characters the area takes.
   */
  public void setNoOfChars(int noOfChars)
  {
    this.noOfChars = noOfChars;
  }

  private boolean notNull;

  /**
   * Makes the area required: the forms refuse to save while it is empty.
   */
  public void setNotNull(boolean notNull)
  {
    this.notNull = notNull;
  }

  public boolean isNotNull()
  {
    return notNull;
  }
}

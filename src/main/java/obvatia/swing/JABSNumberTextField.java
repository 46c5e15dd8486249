package obvatia.swing;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Field for a whole number; with setPositive it takes no minus sign.
 */
public class JABSNumberTextField extends JABSTextField
{
  private static final long serialVersionUID = 1L;

  private boolean positive;
  private long maxValue = Long.MAX_VALUE;
  private int noOfChars = Integer.MAX_VALUE;

  public JABSNumberTextField()
  {
    super();
    setHorizontalAlignment(RIGHT);
    ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
    {
      @Override
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
      {
        // Inserts go through replace, so typed and pasted text pass the same check.
        replace(fb, offset, 0, text, attr);
      }

      @Override
      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
          throws BadLocationException
      {
        String value = text == null ? "" : text;
        String newText = new StringBuilder(fb.getDocument().getText(0, fb.getDocument().getLength()))
            .replace(offset, offset + length, value).toString();
        // The whole resulting text is checked. Empty text, and a lone '-' when signs are allowed,
        // pass so the user can clear the field and start over. Only 1 to 18 digits are parsed,
        // which always fits a long.
        if (newText.matches(positive ? "[0-9]*" : "-?[0-9]*") && newText.length() <= noOfChars
            && (!newText.matches("-?[0-9]{1,18}") || Long.parseLong(newText) <= maxValue))
        {
          super.replace(fb, offset, length, value, attrs);
        }
      }
    });
  }

  /**
   * The smallest number the field takes; a positive smallest number makes the field take no minus sign.
   */
  public void setMinValue(long minValue)
  {
    // This only ever turns positive on. For example, setMinValue(0) forbids '-', while
    // setMinValue(-5) leaves the rule as it was.
    positive = positive || minValue >= 0;
  }

  /**
   * The largest number the field takes; typing that goes beyond it is refused.
   */
  public void setMaxValue(long maxValue)
  {
    this.maxValue = maxValue;
  }

  /**
   * The most characters the field takes; typing beyond them is refused.
   */
  public void setNoOfChars(int noOfChars)
  {
    this.noOfChars = noOfChars;
  }

  public void setPositive(boolean positive)
  {
    this.positive = positive;
  }

  /**
   * The number, 0 when the field is empty.
   */
  public long getValue()
  {
    String text = getText().trim();
    // A lone '-' also reads as 0.
    return text.isEmpty() || "-".equals(text) ? 0 : Long.parseLong(text);
  }

  public void setValue(long value)
  {
    setText(String.valueOf(value));
  }
}

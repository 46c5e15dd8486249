/*
 * Upper-cases all text on its way into a document, whether typed, pasted or set in code.
 */
package obvatia.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Turns the text typed into a field into capitals.
 */
public class UpperCaseDocumentFilter extends DocumentFilter
{
  @Override
  public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
  {
    // A null text is passed on as null instead of being upper-cased, which would throw.
    super.insertString(fb, offset, text == null ? null : text.toUpperCase(), attr);
  }

  @Override
  public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
      throws BadLocationException
  {
    // Replacing a selection also goes through upper-casing, so pasting over text cannot bring in
    // lower case.
    super.replace(fb, offset, length, text == null ? null : text.toUpperCase(), attrs);
  }
}

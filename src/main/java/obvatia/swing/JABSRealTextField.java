package obvatia.swing;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Field for a number with a fixed number of decimals, optionally kept between a lowest and a highest value.
 */
public class JABSRealTextField extends JABSTextField
{
  private static final long serialVersionUID = 1L;

  private int fractionDigits = 2;
  private boolean positive;
  private Double minValue;
  private Double maxValue;

  public JABSRealTextField()
  {
    super();
    setHorizontalAlignment(RIGHT);
  }

  /**
   * @param digits the most digits of the number
   * @param fractionDigits the decimals
   */
  public JABSRealTextField(int digits, int fractionDigits)
  {
    this();
    setFractionDigits(fractionDigits);
    setMaxValue(Math.pow(10, (double) digits - fractionDigits) - Math.pow(10, -fractionDigits));
  }

  /**
   * @param maxValue the highest value
   * @param digits the most digits of the number
   * @param fractionDigits the decimals
   */
  public JABSRealTextField(double maxValue, int digits, int fractionDigits)
  {
    this(digits, fractionDigits);
    setMaxValue(maxValue);
  }

  public void setFractionDigits(int fractionDigits)
  {
    this.fractionDigits = fractionDigits;
  }

  /**
   * The most characters the field takes; what the user types beyond them is cut off.
   */
  public void setNoOfChars(int noOfChars)
  {
    ((javax.swing.text.AbstractDocument) getDocument()).setDocumentFilter(new javax.swing.text.DocumentFilter()
    {
      @Override
      public void insertString(FilterBypass fb, int offset, String text, javax.swing.text.AttributeSet attr)
          throws javax.swing.text.BadLocationException
      {
        replace(fb, offset, 0, text, attr);
      }

      @Override
      public void replace(FilterBypass fb, int offset, int length, String text, javax.swing.text.AttributeSet attrs)
          throws javax.swing.text.BadLocationException
      {
        String value = text == null ? "" : text;
        int room = noOfChars - (fb.getDocument().getLength() - length);
        super.replace(fb, offset, length, value.length() > room ? value.substring(0, Math.max(0, room)) : value, attrs);
      }
    });
  }

  public void setPositive(boolean positive)
  {
    this.positive = positive;
  }

  public void setMinValue(double minValue)
  {
    this.minValue = minValue;
  }

  public void setMaxValue(double maxValue)
  {
    this.maxValue = maxValue;
  }

  /**
   * The number, 0 when the field is empty or holds no number; kept within the limits of the field.
   */
  public double getValue()
  {
    double value;
    try
    {
      value = getText().trim().isEmpty() ? 0 : Double.parseDouble(getText().trim().replace(',', '.'));
    }
    catch (NumberFormatException e)
    {
      value = 0;
    }
    if (positive && value < 0 || minValue != null && value < minValue)
    {
      value = minValue == null ? 0 : minValue;
    }
    if (maxValue != null && value > maxValue)
    {
      value = maxValue;
    }
    return value;
  }

  public void setValue(double value)
  {
    setText(BigDecimal.valueOf(value).setScale(fractionDigits, RoundingMode.HALF_UP).toPlainString());
  }
}

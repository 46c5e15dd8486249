/*
 * Keeps the last number set and shows it right-aligned through a locale-dependent NumberFormat, so
 * setting the fraction digits reformats the stored number at once.
 */
package obvatia.swing;

import java.text.NumberFormat;

/**
 * Shows a decimal number with a fixed number of fraction digits.
 */
public class JABSRealRedisplayField extends JABSRedisplayField
{
  private static final long serialVersionUID = 1L;

  private final NumberFormat format = NumberFormat.getInstance();
  private double value;

  public JABSRealRedisplayField()
  {
    super();
    setHorizontalAlignment(RIGHT);
  }

  public void setFractionDigits(int digits)
  {
    format.setMinimumFractionDigits(digits);
    format.setMaximumFractionDigits(digits);
    // Redraws the kept value: 2.5 with two digits shows as 2.50 in an English locale.
    setValue(value);
  }

  public void setValue(double value)
  {
    this.value = value;
    setText(format.format(value));
  }

  public double getValue()
  {
    return value;
  }
}

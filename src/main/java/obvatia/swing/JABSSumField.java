package obvatia.swing;

import obvatia.util.ABSStyleProperties;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Shows the sum of amount fields: the list holds each field followed by the sign ("+" or "-") it is summed with.
 * The sum follows the fields as they change; a change of the sum is told as a "text" property change. With a
 * redisplay field, the sum shows whether it matches that field's sum: green when it does, red when not. The user
 * cannot change it.
 */
public class JABSSumField extends JABSRealTextField
{
  private static final long serialVersionUID = 1L;

  private final List<Object> fieldsToSum;
  private JABSSumField redisplayFor;

  /**
   * @param digits the most digits of the sum
   * @param fractionDigits the decimals
   * @param fieldsToSum the amount fields (JABSRealTextField), each followed by its sign
   */
  public JABSSumField(int digits, int fractionDigits, ArrayList fieldsToSum)
  {
    super(digits, fractionDigits);
    this.fieldsToSum = new ArrayList<Object>(fieldsToSum);
    setEditable(false);
    DocumentListener listener = new DocumentListener()
    {
      @Override
      public void insertUpdate(DocumentEvent e)
      {
        SwingUtilities.invokeLater(JABSSumField.this::refresh);
      }

      @Override
      public void removeUpdate(DocumentEvent e)
      {
        SwingUtilities.invokeLater(JABSSumField.this::refresh);
      }

      @Override
      public void changedUpdate(DocumentEvent e)
      {
      }
    };
    for (int i = 0; i < this.fieldsToSum.size(); i += 2)
    {
      ((JABSRealTextField) this.fieldsToSum.get(i)).getDocument().addDocumentListener(listener);
    }
  }

  /**
   * The sum field of the route sheet this sum should match.
   */
  public void setRedisplayFor(JABSSumField redisplayFor)
  {
    this.redisplayFor = redisplayFor;
  }

  /**
   * Sums the fields again.
   */
  public void refresh()
  {
    double sum = 0;
    for (int i = 0; i < fieldsToSum.size(); i += 2)
    {
      double value = ((JABSRealTextField) fieldsToSum.get(i)).getValue();
      boolean minus = i + 1 < fieldsToSum.size() && "-".equals(fieldsToSum.get(i + 1));
      sum += minus ? -value : value;
    }
    double oldSum = getValue();
    boolean wasEmpty = getText().trim().isEmpty();
    setValue(sum);
    if (redisplayFor != null)
    {
      setBackground(getValue() == redisplayFor.getValue() ? ABSStyleProperties.NEW_GREEN_COLOR
          : ABSStyleProperties.NEW_RED_COLOR);
    }
    if (wasEmpty || oldSum != getValue())
    {
      firePropertyChange("text", oldSum, getValue());
    }
  }
}

package obvatia.swing;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Field for a whole number between a lowest and a highest value, changed with up and down arrows.
 */
public class JABSSpinField extends JSpinner
{
  private static final long serialVersionUID = 1L;

  private final SpinnerNumberModel numberModel = new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
  private boolean notNull;

  public JABSSpinField()
  {
    super();
    setModel(numberModel);
    // whole numbers such as years are shown without grouping
    setEditor(new JSpinner.NumberEditor(this, "#"));
  }

  public void setNotNull(boolean notNull)
  {
    this.notNull = notNull;
  }

  public boolean isNotNull()
  {
    return notNull;
  }

  public void setMinMaxValues(int min, int max)
  {
    numberModel.setMinimum(min);
    numberModel.setMaximum(max);
  }

  public void setSpinStep(int step)
  {
    numberModel.setStepSize(step);
  }

  public void setIntValue(int value)
  {
    setValue(value);
  }

  public int getIntValue()
  {
    return ((Number) getValue()).intValue();
  }
}

package obvatia.swing.table;

import obvatia.swing.JABSNumberTextField;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * Cell editor of a table column of whole numbers: the value is edited in a number field and handed back as an
 * Integer.
 */
public class NumberCellEditor extends DefaultCellEditor
{
  private static final long serialVersionUID = 1L;

  private final JABSNumberTextField numberField;
  private boolean emptyAsNull;

  /**
   * Private: the factories set up the field first.
   */
  private NumberCellEditor(JABSNumberTextField numberField)
  {
    super(numberField);
    this.numberField = numberField;
  }

  /**
   * @param noOfDigits the most digits of the numbers
   */
  public static NumberCellEditor createNumberCellEditor(int noOfDigits)
  {
    JABSNumberTextField field = new JABSNumberTextField();
    field.setNoOfChars(noOfDigits);
    // This form takes no numbers below zero, and an empty field gives zero.
    field.setPositive(true);
    return new NumberCellEditor(field);
  }

  /**
   * @param noOfDigits the most digits of the numbers
   * @param negativeAllowed whether numbers below zero may be entered
   * @param minValue the lowest number, or null for no limit
   * @param maxValue the highest number, or null for no limit
   * @param emptyAsNull whether an empty field gives no value (null) instead of zero
   */
  public static NumberCellEditor createNumberCellEditor(int noOfDigits, boolean negativeAllowed, Long minValue,
      Long maxValue, boolean emptyAsNull)
  {
    JABSNumberTextField field = new JABSNumberTextField();
    field.setNoOfChars(noOfDigits);
    field.setPositive(!negativeAllowed);
    if (minValue != null)
    {
      field.setMinValue(minValue);
    }
    if (maxValue != null)
    {
      field.setMaxValue(maxValue);
    }
    NumberCellEditor editor = new NumberCellEditor(field);
    editor.emptyAsNull = emptyAsNull;
    return editor;
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    Component component = super.getTableCellEditorComponent(table, value, isSelected, row, column);
    // A value that is not a Number, including null when emptyAsNull is off, is shown as 0.
    if (emptyAsNull && value == null)
    {
      numberField.setText("");
    }
    else
    {
      numberField.setValue(value instanceof Number ? ((Number) value).longValue() : 0L);
    }
    return component;
  }

  @Override
  public Object getCellEditorValue()
  {
    if (emptyAsNull && numberField.getText().trim().isEmpty())
    {
      return null;
    }
    // The long is cast to int, so digits and limits must stay within int range. Nine digits fit,
    // because 999,999,999 is below 2,147,483,647.
    return Integer.valueOf((int) numberField.getValue());
  }
}

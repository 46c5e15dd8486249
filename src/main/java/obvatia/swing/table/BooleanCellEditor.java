/*
 * Edits a boolean table cell with a centred check box built by the static factory. When a
 * validator is set, stopCellEditing checks the current value first and, if it is refused, cancels
 * the edit and reports that editing did not stop.
 */
package obvatia.swing.table;

import obvatia.swing.ABSValidator;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Editor of a check box cell; a validator, when set, checks the value before the edit is taken.
 */
public class BooleanCellEditor extends DefaultCellEditor
{
  private static final long serialVersionUID = 1L;

  private transient ABSValidator validator;

  private BooleanCellEditor(JCheckBox checkBox)
  {
    super(checkBox);
  }

  public static BooleanCellEditor createBooleanCellEditor()
  {
    JCheckBox checkBox = new JCheckBox();
    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    return new BooleanCellEditor(checkBox);
  }

  public void setValidator(ABSValidator validator)
  {
    this.validator = validator;
  }

  @Override
  public boolean stopCellEditing()
  {
    // cancelCellEditing discards the edit instead of leaving the editor open, so the model keeps
    // its old value. Returning false tells the table the stop was refused.
    if (validator != null && !validator.validateObject(getCellEditorValue()))
    {
      cancelCellEditing();
      return false;
    }
    return super.stopCellEditing();
  }
}

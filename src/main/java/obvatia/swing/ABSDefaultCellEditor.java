package obvatia.swing;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * Cell editor of a table column that edits the value with a field or check box of the framework.
 */
public class ABSDefaultCellEditor extends DefaultCellEditor
{
  private static final long serialVersionUID = 1L;

  public ABSDefaultCellEditor(JTextField textField)
  {
    super(textField);
  }

  public ABSDefaultCellEditor(JCheckBox checkBox)
  {
    super(checkBox);
  }
}

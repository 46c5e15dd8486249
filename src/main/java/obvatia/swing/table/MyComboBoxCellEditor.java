package obvatia.swing.table;

import obvatia.swing.JABSComboBox;

import javax.swing.DefaultCellEditor;

/**
 * Cell editor of a table column that edits the value with a combo box of the framework.
 */
public class MyComboBoxCellEditor extends DefaultCellEditor
{
  private static final long serialVersionUID = 1L;

  private final JABSComboBox<?> cmbField;

  public MyComboBoxCellEditor(JABSComboBox<?> cmbField)
  {
    super(cmbField);
    this.cmbField = cmbField;
  }

  public JABSComboBox<?> getCmbField()
  {
    return cmbField;
  }

  @Override
  public Object getCellEditorValue()
  {
    return cmbField.getObjectSelected();
  }
}

package obvatia.forms.customer;

import obvatia.swing.table.ABSPOTableModel;

/**
 * Model of a combo box of objects that show themselves as "code - description" (toString).
 */
public class CodeDescriptionComboModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  @Override
  public int getColumnCount()
  {
    return 1;
  }

  @Override
  public Object getValueAt(int row, int col)
  {
    return String.valueOf(getObjectAt(row));
  }
}

package obvatia.swing.table;

import java.util.List;

/**
 * Model of a table or combo box of objects shown by two columns, their code and their description; the subclass
 * tells how to get them from its objects.
 */
public abstract class ABSCodeDescriptionTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  public ABSCodeDescriptionTableModel(List list)
  {
    super(list);
  }

  @Override
  public int getColumnCount()
  {
    return 2;
  }

  @Override
  public Class<?> getColumnClass(int col)
  {
    return String.class;
  }
}

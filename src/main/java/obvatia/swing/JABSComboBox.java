package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.table.ABSPOTableModel;

import java.awt.Component;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box whose items are the rows of a table model; it shows the first column of a row. Unless it is required
 * (setNotNull), its first item is an empty one (null).
 */
public class JABSComboBox<E> extends JComboBox<E>
{
  private static final long serialVersionUID = 1L;

  private final DTODialogInfo dialogInfo;
  private final ABSPOTableModel tableModel;
  private final RowsModel rowsModel = new RowsModel();
  private boolean notNull;

  @SuppressWarnings("unchecked")
  public JABSComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    this.dialogInfo = dialogInfo;
    this.tableModel = tableModel;
    setModel((ComboBoxModel<E>) rowsModel);
    tableModel.addTableModelListener(e -> rowsModel.changed());
    setRenderer(new DefaultListCellRenderer()
    {
      private static final long serialVersionUID = 1L;

      @Override
      public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
          boolean cellHasFocus)
      {
        int row = value == null ? -1 : tableModel.getDataArray().indexOf(value);
        Object text = row < 0 ? null : tableModel.getValueAt(row, 0);
        return super.getListCellRendererComponent(list, text == null ? " " : text.toString(), index, isSelected,
            cellHasFocus);
      }
    });
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }

  /**
   * The row objects offered.
   */
  public java.util.List getDataArray()
  {
    return tableModel.getDataArray();
  }

  /**
   * Offers the objects of the list.
   */
  public void setDataArray(java.util.List list)
  {
    tableModel.setDataArray(list);
  }

  /**
   * Offers nothing any more.
   */
  @Override
  public void removeAllItems()
  {
    tableModel.setDataArray(new java.util.ArrayList<>());
  }

  /**
   * Makes a choice required: the empty item goes and the forms refuse to save without a choice.
   */
  public void setNotNull(boolean notNull)
  {
    this.notNull = notNull;
    rowsModel.changed();
  }

  public boolean isNotNull()
  {
    return notNull;
  }

  /**
   * Chooses nothing.
   */
  public void setSelectedNullItem()
  {
    setSelectedItem(null);
  }

  public void clearField()
  {
    setSelectedNullItem();
  }

  /**
   * The chosen row object, or null.
   */
  public Object getObjectSelected()
  {
    return getSelectedItem();
  }

  private class RowsModel extends AbstractListModel<Object> implements ComboBoxModel<Object>
  {
    private static final long serialVersionUID = 1L;

    private Object selected;

    void changed()
    {
      if (selected != null && !tableModel.getDataArray().contains(selected))
      {
        selected = null;
      }
      fireContentsChanged(this, -1, -1);
    }

    @Override
    public int getSize()
    {
      return tableModel.getRowCount() + (notNull ? 0 : 1);
    }

    @Override
    public Object getElementAt(int index)
    {
      return notNull ? tableModel.getObjectAt(index) : index == 0 ? null : tableModel.getObjectAt(index - 1);
    }

    @Override
    public void setSelectedItem(Object item)
    {
      selected = item;
      fireContentsChanged(this, -1, -1);
    }

    @Override
    public Object getSelectedItem()
    {
      return selected;
    }
  }
}

package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Box;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

/**
 * Panel with a table of records that it fetches from the server (getCollection), and a tool bar with the buttons
 * chosen by the constructor.
 */
public abstract class JABSTablePanel extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  /** Button of the tool bar that deletes the selected record. */
  public static final int BUTTON_DELETE = 4;

  protected JABSTable table;
  protected IABSTableModel tableModel;
  protected JABSButton btnDelete;

  private final boolean readOnly;
  private JABSPresentationObject parentPresentationObject;

  /**
   * @param readOnly whether the cells of the table cannot be edited
   * @param buttons the buttons of the tool bar, added up (BUTTON_DELETE)
   */
  public JABSTablePanel(DTODialogInfo dialogInfo, boolean readOnly, int buttons)
  {
    super(dialogInfo);
    this.readOnly = readOnly;
    tableModel = initTableModel();
    table = new JABSTable(tableModel, initTableColumnModel())
    {
      private static final long serialVersionUID = 1L;

      @Override
      public boolean isCellEditable(int row, int column)
      {
        return !JABSTablePanel.this.readOnly && super.isCellEditable(row, column);
      }
    };
    table.getSelectionModel().addListSelectionListener(e -> {
      if (!e.getValueIsAdjusting())
      {
        refreshToolbar();
      }
    });
    setLayout(new BorderLayout());
    if ((buttons & BUTTON_DELETE) != 0)
    {
      btnDelete = new JABSButton(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Delete"));
      btnDelete.addActionListener(e -> actionDelete());
      Box toolBar = Box.createHorizontalBox();
      toolBar.add(btnDelete);
      toolBar.add(Box.createHorizontalGlue());
      add(toolBar, BorderLayout.NORTH);
    }
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  protected abstract IABSTableModel initTableModel();

  protected abstract TableColumnModel initTableColumnModel();

  /**
   * Returns the records that the table shows.
   */
  public abstract Collection<?> getCollection(SelectionCriteria sc) throws Exception;

  /**
   * Deletes the record with the ID.
   */
  public abstract void deleteRecord(long id) throws Exception;

  /**
   * Returns the form that enters a record of the table, or null when the table has none.
   */
  protected abstract DataEntryFormIC createDataEntryDialog() throws Exception;

  /**
   * Fills the table with the records of getCollection.
   */
  public void populate()
  {
    try
    {
      Collection<?> records = getCollection(null);
      tableModel.populate(records == null ? null : new ArrayList<Object>(records));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
    refreshToolbar();
  }

  public void clearTable()
  {
    tableModel.removeAllRows();
    refreshToolbar();
  }

  public JABSTable getTable()
  {
    return table;
  }

  public IABSTableModel getTableModel()
  {
    return tableModel;
  }

  /**
   * Returns the record of the selected row, or null.
   */
  public Object getSelectedObject()
  {
    return tableModel.getObjectAt(table.convertViewRowToModelRow(table.getSelectedRow()));
  }

  public JABSPresentationObject getParentPresentationObject()
  {
    return parentPresentationObject;
  }

  public void setParentPresentationObject(JABSPresentationObject parentPresentationObject)
  {
    this.parentPresentationObject = parentPresentationObject;
  }

  /**
   * Enables the buttons of the tool bar for the selected row.
   */
  protected void refreshToolbar()
  {
    if (btnDelete != null)
    {
      btnDelete.setEnabled(!readOnly && table.isEnabled() && getSelectedObject() != null);
    }
  }

  /**
   * Called before a record is added; false stops the adding.
   */
  protected boolean actionsBeforeAdd() throws Exception
  {
    return true;
  }

  /**
   * Called after the selected record was deleted.
   */
  protected void actionsAfterDelete()
  {
  }

  private void actionDelete()
  {
    int row = table.convertViewRowToModelRow(table.getSelectedRow());
    if (row < 0)
    {
      return;
    }
    try
    {
      deleteRecord(tableModel.getRowID(row));
      tableModel.removeRow(row);
      actionsAfterDelete();
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
    refreshToolbar();
  }

  /**
   * Lets go of the listeners of the panel when its window closes.
   */
  public void actionDestroy()
  {
    if (btnDelete != null)
    {
      btnDelete.actionDestroy();
    }
  }
}

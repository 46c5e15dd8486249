/*
 * Lists the route transaction types of a category in up to four columns whose widths come from
 * COLUMN_WIDTHS. The parent puts the rows into the model, and getCollection only returns them
 * again. loadGridCharacteristics rebuilds the column model so that only the columns the model
 * marks to show appear, each with its header from the model. Deleting and the data entry dialog do
 * nothing.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.models.billing.RouteTransactionTypeTableModel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The route transaction types of the route transaction category shown in the parent presentation object.
 */
public class RouteTransactionTypeTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Widths of model columns 0 to 3; the array length sets how many columns initTableColumnModel
   * and loadGridCharacteristics create.
   */
  private static final int[] COLUMN_WIDTHS = {60, 200, 200, 120};

  public RouteTransactionTypeTable(DTODialogInfo dialogInfo, JABSPresentationObject parent)
  {
    super(dialogInfo, true, 0);
    setParentPresentationObject(parent);
    setTitleVisible(false);
    setDelFromDatabase(false);
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new RouteTransactionTypeTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      tcm.addColumn(new TableColumn(i, COLUMN_WIDTHS[i]));
    }
    return tcm;
  }

  /**
   * Shows again exactly the columns that the table model says are to be shown.
   */
  public void loadGridCharacteristics()
  {
    RouteTransactionTypeTableModel model = (RouteTransactionTypeTableModel) getTableModel();
    TableColumnModel tcm = table.getColumnModel();
    // Every column is removed first, so calling this again adds no duplicates. Removing index 0
    // repeatedly works because the remaining columns shift down.
    while (tcm.getColumnCount() > 0)
    {
      tcm.removeColumn(tcm.getColumn(0));
    }
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      if (model.isColumnSuposeToShow(i))
      {
        // The model index i is kept even when earlier columns are hidden, so each view column
        // still reads its own field. For example, with column 1 hidden, the second view column
        // shows model column 2 with width 200.
        TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
        column.setHeaderValue(model.getColumnName(i));
        tcm.addColumn(column);
      }
    }
  }

  /**
   * The types are those of the category; the table is filled by its parent.
   */
  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    return getTableModel().getDataArray();
  }

  @Override
  public void deleteRecord(long id) throws Exception
  {
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog() throws Exception
  {
    return null;
  }
}

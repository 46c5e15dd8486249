/*
 * Table of one customer's weekly usage records for billing method 6. setCustomer stores the
 * customer ID and reloads. getCollection adds that ID to a copy of the selection criteria and
 * fetches BM6WeeklyUsageManagement records from the billing method 6 manager. The model receives
 * this table as well as the dialog info.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.BM6WeeklyUsageManagement;
import obvatia.models.billing.BM6WeeklyUsageManagementTableModel;
import obvatia.models.billing.BM6WeeklyUsageManagementTableModelColumns;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The product lines of one customer billed on weekly usage (billing method 6); the weekly usage is edited in the
 * table, which recalculates the line.
 */
public class BM6WeeklyUsageManagementTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * -1 means no customer is set yet; getCollection then returns an empty list without a server
   * call.
   */
  private long customerID = -1;

  public BM6WeeklyUsageManagementTable(DTODialogInfo dialogInfo)
  {
    super(dialogInfo, false, BUTTON_REFRESH);
  }

  /**
   * Shows the product lines of the customer.
   */
  public void setCustomer(long customerID)
  {
    this.customerID = customerID;
    // Reloads right away, so the rows follow the new customer.
    populate();
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new BM6WeeklyUsageManagementTableModel(getDialogInfo(), this);
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int col = 0; col < BM6WeeklyUsageManagementTableModelColumns.NUMBER_OF_COLUMNS; col++)
    {
      // The description column is 175 wide and every other column 80; the column count comes from
      // NUMBER_OF_COLUMNS.
      TableColumn column = new TableColumn(col, col == BM6WeeklyUsageManagementTableModelColumns.COL_DESCRIPTION ? 175 : 80);
      column.setHeaderValue(tableModel.getColumnName(col));
      tcm.addColumn(column);
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    if (customerID == -1)
    {
      return new ArrayList<>();
    }
    // Null criteria start from a new set; otherwise the condition goes on a copy, not on the
    // caller's object.
    SelectionCriteria criteria = sc == null ? new SelectionCriteria() : sc.makeCopy();
    criteria.addCondition("customer_id", 1, customerID, 9);
    return ProxyAppServer.getInstance().getBillingMethod6Mgr(getDialogInfo()).genericGetAll(criteria,
        BM6WeeklyUsageManagement.class);
  }

  /** The lines are not deleted here (there is no delete button). */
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

/*
 * Shows in a read-only table the mounting orders of one route control, with order number, customer
 * name and status. setParamRouteControl stores the route control and calls populate, which obtains
 * its rows from getCollection. getCollection asks the garment manager for the mounting orders
 * matching the route control's ID. getTableToExport hands the form itself out as the table to
 * export.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.garment.MountingOrder;
import obvatia.forms.JABSFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The status of the mounting orders delivered on the run of a route (setParamRouteControl).
 */
public class MountingOrderStatusControlForm extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Column i gets width COLUMN_WIDTHS[i], one for each of the three COLUMN_KEYS.
   */
  private static final int[] COLUMN_WIDTHS = {100, 250, 150};

  private transient RouteControl paramRouteControl;

  public MountingOrderStatusControlForm(DTODialogInfo dialogInfo, int accessLevel, JABSFrame parentFrame)
  {
    super(dialogInfo, true, BUTTON_REFRESH);
    setAccessLevel(accessLevel);
    setTitleVisible(false);
  }

  /**
   * Shows the mounting orders of the run of the route.
   */
  public void setParamRouteControl(RouteControl paramRouteControl)
  {
    this.paramRouteControl = paramRouteControl;
    populate();
  }

  /**
   * The table whose rows can be exported: the form itself.
   */
  public JABSTablePanel getTableToExport()
  {
    return this;
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new MountingOrderTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
      // Header texts come from the table model's resource keys.
      column.setHeaderValue(tableModel.getColumnName(i));
      tcm.addColumn(column);
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    // Before a route control is set, the table is empty.
    if (paramRouteControl == null)
    {
      return new ArrayList<MountingOrder>();
    }
    // A non-null sc is reused, so the route control condition is added to the caller's own
    // criteria object; with null a new one is made.
    SelectionCriteria selection = sc == null ? new SelectionCriteria() : sc;
    selection.addCondition("routeControl_ID", 1, Long.valueOf(paramRouteControl.getID()), 9);
    return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(selection, MountingOrder.class);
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

  /**
   * One mounting order per row: number, customer and status.
   */
  private static class MountingOrderTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private static final String[] COLUMN_KEYS = {"colOrderNumber", "colCustomer", "colStatus"};

    @Override
    public int getColumnCount()
    {
      return COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int col)
    {
      return ABSResourceBundle.getBundle("RouteStatusControl_Res").getString(COLUMN_KEYS[col]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      MountingOrder order = (MountingOrder) getObjectAt(row);
      // A row with no object gives null in every column.
      if (order == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          return Long.valueOf(order.getOrderNumber());
        case 1:
          return order.getCustomer() == null ? null : order.getCustomer().getName();
        // Column 2 and any higher index show the status description in the current language, or
        // null without a status.
        default:
          return order.getStatus() == null ? null
              : order.getStatus().getDescription(ABSSettings.getCurrentLanguage());
      }
    }
  }
}

/*
 * Shows in a read-only table the sales notes of the packing notes of one route control.
 * setParamRouteControl stores the route control and calls populate, which obtains its rows from
 * getCollection. getCollection reads the packing notes for that route control from the delivery
 * manager and keeps each sales note once, in the order in which they were first met.
 * SalesNoteTableModel renders each note as number, customer name and status description, with
 * headers from the RouteStatusControl_Res bundle.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.WorkOrder;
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
import java.util.List;

import javax.swing.JFrame;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The sales notes delivered on the run of a route (setParamRouteControl): those of its packing notes.
 */
public class MaintainSalesNotesForm extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Column i gets width COLUMN_WIDTHS[i]; the three widths match the three COLUMN_KEYS of the
   * table model.
   */
  private static final int[] COLUMN_WIDTHS = {100, 250, 150};

  private transient RouteControl paramRouteControl;

  public MaintainSalesNotesForm(DTODialogInfo dialogInfo, int accessLevel, JFrame parentFrame)
  {
    super(dialogInfo, true, BUTTON_REFRESH);
    setAccessLevel(accessLevel);
    setTitleVisible(false);
  }

  /**
   * Shows the sales notes of the run of the route.
   */
  public void setParamRouteControl(RouteControl paramRouteControl)
  {
    this.paramRouteControl = paramRouteControl;
    populate();
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new SalesNoteTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
      // Header texts come from the table model, and thereby from the resource bundle.
      column.setHeaderValue(tableModel.getColumnName(i));
      tcm.addColumn(column);
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    List<WorkOrder> salesNotes = new ArrayList<WorkOrder>();
    if (paramRouteControl == null)
    {
      // Until a route control is set, the table stays empty.
      return salesNotes;
    }
    // The criteria passed in are ignored; a new selection holds only the route control condition.
    SelectionCriteria selection = new SelectionCriteria();
    selection.addCondition("routeControl_ID", 1, Long.valueOf(paramRouteControl.getID()), 9);
    for (PackingNote note : ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).genericGetAll(selection,
        PackingNote.class))
    {
      WorkOrder salesNote = note.getSalesNote();
      // Sales notes are compared by ID with a linear scan, so for packing notes pointing to notes
      // 10, 10 and 12 the list becomes [10, 12].
      if (salesNote != null && salesNotes.stream().noneMatch(wo -> wo.getID() == salesNote.getID()))
      {
        salesNotes.add(salesNote);
      }
    }
    return salesNotes;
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
   * One sales note per row: number, customer and status.
   */
  private static class SalesNoteTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private static final String[] COLUMN_KEYS = {"colSalesNoteNumber", "colCustomer", "colStatus"};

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
      // A row with no object gives null in every column.
      WorkOrder salesNote = (WorkOrder) getObjectAt(row);
      if (salesNote == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          return Long.valueOf(salesNote.getWorkOrderNumber());
        case 1:
          return salesNote.getCustomer() == null ? null : salesNote.getCustomer().getName();
        // The default branch serves column 2 and any higher index; the status text is in the
        // current language.
        default:
          return salesNote.getStatus() == null ? null
              : salesNote.getStatus().getDescription(ABSSettings.getCurrentLanguage());
      }
    }
  }
}

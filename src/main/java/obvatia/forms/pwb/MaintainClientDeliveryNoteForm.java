/*
 * Shows the client delivery notes of one run of a route, read only with a refresh button,
 * optionally narrowed to one serviced plant. setRouteControl stores the run and repopulates. The
 * table panel then calls getCollection, which asks the PWB manager for the notes of that run and
 * filters them on the plant of each note's batch. The model shows batch number, client number and
 * client name, and its headers also label the column model.
 */
package obvatia.forms.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.proxy.ProxyAppServer;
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
 * The delivery notes of the clients delivered on the run of a route (setRouteControl), of the plant serviced
 * (when given).
 */
public class MaintainClientDeliveryNoteForm extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  private static final int[] COLUMN_WIDTHS = {80, 100, 250};

  /**
   * Zero or below means no plant filter.
   */
  private final long servicedPlantID;
  private transient RouteControl routeControl;

  /**
   * @param servicedPlantID the plant whose notes are shown; -1 for all
   */
  public MaintainClientDeliveryNoteForm(DTODialogInfo dialogInfo, int accessLevel, JFrame parentFrame,
      long servicedPlantID)
  {
    super(dialogInfo, true, BUTTON_REFRESH);
    this.servicedPlantID = servicedPlantID;
    setAccessLevel(accessLevel);
    setTitleVisible(false);
  }

  /**
   * Shows the client delivery notes of the run of the route.
   */
  public void setRouteControl(RouteControl routeControl)
  {
    this.routeControl = routeControl;
    populate();
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new ClientDeliveryNoteTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
      // Headers are read from tableModel, so it must already be set when the column model is
      // built.
      column.setHeaderValue(tableModel.getColumnName(i));
      tcm.addColumn(column);
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    List<ClientDeliveryNote> notes = new ArrayList<ClientDeliveryNote>();
    // Without a run, no server call is made and the table is empty.
    if (routeControl == null)
    {
      return notes;
    }
    // A criteria object passed in gets the run condition added to it directly; only a null one is
    // replaced by a new object.
    SelectionCriteria selection = sc == null ? new SelectionCriteria() : sc;
    selection.addCondition("routeControl_ID", 1, Long.valueOf(routeControl.getID()), 9);
    for (ClientDeliveryNote note : ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(selection,
        ClientDeliveryNote.class))
    {
      // Example: with servicedPlantID 7, a note whose batch's business unit is in plant 7 is kept,
      // while a note with no batch, unit or plant, or one in plant 8, is dropped; with -1, all
      // notes are kept.
      if (servicedPlantID <= 0 || (note.getBatch() != null && note.getBatch().getBusinessUnit() != null
          && note.getBatch().getBusinessUnit().getPlant() != null
          && note.getBatch().getBusinessUnit().getPlant().getID() == servicedPlantID))
      {
        notes.add(note);
      }
    }
    return notes;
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
   * One client delivery note per row: its batch, the number and the name of the client.
   */
  private static class ClientDeliveryNoteTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private static final String[] COLUMN_KEYS = {"colBatch", "colClientNumber", "colClientName"};

    @Override
    public int getColumnCount()
    {
      return COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int col)
    {
      // Each header is looked up in the bundle by the key at the column's index.
      return ABSResourceBundle.getBundle("RouteStatusControl_Res").getString(COLUMN_KEYS[col]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      ClientDeliveryNote note = (ClientDeliveryNote) getObjectAt(row);
      if (note == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          // A missing batch or client gives an empty cell; numbers are boxed, so the cell holds an
          // Integer or a Long.
          return note.getBatch() == null ? null : Integer.valueOf(note.getBatch().getBatchNumber());
        case 1:
          return note.getClient() == null ? null : Long.valueOf(note.getClient().getClientNumber());
        default:
          return note.getClient() == null ? null : note.getClient().getName();
      }
    }
  }
}

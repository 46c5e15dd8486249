/*
 * Lists the packing notes of one run of a route, optionally only those of one serviced plant.
 * Until setRoute supplies a RouteControl, getCollection returns an empty list, so the populate in
 * the constructor shows an empty table. Each later setRoute reloads the table. The server query
 * filters only on the run. The plant filter is applied afterwards, note by note, on the fetched
 * list. The inner model turns each note into number, customer, delivery date and status text.
 */
package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.PackingNote;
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
 * The packing and delivery notes of the run of a route (setRoute), of the plant serviced (when given).
 */
public class MaintainDeliveryNotesForm extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Column widths, where index i belongs to COLUMN_KEYS[i]. Both arrays must keep the same length
   * of four.
   */
  private static final int[] COLUMN_WIDTHS = {100, 250, 100, 150};

  private final long servicedPlantID;
  private transient RouteControl routeControl;

  /**
   * @param fromRouteStatusControl whether the route status control opens the form
   * @param servicedPlantID the plant whose notes are shown; -1 for all
   */
  public MaintainDeliveryNotesForm(DTODialogInfo dialogInfo, int accessLevel, JFrame parentFrame,
      boolean fromRouteStatusControl, long servicedPlantID)
  {
    super(dialogInfo, true, BUTTON_REFRESH);
    this.servicedPlantID = servicedPlantID;
    setAccessLevel(accessLevel);
    setTitleVisible(false);
    // populateOnOpen runs inside the constructor, before any subclass fields are initialised, so
    // an override must not rely on its own fields.
    if (populateOnOpen())
    {
      // routeControl is still null at this point, so getCollection yields no notes.
      populate();
    }
  }

  /**
   * Whether the form is filled when it opens; by default it is.
   */
  protected boolean populateOnOpen()
  {
    return true;
  }

  /**
   * Shows the notes of the run of the route.
   */
  public void setRoute(RouteControl routeControl)
  {
    this.routeControl = routeControl;
    populate();
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new PackingNoteTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
      // The header text comes from the model's resource keys, so column i's width and title refer
      // to the same field.
      column.setHeaderValue(tableModel.getColumnName(i));
      tcm.addColumn(column);
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    List<PackingNote> notes = new ArrayList<PackingNote>();
    if (routeControl == null)
    {
      return notes;
    }
    // When a criteria object is passed in, the run condition is added to that same object rather
    // than to a copy.
    SelectionCriteria selection = sc == null ? new SelectionCriteria() : sc;
    selection.addCondition("routeControl_ID", 1, Long.valueOf(routeControl.getID()), 9);
    for (PackingNote note : ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).genericGetAll(selection,
        PackingNote.class))
    {
      // Any ID of 0 or below, such as -1, keeps every note. Otherwise a note is kept only if its
      // process BU has a plant with that ID. With plant 7, a note of plant 7 stays, while a note
      // without a process BU or plant is dropped.
      if (servicedPlantID <= 0 || (note.getProcessBU() != null && note.getProcessBU().getPlant() != null
          && note.getProcessBU().getPlant().getID() == servicedPlantID))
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
   * One packing note per row: number, customer, delivery date and status.
   */
  private static class PackingNoteTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private static final String[] COLUMN_KEYS = {"colNoteNumber", "colCustomer", "colDeliveryDate", "colStatus"};

    @Override
    public int getColumnCount()
    {
      return COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int col)
    {
      // The bundle is fetched anew on each call, because this static nested class has no access to
      // an instance field.
      return ABSResourceBundle.getBundle("RouteStatusControl_Res").getString(COLUMN_KEYS[col]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      PackingNote note = (PackingNote) getObjectAt(row);
      if (note == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          return Long.valueOf(note.getNoteNumber());
        case 1:
          return note.getCustomer() == null ? null : note.getCustomer().getName();
        case 2:
          return note.getDeliveryDate();
        default:
          // The status text follows the language currently set in ABSSettings.
          return note.getStatus() == null ? null
              : note.getStatus().getDescription(ABSSettings.getCurrentLanguage());
      }
    }
  }
}

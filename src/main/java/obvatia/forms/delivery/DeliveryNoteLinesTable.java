/*
 * Shows the lines of the packing note held by the parent presentation object, and lets the
 * delivered amount of a line be edited in the table. getCollection reads the lines from the
 * delivery manager by the note's ID. An edit changes the line object in the table model and marks
 * the parent as changed, and the parent gets the lines back through getPackingNoteLines. Deleting
 * only removes a row from the table, since deleteRecord does nothing, and there is no detail
 * dialog.
 */
package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The lines of the delivery (packing) note of the parent presentation object. The delivered amount of a line can be
 * changed (when the system setting ALLOWCHANGEOUTSCANPOOLQTY allows it, or it is ignored) and a line deleted; the
 * parent stores the lines.
 */
public class DeliveryNoteLinesTable extends JABSTablePanel {
  /**
   * Index of the delivered amount column. It is the only editable column, and it and the next
   * column hold integers.
   */
  private static final int COLUMN_AMOUNT = 3;

  /**
   * When true, the amount can be edited whatever the system setting says.
   */
  private boolean ignoreSSALLOWCHANGEOUTSCANPOOLQTY;

  public DeliveryNoteLinesTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm, boolean readOnly) {
    super(dialogInfo, readOnly, BUTTON_DELETE);
    setParentPresentationObject(parentDataEntryForm);
  }

  @Override
  protected IABSTableModel initTableModel() {
    return new LinesTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel() {
    TableColumnModel tcm = new DefaultTableColumnModel();
    tcm.addColumn(new TableColumn(0, 100));
    tcm.addColumn(new TableColumn(1, 250));
    tcm.addColumn(new TableColumn(2, 100));
    tcm.addColumn(new TableColumn(3, 100));
    tcm.addColumn(new TableColumn(4, 100));
    return tcm;
  }

  /**
   * Returns the lines of the note of the parent presentation object (none when they cannot be read).
   */
  @Override
  public Collection<?> getCollection(SelectionCriteria conditions) {
    // The parent's object must be a packing note; its ID selects the lines.
    PackingNote packingNote = (PackingNote) getParentPresentationObject().getObject();
    try {
      return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getPackingNoteLines(packingNote.getID());
    } catch (ServerArchipelException ex) {
      // A server error is shown in a dialog, and the table is left empty rather than the error
      // being passed on.
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      return new ArrayList<PackingNoteLine>();
    }
  }

  /**
   * A deleted line is left out when the parent stores the lines of the note.
   */
  @Override
  public void deleteRecord(long id) throws Exception {
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog() throws Exception {
    return null;
  }

  public PackingNoteLine getSelectedPackingNoteLine() {
    return (PackingNoteLine) getSelectedObject();
  }

  /**
   * The lines as the user changed them.
   */
  @SuppressWarnings("unchecked")
  public List<PackingNoteLine> getPackingNoteLines() {
    // Returns the model's own list, so amounts set by setValueAt are in it.
    return tableModel.getDataArray();
  }

  /**
   * A line with scanned bundles cannot be deleted.
   */
  public void disableToolBarButtonsForScannedBundle() {
    // Acts only when the table has a delete button.
    if (btnDelete != null) {
      btnDelete.setEnabled(false);
    }
  }

  public void setIgnoreSSALLOWCHANGEOUTSCANPOOLQTY(boolean ignore) {
    ignoreSSALLOWCHANGEOUTSCANPOOLQTY = ignore;
  }

  private class LinesTableModel extends ABSPOTableModel {
    private ABSResourceBundle res = ABSResourceBundle.getBundle("DeliveryNote_Res");

    @Override
    public int getColumnCount() {
      return 5;
    }

    @Override
    public String getColumnName(int col) {
      // The column index picks the resource key from this array, so valid indexes are 0 to 4.
      return res.getString(new String[] {"colProduct", "colDescription", "colSize", "colAmount", "colScannedBundles"}[col]);
    }

    @Override
    public Class<?> getColumnClass(int col) {
      // Columns 3 and 4 (amount and scanned bundles) are integers; the rest are text.
      return col >= COLUMN_AMOUNT ? Integer.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
      PackingNoteLine line = (PackingNoteLine) getObjectAt(row);
      switch (col) {
      case 0:
        return line.getProduct().getCode();
      case 1:
        return line.getProduct().getDescription();
      case 2:
        // A line without a size shows an empty string.
        return line.getSizeDefinition() == null ? "" : line.getSizeDefinition().getCode();
      case COLUMN_AMOUNT:
        return line.getDeliveredAmount();
      default:
        // Column 4, and any higher index, shows the scanned bundles.
        return line.getScannedBundles();
      }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
      // Only the amount column qualifies. The system setting is read on every check unless the
      // ignore flag is set.
      return col == COLUMN_AMOUNT && (ignoreSSALLOWCHANGEOUTSCANPOOLQTY
          || ProxyAppServer.getInstance().getBooleanSettingValue("ALLOWCHANGEOUTSCANPOOLQTY"));
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
      PackingNoteLine line = (PackingNoteLine) getObjectAt(row);
      // The edited text is trimmed and parsed as an int, so " 12 " becomes 12. The value is
      // written into the line object itself.
      line.setDeliveredAmount(Integer.parseInt(value.toString().trim()));
      fireTableCellUpdated(row, col);
      // Tells the parent that something changed, so it knows the lines differ from what was
      // loaded.
      getParentPresentationObject().setSomethingChanged(true);
    }
  }
}

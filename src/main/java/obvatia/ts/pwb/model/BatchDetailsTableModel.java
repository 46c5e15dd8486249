/*
 * Table model showing presort batches as three read-only columns: number, a status text and the
 * percentage scanned out.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.PresortBatch;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class BatchDetailsTableModel extends ABSPOTableModel {

  ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

  @Override
  public Object getValueAt(int row, int col) {
    PresortBatch presortBatch = (PresortBatch) getObjectAt(row);
    switch (col) {
      case 0: {
        // Cast to long so the value matches the Long class that getColumnClass declares for column
        // 0.
        return (long) presortBatch.getPresortNumber();
      }
      case 1: {
        // Status is derived in order: a closed batch always shows Closed whatever its percentage.
        // Otherwise 0 means Open and any other value In progress, so an unclosed batch at 40 shows
        // In progress.
        if (presortBatch.isClosed()) {
          return res.getString("PresortClosed");
        } else if (presortBatch.getPercentageScannedOut() == 0) {
          return res.getString("PresortOpen");
        } else {
          return res.getString("PresortInProgress");
        }
      }
      case 2: {
        return presortBatch.getPercentageScannedOut();
      }
      default:
        return null;
    }
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    return false;
  }

  @Override
  public int getColumnCount() {
    return 3;
  }

  @Override
  public String getColumnName(int col) {
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSPWB_Res");
    }
    switch (col) {
      case 0:
        return res.getString("Presort_Number");
      case 1:
        return res.getString("Presort_Status");
      case 2:
        return res.getString("ScannedOut");
      default:
        return "";
    }

  }

  @Override
  public Class getColumnClass(int col) {
    switch (col) {
      case 0:
        return Long.class;
      case 1:
        return String.class;
      case 2:
        return Double.class;
      default:
        return String.class;
    }
  }

  /**
   * Gets the property(attribute) of the PO at the given column
   * 
   * @param col column index to which the attribute is required
   * @return attribute/property of the PO at the given column
   */
  @Override
  public String getColumnProperty(int col) {
    // No property name is given for any column, so cell values come only from getValueAt.
    return null;
  }

}

/*
 * Shows customer rows in a three-column table of customer number, customer name and special-scan
 * total. getValueAt reads each row's DTOCustomerSpecialScansOnBatch by column, getColumnName takes
 * headers from the TSPWB_Res bundle, and getColumnClass gives the column types.
 */
package obvatia.ts.pwb.model;

import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The special scans of the batch per customer (DTOCustomerSpecialScansOnBatch): customer number, customer name and
 * the number of special scans.
 */
public class SpecialScansPerCustomerTableModel extends ABSPOTableModel {

  /**
   * Loaded by the first getColumnName call and reused after that; it stays null until then.
   */
  ABSResourceBundle res;

  @Override
  public int getColumnCount() {
    return 3;
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {

    // Each row object must be a DTOCustomerSpecialScansOnBatch, or this cast fails.
    DTOCustomerSpecialScansOnBatch dto = (DTOCustomerSpecialScansOnBatch) getObjectAt(rowIndex);
    switch (columnIndex) {
      case 0:
        return dto.getCustomerNumber();
      case 1:
        return dto.getCustomerName();
      case 2:
        return dto.getTotalCustomerSpecialScans();
      default:
        return null;
    }
  }

  @Override
  public String getColumnName(int col) {
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSPWB_Res");
    }
    switch (col) {
      case 0:
        return res.getString("colCustomerNumber");
      case 1:
        return res.getString("colCustomerName");
      case 2:
        return res.getString("colQuantity");
      default:
        return "";
    }
  }

  @Override
  public Class<?> getColumnClass(int col) {
    // Column 1 and any index outside 0 to 2 fall to String.
    switch (col) {
      case 0:
        return Long.class;
      case 2:
        return Integer.class;
      default:
        return String.class;
    }
  }
}

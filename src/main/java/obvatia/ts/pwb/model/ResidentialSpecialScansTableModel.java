/*
 * Table model listing customers' special scans on a batch: an add-to-batch flag, customer number,
 * name, special scan total and boxes needed. Only the first column, the Boolean flag, can be
 * edited.
 */
package obvatia.ts.pwb.model;

import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ResidentialSpecialScansTableModel extends ABSPOTableModel {

  ABSResourceBundle res;

  @Override
  public int getColumnCount() {
    return 5;
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {

    DTOCustomerSpecialScansOnBatch dto = (DTOCustomerSpecialScansOnBatch) getObjectAt(rowIndex);
    switch (columnIndex) {
      case 0:
        return dto.isAddToBatch();
      case 1:
        return dto.getCustomerNumber();
      case 2:
        return dto.getCustomerName();
      case 3:
        return dto.getTotalCustomerSpecialScans();
      case 4:
        return dto.getNeededBoxes();
      default:
        return null;
    }
  }

  @Override
  public void setValueAt(Object value, int row, int col) {
    DTOCustomerSpecialScansOnBatch dto = (DTOCustomerSpecialScansOnBatch) getObjectAt(row);
    // Only column 0 writes back into the DTO. The value must be a Boolean, which the table's
    // checkbox editor supplies for a Boolean column class.
    if (col == 0) {
      dto.setAddToBatch((Boolean) value);
    }
    // The row update event is fired for any column, so views redraw the changed flag.
    fireTableRowsUpdated(row, row);
  }

  @Override
  public String getColumnName(int col) {
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSPWB_Res");
    }
    switch (col) {
      case 0:
        return res.getString("colAddToBatch");
      case 1:
        return res.getString("colCustomerNumber");
      case 2:
        return res.getString("colCustomerName");
      case 3:
        return res.getString("colQuantity");
      case 4:
        return res.getString("colNeededBoxes");
      default:
        return "";
    }
  }

  @Override
  public Class<?> getColumnClass(int col) {
    switch (col) {
      case 0:
        return Boolean.class;
      case 1:
        return Long.class;
      case 2:
        return String.class;
      case 3:
        return Integer.class;
      case 4:
        return Integer.class;
      default:
        return String.class;
    }
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    // Keeps every column but the checkbox read-only, so table editing only reaches setValueAt for
    // column 0.
    return col == 0;
  }
}

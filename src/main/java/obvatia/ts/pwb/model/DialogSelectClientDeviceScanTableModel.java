/*
 * Table model for picking a client on a sorting device, showing short count code, client number,
 * name, department and room from DTOSelectClient rows.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSelectClient;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DialogSelectClientDeviceScanTableModel extends ABSPOTableModel {

  private ABSResourceBundle res;

  @Override
  public int getColumnCount() {
    return 5;
  }

  @Override
  public String getColumnName(int col) {
    // The TSSortDeviceScan_Res bundle is loaded only when the first header is requested.
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    }
    switch (col) {
      case 0:
        return res.getString("colShortCode");
      case 1:
        return res.getString("colClientNumber");
      case 2:
        return res.getString("colName");
      case 3:
        return res.getString("colDepartment");
      case 4:
        return res.getString("colRoom");
      default:
        return "";
    }
  }

  @Override
  public Class getColumnClass(int col) {
    switch (col) {
      case 0:
        return String.class;
      case 1:
        // Client numbers are declared Integer so the table treats them as numbers; every other
        // column is text.
        return Integer.class;
      case 2:
        return String.class;
      case 3:
        return String.class;
      case 4:
        return String.class;
      default:
        return String.class;
    }
  }

  @Override
  public Object getValueAt(int row, int col) {
    DTOSelectClient po = (DTOSelectClient) getObjectAt(row);
    switch (col) {
      case 0: {
        return po.getShortCountCode();
      }
      case 1: {
        return po.getClientNumber();
      }
      case 2: {
        return po.getClientName();
      }
      case 3: {
        return po.getDepartmentDescription();
      }
      case 4: {
        return po.getRoomNo();
      }
      default:
        return null;
    }
  }
}

/*
 * Table model for picking a product, size and finishing method combination on a sorting device,
 * with six columns read straight from DTOSelectProductSizeFinMethod rows.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DialogSelectProductSizeFinMethodSortDeviceTableModel extends ABSPOTableModel {

  private ABSResourceBundle res;

  @Override
  public int getColumnCount() {
    return 6;
  }

  @Override
  public String getColumnName(int col) {
    // The bundle is loaded lazily on the first header request.
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    }
    switch (col) {
      case 0:
        return res.getString("colShortCode");
      case 1:
        return res.getString("colProductCode");
      case 2:
        return res.getString("colDescription");
      case 3:
        return res.getString("colSizeCode");
      case 4:
        return res.getString("colFMCode");
      case 5:
        return res.getString("colFMDescription");
      default:
        return "";
    }
  }

  @Override
  public Class getColumnClass(int col) {
    // Every column, codes included, is declared String, so the table renders and compares them as
    // text.
    return String.class;
  }

  @Override
  public Object getValueAt(int row, int col) {
    DTOSelectProductSizeFinMethod po = (DTOSelectProductSizeFinMethod) getObjectAt(row);
    switch (col) {
      case 0: {
        return po.getShortCode();
      }
      case 1: {
        return po.getProductCode();
      }
      case 2: {
        return po.getProductDescription();
      }
      case 3: {
        return po.getSizeCode();
      }
      case 4: {
        return po.getFinishingMethodCode();
      }
      case 5: {
        return po.getFinishingMethodDescription();
      }
      default:
        return null;
    }
  }
}

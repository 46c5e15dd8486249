/*
 * Table model listing batches to choose from on a sorting device: day code, week, production code,
 * color and number of delivery notes.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.Batch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DialogSelectBatchSortDeviceTableModel extends ABSPOTableModel {

  private ABSResourceBundle res;

  int settingBatchCodeUsage = -1;

  public DialogSelectBatchSortDeviceTableModel() {
    // The BATCHCODEUSAGE setting is read once per model instance and decides the production code
    // shown in column 2; a later change on the server is only seen by a newly built model.
    settingBatchCodeUsage = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");
  }

  @Override
  public int getColumnCount() {
    return 5;
  }

  @Override
  public String getColumnName(int col) {
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    }
    switch (col) {
      case 0:
        return res.getString("colDay");
      case 1:
        return res.getString("colWeek");
      case 2:
        return res.getString("colBatchNumber");
      case 3:
        return res.getString("colColor");
      case 4:
        return res.getString("colNrClients");
      default:
        return "";
    }
  }

  @Override
  public Class getColumnClass(int col) {
    switch (col) {
      case 0: {
        return String.class;
      }
      case 1: {
        return Integer.class;
      }
      case 2: {
        return String.class;
      }
      case 3: {
        return String.class;
      }
      case 4: {
        return Integer.class;
      }
      default:
        return String.class;
    }
  }

  @Override
  public Object getValueAt(int row, int col) {
    Batch po = (Batch) getObjectAt(row);
    switch (col) {
      case 0: {
        // The day code is taken in the current language; day and batch color are dereferenced, so
        // both must be non-null on every row.
        return po.getDay().getCode(ABSSettings.getCurrentLanguage());
      }
      case 1: {
        return po.getWeek();
      }
      case 2: {
        return po.getBatchProductionCode(settingBatchCodeUsage);
      }
      case 3: {
        return po.getBatchColor().getDescription();
      }
      case 4: {
        return po.getCountDelNote();
      }
      default:
        return null;
    }
  }
}

/*
 * Shows batches in a 24-column layout where only columns 1, 2, 13, 19, 22 and 23 get names and
 * values. Every other index has an empty name and a null value. Status and day are turned into
 * text through resource keys built from numbers.
 */
package obvatia.models.pwb;

import obvatia.bl.pwb.Batch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table model of the batches of the residential linen. The columns the touchscreen searches show: 1 year,
 * 2 week, 13 colour, 19 status, 22 batch (its code as BATCHCODEUSAGE says), 23 day of the week.
 */
public class BatchTableModel extends ABSPOTableModel {

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Batch_Res");
  private transient ABSResourceBundle resTS = ABSResourceBundle.getBundle("TSGeneral_Res");

  /**
   * Read once when the model is created and passed to getBatchProductionCode for column 22; a
   * later change of the setting does not reach a model that already exists.
   */
  private int batchCodeUsage = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");

  @Override
  public int getColumnCount() {
    return 24;
  }

  @Override
  public String getColumnName(int col) {
    switch (col) {
      case 1:
        return res.getString("colYear");
      case 2:
        return res.getString("colWeek");
      case 13:
        return res.getString("colColor");
      case 19:
        return res.getString("colStatus");
      case 22:
        return res.getString("colBatch");
      case 23:
        return res.getString("colDay");
      default:
        return "";
    }
  }

  @Override
  public Class<?> getColumnClass(int col) {
    // Only year and week are Integer; every other column, the empty ones included, is declared
    // String.
    return col == 1 || col == 2 ? Integer.class : String.class;
  }

  @Override
  public Object getValueAt(int row, int col) {
    Batch batch = (Batch) getObjectAt(row);
    switch (col) {
      case 1:
        return batch.getYear();
      case 2:
        return batch.getWeek();
      case 13:
        return batch.getBatchColor() == null ? "" : batch.getBatchColor().getDescription();
      case 19:
        // The status number forms the resource key; status 3, for example, looks up "Status3" in
        // Batch_Res.
        return res.getString("Status" + batch.getStatus());
      case 22:
        return batch.getBatchProductionCode(batchCodeUsage);
      case 23:
        // A batch without a day shows ""; otherwise day number 2 looks up "Day2" in the
        // TSGeneral_Res bundle.
        return batch.getDay() == null ? "" : resTS.getString("Day" + batch.getDay().getDayNumber());
      default:
        return null;
    }
  }
}

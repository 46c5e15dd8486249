package obvatia.models.pwb;

import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table model of the delayed pieces of a batch: the residential items of its clients that were not received with
 * it. Column 3, the sorting cabinet, is shown only with that module.
 */
public class BatchDelayedPiecesTable extends ABSPOTableModel {

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Batch_Res");

  @Override
  public int getColumnCount() {
    return 4;
  }

  @Override
  public String getColumnName(int col) {
    switch (col) {
      case 0:
        return res.getString("colIDCode");
      case 1:
        return res.getString("colClient");
      case 2:
        return res.getString("colProduct");
      default:
        return res.getString("colSortingCabinet");
    }
  }

  @Override
  public Object getValueAt(int row, int col) {
    UniqueResidentialItem item = (UniqueResidentialItem) getObjectAt(row);
    switch (col) {
      case 0:
        return item.getPrimaryID();
      case 1:
        return item.getClient().getClientNumber() + " " + item.getClient().getName();
      case 2:
        return item.getProduct() == null ? "" : item.getProduct().getCode();
      default:
        return null;
    }
  }
}

/*
 * Supplies the rows of a table of clean count deliveries in seven columns, with headers from the
 * OutscanForm_Res bundle. getValueAt reads each cell from the delivery of the row, following its
 * distribution point, product and size definition. It gives null wherever one of those links is
 * missing.
 */
package obvatia.forms.scan;

import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Clean counts of deliveries, in the columns of the scans and counts: customer, distribution point, delivery date,
 * product code and description, size, pieces out-scanned.
 */
public class ProductsOutscanPoolItemsSortBatchTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("OutscanForm_Res");
  /**
   * Bundle keys of the headers in column order; getColumnName indexes this array, so col must be 0
   * to 6.
   */
  private final String[] columns = {"colCustomer", "colConsumptionPoint", "colDeliveryDate", "colProductCode",
      "colProductDescription", "colSize", "colQtyOutscanned"};

  @Override
  public int getColumnCount()
  {
    return columns.length;
  }

  @Override
  public String getColumnName(int col)
  {
    return res.getString(columns[col]);
  }

  @Override
  public Object getValueAt(int row, int col)
  {
    CleanCountDelivery ccd = (CleanCountDelivery) getObjectAt(row);
    if (ccd == null)
    {
      return null;
    }
    obvatia.bl.customer.DistributionPoint dp = ccd.getDistributionPoint();
    switch (col)
    {
      case 0:
        // The customer is reached through the distribution point and its department; number 120
        // with name Alpha gives "120 Alpha".
        return dp == null || dp.getDepartment() == null || dp.getDepartment().getCustomer() == null ? null
            : dp.getDepartment().getCustomer().getNumber() + " " + dp.getDepartment().getCustomer().getName();
      case 1:
        return dp == null ? null : dp.getDescription();
      case 2:
        return ccd.getDeliveryDate();
      case 3:
        return ccd.getProduct() == null ? null : ccd.getProduct().getCode();
      case 4:
        return ccd.getProduct() == null ? null : ccd.getProduct().getDescription();
      case 5:
        return ccd.getSizeDefinition() == null ? null : ccd.getSizeDefinition().getCode();
      // Column 6 and any higher index fall here.
      default:
        return ccd.getQtyOutscanned();
    }
  }
}

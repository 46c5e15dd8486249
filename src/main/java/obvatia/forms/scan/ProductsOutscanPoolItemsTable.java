/*
 * Shows scans and counts in a table panel whose rows are put in by the caller rather than fetched,
 * because getCollection hands back the model's own rows. The nested ScanAndCountTableModel gives
 * seven columns. This panel's column model shows only the last four, from product code to pieces
 * out-scanned, while ProductScansAndCountsTable uses the same model with all seven.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.ScanAndCount;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The products of the out-scan of pool items, with the pieces out-scanned; the caller fills the rows.
 */
public class ProductsOutscanPoolItemsTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  public ProductsOutscanPoolItemsTable(DTODialogInfo dialogInfo)
  {
    super(dialogInfo, true, 0);
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new ScanAndCountTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    // PRODUCT is model column 3, so these four table columns show model columns 3 to 6 (code 75,
    // description 200, size 75, pieces 75). Customer, distribution point and delivery date are
    // left out.
    tcm.addColumn(new TableColumn(ScanAndCountTableModel.PRODUCT, 75));
    tcm.addColumn(new TableColumn(ScanAndCountTableModel.PRODUCT + 1, 200));
    tcm.addColumn(new TableColumn(ScanAndCountTableModel.PRODUCT + 2, 75));
    tcm.addColumn(new TableColumn(ScanAndCountTableModel.PRODUCT + 3, 75));
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc)
  {
    // Returns the rows already in the model, so a reload keeps what the caller put there instead
    // of asking the server.
    return getTableModel().getDataArray();
  }

  @Override
  public void deleteRecord(long id)
  {
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog()
  {
    return null;
  }

  /**
   * Scans and counts: customer, distribution point, delivery date, product code and description, size, pieces.
   */
  public static class ScanAndCountTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;
    /**
     * Model index of the product code column; the enclosing table uses it as the first column it
     * shows.
     */
    static final int PRODUCT = 3;
    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("OutscanForm_Res");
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
      ScanAndCount sac = (ScanAndCount) getObjectAt(row);
      if (sac == null)
      {
        return null;
      }
      // Product and size come through the customer's product list entry; columns 3 to 5 give null
      // when that entry or its part is missing.
      obvatia.bl.customer.ProductListPerCustomer plpc = sac.getProductListPerCustomer();
      switch (col)
      {
        case 0:
          // Customer number and name joined by one space, e.g. 120 and Alpha give "120 Alpha".
          return sac.getCustomer() == null ? null : sac.getCustomer().getNumber() + " " + sac.getCustomer().getName();
        case 1:
          return sac.getDistributionPoint() == null ? null : sac.getDistributionPoint().getDescription();
        case 2:
          return sac.getNextDeliveryDate();
        case 3:
          return plpc == null || plpc.getProduct() == null ? null : plpc.getProduct().getCode();
        case 4:
          return plpc == null || plpc.getProduct() == null ? null : plpc.getProduct().getDescription();
        case 5:
          return plpc == null || plpc.getSizeDefinition() == null ? null : plpc.getSizeDefinition().getCode();
        // Column 6, pieces out-scanned, and any higher index.
        default:
          return sac.getQtyOutscanned();
      }
    }
  }
}

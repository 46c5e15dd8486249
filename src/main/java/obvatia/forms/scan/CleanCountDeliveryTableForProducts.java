/*
 * Lists clean count deliveries from the scan manager and starts the out-scan of pool items for a
 * chosen row. The out-scan button takes the selected row as chosen and collects every loaded row
 * with the same distribution point and delivery date. It then opens an OutScanPoolSortBatchForm in
 * a frame, passing those rows and this table. loadProductsGrid reloads the table from the server.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Clean counts of the deliveries per product (out-scan sort batches); out-scans pool items for the chosen row's
 * distribution point and delivery (OutScanPoolSortBatchForm).
 */
public class CleanCountDeliveryTableForProducts extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res;
  private final Frame parent;
  /**
   * Set by actionOutScan and read by getFilteredCleanCountDelivery.
   */
  private transient CleanCountDelivery chosen;

  public CleanCountDeliveryTableForProducts(DTODialogInfo dialogInfo, Frame parent)
  {
    super(dialogInfo, true, 8);
    this.parent = parent;
    setTitle(res.getString("titleCleanCountDelivery"));
    populate();
  }

  @Override
  protected void createAddToolPanel()
  {
    if (res == null)
    {
      res = ABSResourceBundle.getBundle("OutscanForm_Res");
    }
    JButton btnOutScan = new JButton(res.getString("btnOutScanPoolItems"));
    btnOutScan.addActionListener(e -> actionOutScan());
    addToolPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    addToolPanel.add(btnOutScan);
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new ProductsOutscanPoolItemsSortBatchTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    int[] widths = {175, 125, 85, 75, 175, 60, 75};
    for (int i = 0; i < widths.length; i++)
    {
      tcm.addColumn(new TableColumn(i, widths[i]));
    }
    return tcm;
  }

  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(sc, CleanCountDelivery.class);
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
   * Reloads the clean counts from the server.
   */
  public void loadProductsGrid()
  {
    populate();
  }

  /**
   * The clean counts of the distribution point and delivery date of the row the out-scan was opened for.
   */
  public List<CleanCountDelivery> getFilteredCleanCountDelivery()
  {
    List<CleanCountDelivery> list = new ArrayList<>();
    // Filters the rows already loaded in the table; no server call is made.
    for (Object o : getTableModel().getDataArray())
    {
      CleanCountDelivery ccd = (CleanCountDelivery) o;
      // Rows match on distribution point ID and an equal delivery date. With no chosen row, or for
      // a row without a distribution point, nothing matches; the chosen row itself is included.
      if (chosen != null && ccd.getDistributionPoint() != null && chosen.getDistributionPoint() != null
          && ccd.getDistributionPoint().getID() == chosen.getDistributionPoint().getID()
          && obvatia.util.ABSDateUtils.compareSQLDates(ccd.getDeliveryDate(), chosen.getDeliveryDate()) == 0)
      {
        list.add(ccd);
      }
    }
    return list;
  }

  private void actionOutScan()
  {
    // Also covers an empty selection, since null is not an instance of any type.
    if (!(getSelectedObject() instanceof CleanCountDelivery))
    {
      JOptionPane.showMessageDialog(this, res.getString("msgSelectScanAndCount"), res.getString("msgError"),
          JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Must be set before the filter below runs, since the filter reads it.
    chosen = (CleanCountDelivery) getSelectedObject();
    try
    {
      ProductScansAndCountsTable.openInFrame(
          new OutScanPoolSortBatchForm(getDialogInfo(), parent, chosen, getFilteredCleanCountDelivery(), this));
    }
    catch (Exception ex)
    {
      // Failures while opening the form are reported through ExceptionHandler, and chosen remains
      // set.
      ExceptionHandler.handle(ex);
    }
  }
}

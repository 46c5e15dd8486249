/*
 * Lists every scan and count the scan manager returns for the panel's selection criteria, and lets
 * the user open an out-scan of pool items for the distribution point of the selected row. The rows
 * use the seven-column ScanAndCountTableModel nested in ProductsOutscanPoolItemsTable. Opening the
 * out-scan first remembers the chosen row, so that getFilteredScansAndCounts hands the form only
 * the rows of that distribution point; the form also gets this panel. openInFrame is static and
 * package-private, so other classes of this package can show an out-scan form the same way.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.ScanAndCount;
import obvatia.forms.JABSFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Scans and counts of the products per distribution point; out-scans pool items for the chosen row's distribution
 * point (OutScanPoolForm).
 */
public class ProductScansAndCountsTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Has no initializer and is set only in createAddToolPanel, so every read of it, including the
   * title set in the constructor, relies on that method having run first.
   */
  private transient ABSResourceBundle res;
  private final Frame parent;
  /**
   * The row the last out-scan was opened for; while it is null, getFilteredScansAndCounts returns
   * an empty list.
   */
  private transient ScanAndCount chosen;

  public ProductScansAndCountsTable(DTODialogInfo dialogInfo, Frame parent)
  {
    super(dialogInfo, true, 8);
    this.parent = parent;
    setTitle(res.getString("titleScansAndCounts"));
    populate();
  }

  @Override
  protected void createAddToolPanel()
  {
    // Loads the bundle only once; later calls reuse it.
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
    return new ProductsOutscanPoolItemsTable.ScanAndCountTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    // One width per model column, seven in all: customer 175, distribution point 125, delivery
    // date 85, product code 75, description 175, size 60, pieces out-scanned 75.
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
    // Asks the server's scan manager for all scans and counts that match the criteria.
    return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(sc, ScanAndCount.class);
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
   * Reloads the scans and counts from the server.
   */
  public void loadProductsGrid()
  {
    populate();
  }

  /**
   * The scans and counts of the distribution point of the row the out-scan was opened for.
   */
  public ArrayList<ScanAndCount> getFilteredScansAndCounts()
  {
    ArrayList<ScanAndCount> list = new ArrayList<>();
    for (Object o : getTableModel().getDataArray())
    {
      ScanAndCount sac = (ScanAndCount) o;
      // Nothing is kept while no row is chosen, and rows without a distribution point are skipped.
      // Otherwise the IDs are compared: with chosen point 7 and rows of points 7, 7 and 9, the
      // list holds the first two.
      if (chosen != null && sac.getDistributionPoint() != null && chosen.getDistributionPoint() != null
          && sac.getDistributionPoint().getID() == chosen.getDistributionPoint().getID())
      {
        list.add(sac);
      }
    }
    return list;
  }

  /**
   * Opens the out-scan of pool items for the distribution point of the chosen row.
   */
  private void actionOutScan()
  {
    // Also catches an empty selection, since instanceof is false for null.
    if (!(getSelectedObject() instanceof ScanAndCount))
    {
      JOptionPane.showMessageDialog(this, res.getString("msgSelectScanAndCount"), res.getString("msgError"),
          JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Must be set before getFilteredScansAndCounts is called on the next line, because that filter
    // reads it.
    chosen = (ScanAndCount) getSelectedObject();
    try
    {
      openInFrame(new OutScanPoolForm(getDialogInfo(), parent, chosen, getFilteredScansAndCounts(), this));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
  }

  /**
   * Shows the out-scan in a window of its own, which asks the form (actionDestroy) before it closes, and starts
   * reading the barcode scanner.
   */
  static void openInFrame(OutScanPoolForm form)
  {
    JABSFrame frame = new JABSFrame(form.getDialogInfo(), form.getTitle());
    // The window does not close by itself; the closing listener below decides.
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.getContentPane().add(form, BorderLayout.CENTER);
    frame.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        // The frame is disposed only when the form agrees; otherwise it stays open.
        if (form.actionDestroy())
        {
          frame.dispose();
        }
      }
    });
    frame.pack();
    frame.centerFrame();
    frame.setVisible(true);
    try
    {
      // The comports are opened only after the frame is visible. A failure is logged with a
      // message, and the frame stays open.
      form.openComports();
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithLogOnly(ex, ABSResourceBundle.getBundle("OutscanForm_Res").getString("msgCannotOpenComports"));
    }
  }
}

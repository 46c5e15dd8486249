package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Product;
import obvatia.bl.pwb.SoilInscan;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ScreenTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Screen 5 of the soil receiving: the items received into the batch of the program, counted per product. With the
 * sequence shown, the first column numbers the rows. Back goes to the screen whose number is the mode.
 */
public class CountProductsScreen extends ScreenTS {

  private ABSResourceBundle res;
  private CountTableModel tableModel;
  private TableTS table;
  private TableColumn columnSequence;

  public CountProductsScreen(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleCountProducts"));
  }

  public TableTS getTable() {
    return table;
  }

  /**
   * Sets whether the first column numbers the rows.
   */
  public void setShowSequence(boolean showSequence) {
    table.getColumnModel().removeColumn(columnSequence);
    if (showSequence) {
      table.getColumnModel().addColumn(columnSequence);
      table.getColumnModel().moveColumn(table.getColumnModel().getColumnCount() - 1, 0);
    }
  }

  /**
   * Counts the items of the batch per product each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    Map<Long, Object[]> counts = new LinkedHashMap<>();
    if (PWBSettings.batch != null) {
      SelectionCriteria sc = new SelectionCriteria();
      sc.addCondition("batch_id", 1, Long.valueOf(PWBSettings.batch.getID()), 9);
      try {
        for (SoilInscan inscan : ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc,
            SoilInscan.class)) {
          Product product = inscan.getUniqueResidentialItem().getProduct();
          Object[] row = counts.computeIfAbsent(product.getID(), id -> new Object[] {product, 0});
          row[1] = (Integer) row[1] + 1;
        }
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }
    }
    tableModel.populate(new ArrayList<>(counts.values()));
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSPWB_Res");
  }

  @Override
  protected void jbInit() {
    tableModel = new CountTableModel();
    TableColumnModel tcm = new DefaultTableColumnModel();
    columnSequence = new TableColumn(0, 50);
    tcm.addColumn(columnSequence);
    tcm.addColumn(new TableColumn(1, 100));
    tcm.addColumn(new TableColumn(2, 300));
    tcm.addColumn(new TableColumn(3, 100));
    table = new TableTS(tableModel, tcm);
    setLayout(new BorderLayout());
    add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
  }

  @Override
  protected Box createToolBar() {
    return PWBGenericScanPanel.createToolBar(PWBGenericScanPanel.createButton(new ActionBack(getDialogInfo())));
  }

  /**
   * Action that goes back to the screen the count was opened from.
   */
  private class ActionBack extends ActionTS {
    ActionBack(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.PREVSCREEN);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(mode);
    }
  }

  /**
   * The rows: the product and the number of its items; column 0 is the row number.
   */
  private class CountTableModel extends ABSPOTableModel {
    @Override
    public int getColumnCount() {
      return 4;
    }

    @Override
    public String getColumnName(int col) {
      String[] keys = {"colSequence", "colProductCode", "colProductDescription", "colCount"};
      return res.getString(keys[col]);
    }

    @Override
    public Class<?> getColumnClass(int col) {
      return col == 0 || col == 3 ? Integer.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
      Object[] count = (Object[]) getObjectAt(row);
      Product product = (Product) count[0];
      switch (col) {
        case 0:
          return row + 1;
        case 1:
          return product.getCode();
        case 2:
          return product.getDescription();
        default:
          return count[1];
      }
    }
  }
}

package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ActionTS;
import obvatia.ts.ScreenTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.ResidentialSpecialScansTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Screen 18 of the soil receiving: per customer, the special scans of its clients whose items are not in the batch
 * of the program yet, with the boxes they need. The user ticks the customers whose items are added to the batch;
 * Add to batch receives them into it. Back goes to the screen whose number is the mode.
 */
public class ScreenResidentialSpecialScans extends ScreenTS {

  private ABSResourceBundle res;
  private ResidentialSpecialScansTableModel tableModel;
  private TableTS table;

  public ScreenResidentialSpecialScans(DTODialogInfo dialogInfo, int mode) {
    super(dialogInfo);
    this.mode = mode;
    setTitle(res.getString("TitleResidentialSpecialScans"));
  }

  public TableTS getTable() {
    return table;
  }

  /**
   * Lists the special scans that can be added to the batch each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    ArrayList list = new ArrayList();
    if (PWBSettings.batch != null) {
      try {
        list = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo())
            .getCustomerSpecialScansOnBatch(PWBSettings.batch.getID());
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }
    }
    tableModel.populate(list);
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
    tableModel = new ResidentialSpecialScansTableModel();
    TableColumnModel tcm = new DefaultTableColumnModel();
    tcm.addColumn(new TableColumn(0, 80));
    tcm.addColumn(new TableColumn(1, 100));
    tcm.addColumn(new TableColumn(2, 250));
    tcm.addColumn(new TableColumn(3, 100));
    tcm.addColumn(new TableColumn(4, 100));
    table = new TableTS(tableModel, tcm) {
      @Override
      public boolean isCellEditable(int row, int column) {
        return tableModel.isCellEditable(row, convertColumnIndexToModel(column));
      }
    };
    setLayout(new BorderLayout());
    add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
  }

  @Override
  protected Box createToolBar() {
    return PWBGenericScanPanel.createToolBar(PWBGenericScanPanel.createButton(new ActionAddToBatch(getDialogInfo())),
        PWBGenericScanPanel.createButton(new ActionBack(getDialogInfo())));
  }

  /**
   * Action that receives the items of the special scans of the customers ticked into the batch.
   */
  private class ActionAddToBatch extends ActionTS {
    ActionAddToBatch(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnAddToBatch"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      if (table.isEditing()) {
        table.getCellEditor().stopCellEditing();
      }
      ArrayList<Long> customerIDs = new ArrayList<>();
      for (Object row : tableModel.getDataArray()) {
        if (((DTOCustomerSpecialScansOnBatch) row).isAddToBatch()) {
          customerIDs.add(((DTOCustomerSpecialScansOnBatch) row).getCustomerID());
        }
      }
      if (PWBSettings.batch == null || customerIDs.isEmpty()) {
        return;
      }
      try {
        ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).addSpecialScansToBatch(PWBSettings.batch.getID(),
            customerIDs);
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }
      setInitialMode();
    }
  }

  /**
   * Action that goes back to the screen the special scans were opened from.
   */
  private class ActionBack extends ActionTS {
    ActionBack(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.PREVSCREEN);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(mode);
    }
  }
}

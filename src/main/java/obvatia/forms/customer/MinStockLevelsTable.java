/*
 * Table form of standard delivery lines for minimum stock levels, showing selected model columns
 * plus seven day columns edited as numbers. Rows are ordered by model column 17 with user sorting
 * turned off, and the Up and Down toolbar buttons or Ctrl+Up/Ctrl+Down swap the selected row with
 * its neighbour. A swap exchanges the count sequences of the two lines'
 * product-list-per-distribution-point objects on the server, mirrors the change locally, and
 * re-sorts, so the row moves. The class listens to its own table selection to enable the buttons
 * by row position and access level, and stops listening in actionDestroy. Deleting records does
 * nothing here.
 */
package obvatia.forms.customer;

import obvatia.bl.POUpdateInfo;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.models.customer.MinimumStockLevelsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.swing.table.NumberCellEditor;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p>Data entry form for Minimum Stock Levels</p>
 */
public class MinStockLevelsTable extends StandardDeliveryHistoryTable implements ListSelectionListener {
  /**
   * Assigned in getButtonsToolBarSpecial; the constructor reads it right after super, so it must
   * be loaded by then.
   */
  ABSResourceBundle res;
  private JABSButton btnUp;
  private JABSButton btnDown;
  /**
   * constructor
   */
  public MinStockLevelsTable (DTODialogInfo dialogInfo) {
    super(dialogInfo, null, 98, false);
    setReportTitle(res.getString("Minimum_Stock_Levels"));
  }

  /**
   * Needed by superclass, but not active
   */
  @Override
public void deleteRecord(long id) throws Exception {
    // nothing to do
  }

  @Override
protected IABSTableModel initTableModel() {
    return new MinimumStockLevelsTableModel(getDialogInfo());
  }

  @Override
protected TableColumnModel initTableColumnModel() {
    // Only model columns 0, 1, 2 and 4 are shown, followed by the day columns, so columns 3 and 5
    // to 7 stay hidden.
    TableColumnModel tcm = new DefaultTableColumnModel();
    // colum_letter
    tcm.addColumn(new TableColumn(0, 75));
    // Position_code
    tcm.addColumn(new TableColumn(1, 200));
    // Min. quantity
    tcm.addColumn(new TableColumn(2, 100));
    // Master Location
    tcm.addColumn(new TableColumn(4, 100));


    // Day Columns
    for (int i = 0; i < 7; i++)
      tcm.addColumn(new TableColumn((8 + i), 35));

    return tcm;
  }

  /**
   * Set up the buttons
   * @return buttons
   */
  @Override
protected ArrayList getButtonsToolBarSpecial() {

    res = ABSResourceBundle.getBundle("StandardDelivery_Res");

    btnUp = new JABSButton(true);
    btnUp.setText(res.getString("btnUp_Text"));
    btnUp.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveUp.gif"));
    btnUp.setToolTipText(res.getString("btnUp_ToolTipText2"));
    // The binding fires on release of Ctrl+Up anywhere in the focused window and runs the same
    // move as a click.
    btnUp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_DOWN_MASK, true), "move_up");
    btnUp.getActionMap().put("move_up", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        actionMoveRow(true);
      }
    });
    btnUp.addActionListener(e -> actionMoveRow(true));
    // Both buttons start disabled; valueChanged enables them once a suitable row is selected.
    btnUp.setEnabled(false);

    btnDown = new JABSButton(true);
    btnDown.setText(res.getString("btnDown_Text"));
    btnDown.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveDown.gif"));
    btnDown.setToolTipText(res.getString("btnDown_ToolTipText2"));
    btnDown.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.CTRL_DOWN_MASK, true), "move_down");
    btnDown.getActionMap().put("move_down", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        actionMoveRow(false);
      }
    });
    btnDown.addActionListener(e -> actionMoveRow(false));
    btnDown.setEnabled(false);

    ArrayList tbList = new ArrayList();
    tbList.add(btnUp);
    tbList.add(btnDown);

    return tbList;
  }

  @Override
protected void createGrid() {
    super.createGrid();
    ((ABSTableSorter)table.getModel()).addSortingColumn(17, true, false);
    // User sorting is off, so the view order stays the column-17 order that the row swap relies
    // on.
    table.setSortingAllowed(false);
    // Removed again in actionDestroy.
    table.getSelectionModel().addListSelectionListener(this);
  }

  @Override
public void valueChanged(ListSelectionEvent e) {
    // Intermediate events are skipped; only the final selection updates the buttons.
    if (e.getValueIsAdjusting())
        return;

    int selectedRow = table.getSelectedRow();
    if(selectedRow == -1){
        btnUp.setEnabled(false);
        btnDown.setEnabled(false);
        return;
    }
    boolean fullAccess = getAccessLevel() == 0;

    // Only access level 0 enables moving. For example, with 5 rows and row 0 selected, Up is
    // disabled and Down enabled; with row 4 selected, Down is disabled.
    btnUp.setEnabled( selectedRow != 0 && fullAccess);
    btnDown.setEnabled(selectedRow != tableModel.getRowCount()-1 && fullAccess);
  }

  /**
   * use a number cell editor for the day columns
   */
  @Override
protected void configureTable() {
    // One editor instance is shared by all seven day columns, model columns 8 to 14.
    NumberCellEditor nce = NumberCellEditor.createNumberCellEditor(5);

    // the day columns are numbers with max 5 digits
    for (int i = 0; i < 7; i++) {
      table.setCellEditor((8 + i), nce);
    }
  }

  private void actionMoveRow(boolean moveUp) {
    ABSResourceBundle res = ABSResourceBundle.getBundle("StandardDelivery_Res");
    int selectedIndex = table.getSelectedRow();
    // The target is the neighbouring view row: one above for Up, one below for Down.
    int newIndex = selectedIndex + (moveUp ? -1 : 1);

    try {
      // convert view rows to model rows
      int selectedModelIndex = table.convertViewRowToModelRow(selectedIndex);
      // The table model is addressed by model rows, so both view indices are converted first.
      int newModelIndex = table.convertViewRowToModelRow(newIndex);

      // get productlist objects
      ProductListPerDistributionPoint plpdp1 = ((StandardDeliveryLine)tableModel.getObjectAt(selectedModelIndex)).getProductListPerDistrPoint();
      ProductListPerDistributionPoint plpdp2 = ((StandardDeliveryLine)tableModel.getObjectAt(newModelIndex)).getProductListPerDistrPoint();

      // swap countsequences and update plp object
      POUpdateInfo poUpdateInfo = ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).swapPLPDPCountSequences(plpdp1.getID(), plpdp2.getID());

      // swap values of count sequences
      short savedSeq = plpdp1.getCountSequence();
      plpdp1.setCountSequence(plpdp2.getCountSequence());
      plpdp1.updateSystemUserAndTimestampFromPOUpdateInfo(poUpdateInfo);
      plpdp2.setCountSequence(savedSeq);
      plpdp2.updateSystemUserAndTimestampFromPOUpdateInfo(poUpdateInfo);

      // Re-sorting by the swapped sequences puts the moved line at newIndex, which is why the
      // selection is set there.
      table.sort();
      // keep the selection on the row that was previously selected
      table.setRowSelectionInterval(newIndex, newIndex);

    }
    catch (Exception ex) {
      // if we can't swap rows we exit
      ExceptionHandler.handleWithDialog(ex, res.getString("Cannot_swap_rows"));
    }
  }

  @Override
public boolean actionDestroy(boolean poolJPO) {
      // The selection listener is detached before the superclass tears the form down.
      table.getSelectionModel().removeListSelectionListener(this);
      return super.actionDestroy(poolJPO);
   }
}

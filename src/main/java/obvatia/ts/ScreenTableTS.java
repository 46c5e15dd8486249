package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.weighing.TSAppWeighingTicket;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

/**
 * This abstract subclass of ScreenTS is the superclass of most Touch Screen
 * screens. It provides a Table with menu actions to perform basic
 * Create-Read-Update-Delete operations.
 */
public abstract class ScreenTableTS extends ScreenTS implements AdjustmentListener,
    ListSelectionListener, SelectedItemListener, TableModelListener {

  private ABSResourceBundle res =
      ABSResourceBundle.getBundle("TSGeneral_Res");
  protected ScrollTablePaneTS scrollPane;
  protected TableTS table;
  protected IABSTableModel tableModel;
  /**
   * These initializers run after ScreenTS's constructor returns and before initialize(), so
   * getDialogInfo() sees what the superclass stored.
   */
  protected AddAction addAction        = new AddAction(getDialogInfo());
  protected ModifyAction modAction     = new ModifyAction(getDialogInfo());
  protected DeleteAction delAction     = new DeleteAction(getDialogInfo());
  protected FindAction findAction      = new FindAction(getDialogInfo());
  /**
   * Both flags stay false until the first settled scroll-bar event arrives in
   * adjustmentValueChanged().
   */
  private boolean canNavigatePageUp         = false;
  private boolean canNavigatePageDown       = false;
  protected boolean[] searchAllowed;
  protected boolean[] keyEditAllowed;
  protected int selectedColumn;
  protected int selectedRow;

  public static final int ACTION_ADD    = 1, ACTION_MODIFY = 2,
                          ACTION_DELETE = 3, ACTION_FIND   = 4;

  /**
   * Creates the screen without letter keyboard entry.
   *
   * @param dialogInfo DTODialogInfo object specifying the dialog specific
   *        configuration (See DTODialogInfo for a desription)
   */
  public ScreenTableTS(DTODialogInfo dialogInfo) {
    this(dialogInfo, false);
  }

  /**
   * This is the base constructor for this abstract class. It builds the table
   * and binds the left/right keys to column navigation.
   *
   * @param dialogInfo DTODialogInfo object specifying the dialog specific
   *        configuration (See DTODialogInfo for a desription)
   * @param activateletters If true, the letter keys A-Z send their character
   *        to the keypad
   */
  public ScreenTableTS(DTODialogInfo dialogInfo, boolean activateletters) {
    super(dialogInfo);
    // initialize() must run first because it creates the table that jbInit() wraps in the scroll
    // pane. Both call abstract factory methods from this constructor, so subclass field
    // initializers have not run yet when those methods execute.
    initialize();
    jbInit();
    // Bindings fire on key release and apply wherever the focus is in the window. The names match
    // the table's own column actions, which NavigateLeftRightAction forwards to.
    getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
      KeyEvent.VK_LEFT, 0, true), "selectPreviousColumn");
    getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
      KeyEvent.VK_RIGHT, 0, true), "selectNextColumn");
    getActionMap().put("selectNextColumn", new NavigateLeftRightAction(false));
    getActionMap().put("selectPreviousColumn", new NavigateLeftRightAction(true));

    /* Activate letter keyboard entry */
    if (activateletters) {
      // VK_A to VK_Z are consecutive key codes, so i = 2 binds VK_C to the action "setFocusC",
      // which sends 'C'.
      for (int i = 0; i < 26; i++) {
        String actionName = "setFocus" + (char) ('A' + i);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
          KeyEvent.VK_A + i, 0, true), actionName);
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_A + i,
          0, true), actionName);
        getActionMap().put(actionName, new SetFocusKeypadAction((char) ('A' + i)));
      }
    }
  }

  /**
   * This call specifies column index must support searching and/or editing
   *
   * @param viewColumn Column index as per it's appearance on the table
   * @param search Column can be searched or not by pressing the "Find" button
   * @param edit Column can be keyboard edited or not by typing on the keypad
   */
  public void configureColumn(int viewColumn, boolean search, boolean edit) {
    // viewColumn must be below the column count captured in initialize(). The arrays are never
    // resized.
    searchAllowed[viewColumn] = search;
    keyEditAllowed[viewColumn] = edit;
  }

  /**
   * Called with the only option when the "Find" dialog offers just one.
   * Does nothing by default.
   *
   * @param siv SelectedItemEvent with the selected item
   */
  public void itemSelected(SelectedItemEvent siv) {
  }

  /**
   * Keeps Page Up/ Page Down buttons enabled/ disabled as appropriate.
   */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    JScrollBar sb = (JScrollBar) e.getSource();
    // Only the settled value counts; intermediate drag positions are skipped.
    if (sb.getValueIsAdjusting()) {
      return;
    }
    // For example, with value 80, visible amount 20 and maximum 100, 80 + 20 is not below 100, so
    // Page Down is off. A value equal to the minimum turns Page Up off.
    canNavigatePageUp = sb.getValue() > sb.getMinimum();
    canNavigatePageDown = (sb.getValue() + sb.getVisibleAmount()) < sb.getMaximum();
    if (tsParent != null) {
      tsParent.stateChanged(new ChangeEvent(sb));
    }
  }

  /**
   * Does nothing by default.
   */
  public void tableChanged(TableModelEvent e) {
  }

  /**
   * The most important Event this Abstract Class handles.
   *
   * 1. Checks to see if the action caused a row or column change, and takes
   * action in case it did. 2. Starts the "Find" dialog if the column is
   * searchable and shouldStartDialogFind() allows it. 3. It removes the unsaved
   * row if the selected row was not the last in the table and the last record
   * is unsaved. 4. Otherwise, on a row change this method calls
   * actionRowSelectionChange() and lets the application deal with the new row.
   *
   * @param e ListSelectionEvent fired based by the table
   */
  public void valueChanged(ListSelectionEvent e) {
    // Intermediate selection states are ignored; only the final selection is handled.
    if (e.getValueIsAdjusting()) {
      return;
    }
    if (tsParent != null) {
      tsParent.stateChanged(new ChangeEvent(table));
    }
    int viewRow = table.getSelectedRow();
    // selectedRow holds a model index, while viewRow is kept because setRowSelectionInterval
    // expects view indices.
    selectedRow = table.convertViewRowToModelRow(table.getSelectedRow());
    // One listener serves both the row and the column selection models; the event source tells
    // them apart.
    if ((e.getSource() == table.getSelectionModel()) && (selectedRow != -1)) {
      int lastRow = tableModel.getRowCount() - 1;
      // A last row with ID -1 is the pending unsaved line. Selecting any other row discards it,
      // re-enables Add and re-selects the chosen row. The return skips actionRowSelectionChange()
      // on this pass.
      if ((lastRow != selectedRow) && (tableModel.getRowID(lastRow) == -1)) {
        tableModel.removeRow(lastRow);
        addAction.setEnabled(true);
        table.setRowSelectionInterval(viewRow, viewRow);
        return;
      } else {
        actionRowSelectionChange();
        return;
      }
    }
    selectedColumn = table.getSelectedColumn();
    if ((e.getSource() == table.getColumnModel().getSelectionModel()) && (selectedColumn != -1)) {
      // Find and keypad editing are only possible when the parent is in mode 1. With no parent,
      // both stay off.
      boolean enabled = (tsParent != null) ? tsParent.getMode() == 1 : false;
      findAction.setEnabled(enabled && searchAllowed[selectedColumn]);
      if (tsParent != null) {
        tsParent.setKeypadType(1);
        tsParent.setKeypadEnabled(enabled && keyEditAllowed[selectedColumn]);
      }
      // selectedRow was refreshed earlier in this call, so a column change with no row selected
      // opens no dialog.
      if (searchAllowed[selectedColumn] && (selectedRow != -1) && (shouldStartDialogFind())) {
        DialogFind dlgFind = getDialogFind(selectedColumn, 0, true);
        // A single option is taken directly through itemSelected() without showing the dialog.
        if (dlgFind.getNumberOfOptions() == 1) {
          itemSelected(new SelectedItemEvent(dlgFind, dlgFind.getFirstOption()));
        } else {
          dlgFind.setVisible(true);
        }
      }
    }
  }

  /**
   * Called when the selected row changes. Override it to fetch the data of
   * the new row.
   */
  protected void actionRowSelectionChange() { }

  /**
   * Writes the keypad text into the selected cell.
   */
  public void keypadTextEntered(String keypadText) {
    try {
      // selectedColumn is a view index and must be mapped to the model column. selectedRow is
      // already a model index. Errors go to a dialog instead of the caller.
      int modelColumn = table.convertColumnIndexToModel(selectedColumn);
      tableModel.setValueAt(keypadText, selectedRow, modelColumn);
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  /**
   * Always allows leaving the screen.
   *
   * @return true
   */
  public boolean canChangeScreen() {
    return true;
  }

  /**
   * This method establishes whether navigation to the next or previous row
   * using up/down arrows should be allowed.
   *
   * @param up Indicates navigation should be upwords (true) or downwards
   *        (false)
   * @return Boolean indicating whether navigation to the next or previous row
   *         should be allowed
   */
  public boolean canNavigateUpDown(boolean up) {
    int selRow = table.getSelectedRow();
    // For example, going up from row 0 gives -1 and returns false. Going down with no selection
    // (-1) gives 0, which is allowed if rows exist.
    selRow = up ? (selRow - 1) : (selRow + 1);
    return (selRow >= 0) && (selRow < tableModel.getRowCount()) && (tableModel.getRowCount() > 0);
  }

  /**
   * This method establishes whether navigation using the page up/ page down
   * buttons should be allowed.
   *
   * @param up Indicates navigation should be upwords (true) or downwards
   *        (false)
   * @return Boolean indicating whether paging up or down should be allowed
   */
  public boolean canNavigatePageUpDown(boolean up) {
    return up ? canNavigatePageUp : canNavigatePageDown;
  }

  /**
   * Moves the table selected row one row up or down. When moving up, an
   * unsaved last row is removed first.
   *
   * @param up Indicates whether to move the selected row "up" or "down"
   */
  public void navigateUpDown(boolean up) {
    int selRow = table.getSelectedRow();
    selRow = up ? (selRow - 1) : (selRow + 1);
    // Going up from row 0 does nothing, and the unsaved line is kept.
    if (selRow >= 0) {
      if (up) {
        int lastRow = tableModel.getRowCount() - 1;
        // The unsaved line is dropped before moving up, so the bound is checked against the
        // reduced count. With rows 0–4, row 4 unsaved and selected, going up removes row 4 and
        // selects row 3.
        if (tableModel.getRowID(lastRow) == -1) {
          tableModel.removeRow(lastRow);
          addAction.setEnabled(true);
        }
      }
      if ((selRow >= 0) && (selRow < tableModel.getRowCount())) {
        table.setRowSelectionInterval(selRow, selRow);
      }
    }
  }

  /**
   * Scrolls the table a whole page. When paging up, an unsaved last row is
   * removed and the current row is re-selected.
   *
   * @param up Indicates whether to move the selected row up or down
   */
  public void navigatePageUpDown(boolean up) {
    table.scrollOnePage(up);
    // The selection is read after scrolling, and the current row is re-selected once an unsaved
    // last line is removed.
    int selRow = table.getSelectedRow();
    if (selRow >= 0) {
      if (up) {
        int lastRow = tableModel.getRowCount() - 1;
        if (tableModel.getRowID(lastRow) == -1) {
          tableModel.removeRow(lastRow);
          addAction.setEnabled(true);
        }
        if ((selRow >= 0) && (selRow < tableModel.getRowCount())) {
          table.setRowSelectionInterval(selRow, selRow);
        }
      }
    }
  }
  /**
   * Moves the table selected row to the first one, if exists.
   */
  protected void navigateFirst() {
    if (tableModel.getRowCount() > 0) {
      table.setRowSelectionInterval(0, 0);
    }
  }

  /**
   * Moves the table selected row to the last one, if exists.
   */
  protected void navigateLast() {
    if (tableModel.getRowCount() > 0) {
      table.setRowSelectionInterval(tableModel.getRowCount() - 1, tableModel.getRowCount() - 1);
    }
  }

  /**
   * Enables the actions only when the parent is in main mode.
   */
  public void setInitialMode() {
    // Unlike the listeners, this needs tsParent to be non-null.
    boolean enabled = (tsParent.getMode() == 1);
    addAction.setEnabled(enabled);
    modAction.setEnabled(enabled);
    delAction.setEnabled(enabled);
    findAction.setEnabled(enabled);
  }

  /**
   * Returns the action for the given operation.
   *
   * @param optionNumber One of ACTION_ADD, ACTION_MODIFY, ACTION_DELETE or
   *        ACTION_FIND
   * @return The matching action, or null for any other number
   */
  public Action getActionOption(int optionNumber) {
    switch (optionNumber) {
      case ACTION_ADD:
        return addAction;
      case ACTION_MODIFY:
        return modAction;
      case ACTION_DELETE:
        return delAction;
      case ACTION_FIND:
        return findAction;
    }
    // Any other number yields null, so callers must check.
    return null;
  }

  /**
   * Implement this to delete the record specified from the server.
   *
   * @param recordId Unique identifier of the record to be deleted
   * @throws Exception Thrown to indicate that the method did not complete
   *         successfully
   */
  protected abstract void deleteRecord(long recordId) throws Exception;

  /**
   * Implement this to save the current record.
   *
   * @throws Exception Thrown to indicate that the method did not complete
   *         successfully
   */
  protected abstract void saveCurrentRecord() throws Exception;

  /**
   * Saves the current record. If a new line was pending, a further new line
   * is added.
   *
   * @throws Exception Due to error on saving
   */
  protected void saveChanges() throws Exception {
    saveCurrentRecord();
    // A disabled Add means a new line was pending, because AddAction disables itself after adding
    // one. Once it is saved, a fresh line is added so entry can continue. AddAction ignores the
    // event, so passing null is fine.
    if (!addAction.isEnabled()) {
      addAction.actionPerformed(null);
    }
  }

  /**
   * Creates the object for a new table line. Must be overriden.
   *
   * @return Object that should be added to the tbe table
   */
  protected abstract Object createNewLine();

  /**
   * Must be overriden. Return the appropriate IABSTableModel in this method.
   *
   * @return Returns the IABSTableModel that will be used by this object
   */
  protected abstract IABSTableModel createTableModel();

  /**
   * Configures a TableColumnModel and returns it. Must be overriden.
   *
   * @return results column model being configured
   */
  protected abstract TableColumnModel createTableColumnModel();

  /**
   * Override this to add a panel at the bottom of the screen.
   *
   * @return The Java Swing component to be displayed at the bottom of the screen.
   *         If null is returned, no bottom panel is created.
   */
  protected JPanel createBottomPanel() {
    return null;
  }

  /**
   * Use this to set the selected column.
   */
  protected void setColumnSelection() {

  }
  /**
   * Tells whether selecting a cell of a searchable column opens the Find
   * dialog.
   *
   * @return true if the Find dialog must be shown
   */
  protected boolean shouldStartDialogFind() {
    return false;
  }

  /**
   * Implement this to create a search dialog for the selected column.
   *
   * @param col Column index for which a search must be started
   * @return DialogFind object with the search options, or null
   */
  protected DialogFind getDialogFind(int col) {
    return null;
  }

  /**
   * Implement this to create a search dialog for the selected column.
   *
   * @param col Column index for which a search must be started
   * @param row Selected row
   * @param bFirst true when called on cell selection, false from the Find action
   * @return DialogFind object with the search options, or null
   */
  protected DialogFind getDialogFind(int col, int row, boolean bFirst) {
    return null;
  }
  /**
   * Initializes some variables. Adds the list selection listener to the table.
   */
  protected void initialize() {

    // create TableModel using implementation abstract class method
    tableModel = createTableModel();

    // create Table using TableModel and ColumnModel created by calling
    // implementation abstract class method
    table = new TableTS(tableModel, createTableColumnModel());

    // Both selection models report to valueChanged(), which separates row changes from column
    // changes.
    table.getSelectionModel().addListSelectionListener(this);
    table.getColumnModel().getSelectionModel().addListSelectionListener(this);
    table.setSelColBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
    table.setSelColForeground(TSSettings.TABLE_SEL_COL_COLOR);
    table.getModel().addTableModelListener(this);
    // The arrays are sized to the column count at this point and start all false.
    searchAllowed = new boolean[table.getColumnCount()];
    keyEditAllowed = new boolean[table.getColumnCount()];
    for (int i = 0; i < table.getColumnCount(); i++) {
      searchAllowed[i] = false;
      keyEditAllowed[i] = false;
    }
  }

  /**
   * Lays out the scroll pane with the table and the optional bottom panel.
   */
  protected void jbInit() {

    // create ScrollPane using Table created in initialize()
    scrollPane = new ScrollTablePaneTS(table);
    // Page Up/Page Down availability follows the vertical scroll bar.
    scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
    setLayout(new BorderLayout());
    add(scrollPane, BorderLayout.CENTER);
    JPanel bottomPanel = createBottomPanel();
    if (bottomPanel != null) {
      add(bottomPanel, BorderLayout.SOUTH);
    }
  }
  
  public int getSelectedColumn() {
	  return selectedColumn;
  }

  /**
   * This class implements the "Add" menu operation/action
   */
  protected class AddAction extends ActionTS {

    /**
     * Creates the action from the given dialog configuration.
     *
     * @param dialogInfo DTODialogInfo object specifying the dialog specific
     *        configuration (See DTODialogInfo for a desription)
     */
    AddAction(DTODialogInfo dialogInfo) {
      super(dialogInfo, 0);
    }

    /**
     * It calls createNewLine(), which is overriden by subclasses.
     *
     * @param e is the ActionEvent causing this event to be fired
     */
    @Override
	public void actionPerformed(ActionEvent e) {
      try {
        tsParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The new line is appended last. The rest of this class treats a last row with ID -1 as
        // the pending unsaved line.
        Object newLine = createNewLine();
        tableModel.addObject(newLine); // add new empty object to the table
        int row = tableModel.getRowCount() - 1; // select new row in the table
        table.setRowSelectionInterval(row, row);
        setColumnSelection();
        // Add stays disabled while the new line is pending. saveChanges(), row moves and Delete
        // re-enable it.
        setEnabled(false);
        table.repaint();
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      } finally {
        // The cursor is restored even when creating the line fails.
        tsParent.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  /**
   * This simple class implements the "Modify" menu operation/action.
   */
  protected class ModifyAction extends ActionTS {

    /**
     * Creates the action from the given dialog configuration.
     *
     * @param dialogInfo DTODialogInfo object specifying the dialog specific
     *        configuration (See DTODialogInfo for a desription)
     */
    ModifyAction(DTODialogInfo dialogInfo) {
      super(dialogInfo, 1);
    }

    /**
     * It calls setColumnSelection(), so that every derived class can assume the
     * proper column has already been chosen.
     *
     * @param e is the ActionEvent causing this event to be fired
     */
    @Override
	public void actionPerformed(ActionEvent e) {
      setColumnSelection();
    }
  }

  /**
   * This class implements the "Delete" menu operation/action.
   */
  protected class DeleteAction extends ActionTS {

    /**
     * Creates the action from the given dialog configuration.
     *
     * @param dialogInfo DTODialogInfo object specifying the dialog specific
     *        configuration (See DTODialogInfo for a desription)
     */
    DeleteAction(DTODialogInfo dialogInfo) {
      super(dialogInfo, 5);
    }

    /**
     * It calls deleteRecord(), which is overriden by subclasses.
     *
     * @param evt contains the ActionEvent causing this event to be fired
     */
    @Override
	public void actionPerformed(ActionEvent evt) {
      int row = selectedRow;
      if (row == -1) {
        OptionPaneTS.showMessageDialog((Component) tsParent,
    			  res.getString("There_is_no_row"),
    			  res.getString("Warning1"),
    			  JOptionPane.WARNING_MESSAGE);
        return;
      }
      
      try
      {
    	  int lAnswer = OptionPaneTS.showConfirmDialog((Component) tsParent,
    			  res.getString("Are_you_sure_you_want1"), //$NON-NLS-1$
    			  res.getString("Warning1"),
    			  JOptionPane.YES_NO_OPTION,
    			  JOptionPane.WARNING_MESSAGE);

    	  // Any answer other than Yes, including closing the dialog, cancels the deletion.
    	  if (lAnswer != JOptionPane.YES_OPTION){
    		  return;
    	  }

    	  tsParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	  long id = tableModel.getRowID(row);
    	  // An ID of -1 is the unsaved line, which exists only in the table, so no server call is
    	  // made. If deleteRecord() throws, the row stays in the table.
    	  if (id != -1) {
    		  deleteRecord(id);
    	  }
    	  
    	  tableModel.removeRow(row); // remove from table
    	  
    	  // After removing the last row, the new last row is selected. An empty table leaves row
    	  // -1 and nothing is selected.
    	  if (row >= tableModel.getRowCount()) { // select a row
    		  row = tableModel.getRowCount() - 1;
    	  }
    	  if (row >= 0) {
    		  table.setRowSelectionInterval(row, row);
    	  }
    	  setColumnSelection();
    	  // Add is re-enabled because the deleted row may have been the pending new line.
    	  addAction.setEnabled(true);
      } catch (ServerArchipelException sae) {
    	  // Server errors are shown with an empty message, other errors with their own message.
    	  ExceptionHandler.handleWithDialog(sae, "");
      } catch (Exception ex) {
    	  ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      } finally {
    	  tsParent.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  /**
   * This simple class implements the "Find" menu operation/action.
   */
  protected class FindAction extends ActionTS {
    /**
     * Creates the action from the given dialog configuration.
     *
     * @param dialogInfo DTODialogInfo object specifying the dialog specific
     *        configuration (See DTODialogInfo for a desription)
     */
    FindAction(DTODialogInfo dialogInfo) {
      super(dialogInfo, 6);
    }

    /**
     * It shows the dialog returned by getDialogFind(), which is overriden by
     * subclasses.
     *
     * @param e is the ActionEvent causing this event to be fired
     */
    @Override
	public void actionPerformed(ActionEvent e) {
      try {
        // bFirst is false here, telling getDialogFind() the call comes from the Find action rather
        // than from cell selection.
        DialogFind dlgFind =
            getDialogFind(selectedColumn, table.getSelectedRow(), false);
        dlgFind.setVisible(true);
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }
    }
  }

  /**
   * This action goes to the previous/next column of the table.
   */
  protected class NavigateLeftRightAction extends AbstractAction {
    boolean left;
    NavigateLeftRightAction(boolean left) {
      this.left = left;
    }

    /**
     * Runs the table's own previous/next column action.
     *
     * @param e is the ActionEvent causing this event to be fired
     */
    @Override
	public void actionPerformed(ActionEvent e) {
      String action = left ? "selectPreviousColumn" : "selectNextColumn"; //$NON-NLS-1$
      // Running the table's own action moves its column selection, which reaches valueChanged()
      // through the column selection listener.
      table.getActionMap().get(action).actionPerformed(new ActionEvent(table, 0, action, 0));
    }
  }


  /**
   * This action sends its letter to the keypad, unless a TextFieldTS has the
   * focus.
   */
  protected class SetFocusKeypadAction extends AbstractAction {
    char c;
    SetFocusKeypadAction(char c) {
      this.c = c;
    }
    @Override
	public void actionPerformed(ActionEvent event) {
      if ((tsParent != null) && (tsParent.getKeypad() != null)) {
        // tsParent must be a TSAppWeighingTicket here. While a TextFieldTS has the focus, the
        // letter is left to that field.
        if (!(((TSAppWeighingTicket) tsParent).getFocusOwner() instanceof TextFieldTS)) {
          ((TSAppWeighingTicket) tsParent).getKeypad().setText(c);
        }
      }
    }
  }
}

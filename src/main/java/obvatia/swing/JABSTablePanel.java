package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.forms.JABSPanel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;

/**
 * Panel with a table of records that it fetches from the server (getCollection), and a tool bar with the buttons
 * chosen by the constructor. Add, modify and view open the form of createDataEntryDialog on a record.
 * Built in this order: jbInit, initTableModel, initTableColumnModel, createHeaderPanel, createAddToolPanel,
 * configureTable, createFooterPanel (the header may fill the table already).
 */
public abstract class JABSTablePanel extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  /** Buttons of the tool bar, added up in the constructor. */
  public static final int BUTTON_ADD = 1;
  public static final int BUTTON_MODIFY = 2;
  public static final int BUTTON_DELETE = 4;
  public static final int BUTTON_REFRESH = 8;
  public static final int BUTTON_VIEW = 16;
  public static final int BUTTON_SHOW_COLUMNS = 32;

  protected JABSTable table;
  protected IABSTableModel tableModel;
  protected JABSButton btnAdd;
  protected JABSButton btnModify;
  protected JABSButton btnDelete;
  protected JABSButton btnView;
  protected JABSButton btnRefresh;
  protected JPanel headerPanel;
  protected JPanel addToolPanel;
  protected JPanel footerPanel;
  protected JABSFaddingLabel titleLabel = new JABSFaddingLabel();
  /** Buttons a subclass may show in the east panel of the title (prepareTitleEastPanel): print the table, choose
   * its columns, choose the selection (as a text and as an icon). */
  protected JABSButton btnPrintTitle;
  protected JABSButton btnShowColumnsTitle;
  protected JABSButton btnChooseSelection;
  protected JABSButton btnChooseSelectionIcon;
  protected transient SysUserProfile currentUser = ProxyAppServer.getInstance().getSysUserProfile();
  protected DataEntryFormIC dataEntryDialog;
  protected transient SelectionCriteria currentSelectionCriteria;
  protected transient SelectionCriteria selectionCriteriaFromDB;
  /** The window where the user chooses the columns to show; null until it is opened. */
  protected Frame customizeTableDialog;
  /** The buttons of the tool bar, as added up in the constructor. */
  protected int currentConfig;
  /** Title shown right above the table. */
  protected JLabel innerTitleLabel = new JLabel();
  protected JABSButton btnShowColumns;
  protected transient java.awt.event.ActionListener actionShowColumns;

  private final boolean readOnly;
  private final int buttons;
  private int accessLevel;
  private boolean delFromDatabase = true;
  private JABSPresentationObjectGeneric<?> parentPresentationObject;
  private transient PersistentObject parentObject;
  private final JLabel lblCounter = new JLabel();
  private Box toolBar;
  /** The row under the table that addFooter shows; null until then. */
  private JTable footerTable;

  /**
   * @param readOnly whether the cells of the table cannot be edited
   * @param buttons the buttons of the tool bar, added up (BUTTON_ADD, BUTTON_MODIFY, ...)
   */
  public JABSTablePanel(DTODialogInfo dialogInfo, boolean readOnly, int buttons)
  {
    super(dialogInfo);
    this.readOnly = readOnly;
    this.buttons = buttons;
    this.currentConfig = buttons;
    jbInit();
  }

  public JABSTablePanel(DTODialogInfo dialogInfo, boolean readOnly, int buttons, boolean b1, boolean b2)
  {
    this(dialogInfo, readOnly, buttons);
  }

  public JABSTablePanel(DTODialogInfo dialogInfo, boolean readOnly, int buttons, boolean b1, boolean b2, boolean b3,
      boolean b4)
  {
    this(dialogInfo, readOnly, buttons);
  }

  public JABSTablePanel(DTODialogInfo dialogInfo, boolean readOnly, int buttons, boolean b1, boolean b2, boolean b3)
  {
    this(dialogInfo, readOnly, buttons);
  }

  /**
   * Builds the panel.
   */
  protected void jbInit()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    btnAdd = newButton(res.getString("btnAdd"), BUTTON_ADD, () -> actionOpenDialog(1));
    btnModify = newButton(res.getString("btnModify"), BUTTON_MODIFY, () -> actionOpenExistingRow(2));
    btnDelete = newButton(res.getString("btnDelete"), BUTTON_DELETE, this::actionDelete);
    btnView = newButton(res.getString("btnView"), BUTTON_VIEW, () -> actionOpenExistingRow(3));
    btnRefresh = newButton(res.getString("btnRefresh"), BUTTON_REFRESH, this::actionRefreshGrid);
    createActionsAndButtons();
    tableModel = initTableModel();
    table = new JABSTable(new obvatia.swing.table.ABSTableSorter(tableModel), initTableColumnModel())
    {
      private static final long serialVersionUID = 1L;

      @Override
      public boolean isCellEditable(int row, int column)
      {
        return !JABSTablePanel.this.readOnly && super.isCellEditable(row, column);
      }
    };
    table.getSelectionModel().addListSelectionListener(e -> {
      if (!e.getValueIsAdjusting())
      {
        refreshToolbar();
      }
    });
    table.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && getSelectedObject() != null)
        {
          JABSButton button = btnModify.isEnabled() && (buttons & BUTTON_MODIFY) != 0 ? btnModify : btnView;
          if (button.isEnabled() && (buttons & (BUTTON_MODIFY | BUTTON_VIEW)) != 0)
          {
            button.doClick();
          }
        }
      }
    });
    tableModel.addTableModelListener(this::tableChanged);
    // the header may fill the table already, so it comes after it
    createHeaderPanel();
    createAddToolPanel();
    createGrid();
    configureTable();
    createFooterPanel();
    setLayout(new BorderLayout());
    toolBar = Box.createHorizontalBox();
    for (JABSButton button : new JABSButton[] { btnAdd, btnModify, btnDelete, btnView, btnRefresh, btnShowColumns })
    {
      if (button != null && button.isVisible())
      {
        toolBar.add(button);
      }
    }
    for (Object button : getButtonsToolBarSpecial())
    {
      toolBar.add((JABSButton) button);
    }
    for (Object button : getButtonsToolBarOthers())
    {
      toolBar.add((JABSButton) button);
    }
    if (addToolPanel != null)
    {
      toolBar.add(addToolPanel);
    }
    toolBar.add(Box.createHorizontalGlue());
    toolBar.add(lblCounter);
    JPanel north = new JPanel(new BorderLayout());
    north.add(titleLabel, BorderLayout.NORTH);
    createTitleButtons();
    prepareTitleEastPanel();
    if (headerPanel != null)
    {
      north.add(headerPanel, BorderLayout.CENTER);
    }
    north.add(toolBar, BorderLayout.SOUTH);
    add(north, BorderLayout.NORTH);
    JPanel center = new JPanel(new BorderLayout());
    center.add(innerTitleLabel, BorderLayout.NORTH);
    center.add(new JScrollPane(table), BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);
    if (footerPanel != null)
    {
      add(footerPanel, BorderLayout.SOUTH);
    }
    btnModify.setEnabled(false);
    btnDelete.setEnabled(false);
    btnView.setEnabled(false);
  }

  /**
   * Makes the buttons of the tool bar besides add, modify, delete, view and refresh: the button that lets the user
   * choose the columns to show (actionShowColumns), when BUTTON_SHOW_COLUMNS is in currentConfig.
   */
  protected void createActionsAndButtons()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    btnShowColumns = new JABSButton(res.getString("btnShowColumns"));
    btnShowColumns.setVisible((currentConfig & BUTTON_SHOW_COLUMNS) != 0);
    actionShowColumns = e -> {
      if (customizeTableDialog == null)
      {
        customizeTableDialog = new JABSGridSettingsNew(getDialogInfo(), this, titleLabel.getText(),
            getClass().getName(), getCurrentGridView());
      }
      customizeTableDialog.setVisible(true);
    };
    btnShowColumns.addActionListener(actionShowColumns);
  }

  /**
   * The saved view of the grid the table shows; null for none.
   */
  protected obvatia.bl.applicationaccess.GridView getCurrentGridView()
  {
    return null;
  }

  private void createTitleButtons()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    btnPrintTitle = new JABSButton(res.getString("btnPrint"));
    btnPrintTitle.addActionListener(e -> {
      try
      {
        table.print();
      }
      catch (java.awt.print.PrinterException ex)
      {
        ExceptionHandler.handle(ex);
      }
    });
    btnShowColumnsTitle = new JABSButton(res.getString("btnShowColumns"));
    btnShowColumnsTitle.addActionListener(e -> {
      if (actionShowColumns != null)
      {
        actionShowColumns.actionPerformed(e);
      }
    });
    btnChooseSelection = new JABSButton(res.getString("btnChooseSelection"));
    btnChooseSelection.addActionListener(e -> actionChooseSelection());
    btnChooseSelectionIcon = new JABSButton(true);
    btnChooseSelectionIcon.setToolTipText(res.getString("btnChooseSelection"));
    btnChooseSelectionIcon.addActionListener(e -> actionChooseSelection());
  }

  /**
   * Puts buttons in the east panel of the title; none by default.
   */
  protected void prepareTitleEastPanel()
  {
  }

  /**
   * The user chooses the selection of the table (btnChooseSelection); by default the table is filled again with
   * the last selection.
   */
  protected void actionChooseSelection()
  {
    actionRefreshGrid();
  }

  /**
   * Adds conditions of the screen to the selection the table is filled with; by default none.
   */
  protected SelectionCriteria addAdditionalFilterConditions(SelectionCriteria sc)
  {
    return sc;
  }

  /**
   * Whether the number of rows shows (by default it does).
   */
  public void setDisplayCounterInStatusBar(boolean displayCounter)
  {
    lblCounter.setVisible(displayCounter);
  }

  /**
   * Hides the tool bar.
   */
  public void setNoToolBar()
  {
    if (toolBar != null)
    {
      toolBar.setVisible(false);
    }
  }

  private JABSButton newButton(String text, int bit, Runnable action)
  {
    JABSButton button = new JABSButton(text);
    button.setVisible((buttons & bit) != 0);
    button.addActionListener(e -> action.run());
    return button;
  }

  protected abstract IABSTableModel initTableModel();

  protected abstract TableColumnModel initTableColumnModel();

  /**
   * Returns the records that the table shows.
   */
  public abstract Collection<?> getCollection(SelectionCriteria sc) throws Exception;

  /**
   * Deletes the record with the ID.
   */
  public abstract void deleteRecord(long id) throws Exception;

  /**
   * Returns the form that enters a record of the table, or null when the table has none.
   */
  protected abstract DataEntryFormIC createDataEntryDialog() throws Exception;

  /** Called once the table stands on its sorter (table.getModel() is an ABSTableSorter over tableModel). */
  protected void createGrid()
  {
  }

  /** Sets the renderers and editors of the columns. */
  protected void configureTable()
  {
  }

  /** Fills headerPanel, shown above the tool bar. */
  protected void createHeaderPanel()
  {
  }

  /** Fills addToolPanel, shown in the tool bar after the buttons. */
  protected void createAddToolPanel()
  {
  }

  /** Fills footerPanel, shown under the table. */
  protected void createFooterPanel()
  {
  }

  /**
   * Fills the table with the records of getCollection.
   */
  public void populate()
  {
    populate(new SelectionCriteria());
  }

  /**
   * Fills the table with the records of getCollection that meet the selection.
   */
  public void populate(SelectionCriteria sc)
  {
    currentSelectionCriteria = sc == null ? null : sc.makeCopy();
    try
    {
      sc = addAdditionalFilterConditions(sc);
      Collection<?> records = getCollection(sc);
      tableModel.populate(records == null ? null : new ArrayList<Object>(records));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
    refreshToolbar();
  }

  /**
   * Fills the table again with the last selection.
   */
  public void populateLastSelectionCriteria() throws Exception
  {
    populate(currentSelectionCriteria == null ? new SelectionCriteria() : currentSelectionCriteria);
  }

  /**
   * Takes the last selection of the user into selectionCriteriaFromDB (null when there was none).
   */
  public void restoreLastSelectionCriteriaFromDB()
  {
    selectionCriteriaFromDB = currentSelectionCriteria;
  }

  /**
   * Fills the table again with the last selection, keeping the selected row where it can.
   */
  public void actionRefreshGrid()
  {
    if (!actionsBeforeRefresh())
    {
      return;
    }
    int row = table.getSelectedRow();
    populate(currentSelectionCriteria == null ? new SelectionCriteria() : currentSelectionCriteria);
    if (row >= 0 && row < table.getRowCount())
    {
      table.setRowSelectionInterval(row, row);
    }
    actionsAfterRefresh();
  }

  /**
   * Shows (or hides) a row under the table with the same columns, drawn by the renderer, e.g. the totals of the
   * columns; the row is drawn again when the rows of the table change.
   */
  public void addFooter(javax.swing.table.TableCellRenderer renderer, boolean visible)
  {
    if (footerTable == null)
    {
      footerTable = new JTable(new javax.swing.table.DefaultTableModel(1, tableModel.getColumnCount()),
          table.getColumnModel());
      footerTable.setEnabled(false);
      footerTable.setFocusable(false);
      tableModel.addTableModelListener(e -> footerTable.repaint());
      Component center = ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER);
      JPanel centerPanel = new JPanel(new BorderLayout());
      if (center != null)
      {
        remove(center);
        centerPanel.add(center, BorderLayout.CENTER);
      }
      centerPanel.add(footerTable, BorderLayout.SOUTH);
      add(centerPanel, BorderLayout.CENTER);
    }
    footerTable.setDefaultRenderer(Object.class, renderer);
    footerTable.setVisible(visible);
    revalidate();
  }

  /**
   * Refreshes the table; by default as the refresh button does.
   */
  public void actionRefresh()
  {
    actionRefreshGrid();
  }

  /** Buttons of the screen's own actions, in the tool bar after the standard ones. */
  protected ArrayList getButtonsToolBarSpecial()
  {
    return new ArrayList<JABSButton>();
  }

  /** More buttons of the screen, in the tool bar after the special ones. */
  protected ArrayList getButtonsToolBarOthers()
  {
    return new ArrayList<JABSButton>();
  }

  /** Called before the table is filled again; false keeps it as it is. */
  protected boolean actionsBeforeRefresh()
  {
    return true;
  }

  /** Called after the table was filled again. */
  protected void actionsAfterRefresh()
  {
  }

  /** Hands the lines of the table, as edited, to the parent object; nothing by default. */
  public void saveAllLines()
  {
  }

  /** The lines printed above the table; none by default. */
  public ArrayList getHeaderForPrint()
  {
    return new ArrayList<ABSPrintGridHeaderRow>();
  }

  /** Called when the rows of the model change. */
  public void tableChanged(TableModelEvent e)
  {
    displayCounter();
  }

  public SelectionCriteria getCurrentSelectionCriteria()
  {
    return currentSelectionCriteria;
  }

  public boolean isDelFromDatabase()
  {
    return delFromDatabase;
  }

  /** Called after the columns to show were chosen. */
  public void actionsAfterShowColumns()
  {
  }

  public void clearTable()
  {
    tableModel.removeAllRows();
    refreshToolbar();
  }

  public JABSTable getTable()
  {
    return table;
  }

  public IABSTableModel getTableModel()
  {
    return tableModel;
  }

  /**
   * Returns the record of the selected row, or null.
   */
  public Object getSelectedObject()
  {
    return tableModel.getObjectAt(table.convertViewRowToModelRow(table.getSelectedRow()));
  }

  public JABSPresentationObjectGeneric<?> getParentPresentationObject()
  {
    return parentPresentationObject;
  }

  /**
   * The parent presentation object, as getParentPresentationObject gives it.
   */
  public JABSPresentationObjectGeneric<?> getParentPresentationObjectGeneric()
  {
    return parentPresentationObject;
  }

  public void setParentPresentationObject(JABSPresentationObjectGeneric<?> parentPresentationObject)
  {
    this.parentPresentationObject = parentPresentationObject;
  }

  /**
   * The object whose records the table shows: the one set, else the object of the parent presentation object.
   */
  public PersistentObject getParentObject()
  {
    return parentObject != null || parentPresentationObject == null ? parentObject
        : parentPresentationObject.getCurrentObject();
  }

  public void setParentObject(PersistentObject parentObject)
  {
    this.parentObject = parentObject;
  }

  public void setTitle(String title)
  {
    titleLabel.setText(title);
  }

  public void setTitleVisible(boolean visible)
  {
    titleLabel.setVisible(visible);
  }

  public int getAccessLevel()
  {
    return accessLevel;
  }

  /**
   * 1 makes the table read-only: no adding, changing or deleting.
   */
  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
    refreshToolbar();
  }

  /**
   * Whether delete removes the record from the database (deleteRecord) or only from the table.
   */
  public void setDelFromDatabase(boolean delFromDatabase)
  {
    this.delFromDatabase = delFromDatabase;
  }

  /**
   * The frame the panel is shown in, or null.
   */
  public Frame getParentFrame()
  {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * Shows the number of rows.
   */
  public void displayCounter()
  {
    lblCounter.setText(MessageFormat.format(ABSResourceBundle.getBundle("General_Res").getString("lblCounter"),
        tableModel.getRowCount()));
  }

  /**
   * Enables the buttons of the tool bar for the selected row.
   */
  protected void refreshToolbar()
  {
    if (btnAdd == null || table == null)
    {
      return;
    }
    boolean modifiable = accessLevel == 0 && table.isEnabled();
    boolean selected = getSelectedObject() != null;
    btnAdd.setEnabled(modifiable);
    btnModify.setEnabled(modifiable && selected);
    btnDelete.setEnabled(modifiable && selected);
    btnView.setEnabled(selected);
    displayCounter();
    enableDisableToolbarButtons();
  }

  /**
   * Called when the buttons of the tool bar are enabled again: subclasses enable their own buttons.
   */
  protected void enableDisableToolbarButtons()
  {
  }

  /**
   * Called before a record is added; false stops the adding.
   */
  protected boolean actionsBeforeAdd() throws Exception
  {
    return true;
  }

  /**
   * Called before the record is deleted; false stops the deleting.
   */
  protected boolean actionsBeforeDelete(Object object) throws Exception
  {
    return true;
  }

  /**
   * Called after the selected record was deleted.
   */
  protected void actionsAfterDelete()
  {
  }

  private void actionOpenExistingRow(int mode)
  {
    try
    {
      openDialogFromExistingRow(mode);
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  /**
   * Opens the form of the table on the selected record, to modify (2) or view (3) it.
   */
  protected void openDialogFromExistingRow(int mode) throws Exception
  {
    actionOpenDialog(mode);
  }

  /**
   * The record of the row that many rows after (before, when negative) the selected one in the table; null when
   * there is no such row.
   */
  public Object getObjectRelativeToCurrent(int offset)
  {
    int row = table.getSelectedRow() + offset;
    return row < 0 || row >= table.getRowCount() ? null : tableModel.getObjectAt(table.convertViewRowToModelRow(row));
  }

  /**
   * Opens the form of the table on a new record (mode 1) or on the selected one (2 modify, 3 view).
   */
  protected void actionOpenDialog(int mode)
  {
    try
    {
      if (mode == 1 && !actionsBeforeAdd())
      {
        return;
      }
      if (dataEntryDialog != null)
      {
        dataEntryDialog.actionDestroy();
      }
      dataEntryDialog = createDataEntryDialog();
      if (dataEntryDialog != null)
      {
        dataEntryDialog.actionOpen(mode, this, parentPresentationObject);
      }
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  private void actionDelete()
  {
    int row = table.convertViewRowToModelRow(table.getSelectedRow());
    if (row < 0)
    {
      return;
    }
    try
    {
      if (!actionsBeforeDelete(tableModel.getObjectAt(row)))
      {
        return;
      }
      if (delFromDatabase)
      {
        deleteRecord(tableModel.getRowID(row));
      }
      tableModel.removeRow(row);
      actionsAfterDelete();
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
    refreshToolbar();
  }

  /**
   * Lets go of the form and the listeners of the panel when its window closes; false when it must stay open.
   */
  public boolean actionDestroy(boolean poolJPO)
  {
    if (dataEntryDialog != null && !dataEntryDialog.actionDestroy())
    {
      return false;
    }
    for (JABSButton button : new JABSButton[] { btnAdd, btnModify, btnDelete, btnView, btnRefresh })
    {
      button.actionDestroy();
    }
    return true;
  }

  /**
   * Lets go of the listeners of the panel when its window closes.
   */
  public void actionDestroy()
  {
    actionDestroy(false);
  }

  /**
   * Renderer that paints a cell in the colour the cell holds.
   */
  public static class MyColorCellRenderer extends DefaultTableCellRenderer
  {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int col)
    {
      Component component = super.getTableCellRendererComponent(table, value instanceof Color ? "" : value,
          isSelected, hasFocus, row, col);
      component.setBackground(value instanceof Color ? (Color) value
          : isSelected ? table.getSelectionBackground() : table.getBackground());
      return component;
    }
  }
}

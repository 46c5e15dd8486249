package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSFrame;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Window that shows one record of a table panel in its presentation object (createPresentationObject), to add
 * (mode 1), modify (2) or view (3) it. Save checks the fields (validateObject), puts them into the object and, when
 * the dialog has database access, creates or stores it through the presentation object; then the table shows it.
 */
public abstract class JDataEntryDialog extends JABSFrame implements DataEntryFormIC
{
  private static final long serialVersionUID = 1L;

  @SuppressWarnings("rawtypes")
  protected JABSPresentationObjectGeneric absPresentationObject;
  protected JABSTable table;
  protected IABSTableModel tableModel;
  protected JABSButton btnSave;
  protected JABSButton btnClose;
  protected JABSButton btnFirst;
  protected JABSButton btnPrevious;
  protected JABSButton btnNext;
  protected JABSButton btnLast;
  protected JABSFaddingLabel titleLabel = new JABSFaddingLabel();

  /**
   * Without database access a save only puts the fields into the object and shows it in the table.
   */
  private final boolean dbAccess;
  /**
   * 1 adds, 2 modifies, 3 views; the dialog starts in view mode.
   */
  private int mode = 3;
  private int accessLevel;
  private JABSTablePanel tablePanel;
  private transient PersistentObject parentObject;

  public JDataEntryDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel tableModel) throws Exception
  {
    this(dialogInfo, accessLevel, tableModel, false);
  }

  /**
   * @param dbAccess whether save creates or stores the object through the presentation object
   */
  public JDataEntryDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel tableModel, boolean dbAccess)
      throws Exception
  {
    this(dialogInfo, accessLevel, tableModel, dbAccess, true);
  }

  public JDataEntryDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel tableModel, boolean dbAccess,
      boolean resizable) throws Exception
  {
    super(dialogInfo);
    this.accessLevel = accessLevel;
    this.tableModel = tableModel;
    this.dbAccess = dbAccess;
    setResizable(resizable);
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    // Called from this constructor before the subclass's own field initializers have run, so
    // createPresentationObject must not rely on the subclass's fields.
    absPresentationObject = createPresentationObject();
    btnSave = new JABSButton(res.getString("btnSave"));
    // The dialog closes only after a save that returns true; a refused or failed save keeps it
    // open with the entries as typed.
    btnSave.addActionListener(e -> {
      if (actionSave())
      {
        actionClose();
      }
    });
    btnClose = new JABSButton(res.getString("btnClose"));
    btnClose.addActionListener(e -> actionClose());
    btnFirst = new JABSButton(res.getString("btnFirst"));
    btnFirst.addActionListener(e -> actionFirst());
    btnPrevious = new JABSButton(res.getString("btnPrevious"));
    // Moves go by view rows, so they follow the table's sort order; moveToViewRow ignores a move
    // outside the rows.
    btnPrevious.addActionListener(e -> moveToViewRow(getCurrentRowInView() - 1));
    btnNext = new JABSButton(res.getString("btnNext"));
    btnNext.addActionListener(e -> moveToViewRow(getCurrentRowInView() + 1));
    btnLast = new JABSButton(res.getString("btnLast"));
    btnLast.addActionListener(e -> actionLast());
    JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    for (JABSButton button : new JABSButton[] { btnFirst, btnPrevious, btnNext, btnLast, btnSave, btnClose })
    {
      south.add(button);
    }
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(titleLabel, BorderLayout.NORTH);
    if (absPresentationObject != null)
    {
      absPresentationObject.setParentDataEntryForm(this);
      getContentPane().add(absPresentationObject, BorderLayout.CENTER);
    }
    getContentPane().add(south, BorderLayout.SOUTH);
    // With the listener below, the close box goes through actionClose, so the presentation object
    // is destroyed as with the Close button.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        actionClose();
      }
    });
  }

  /**
   * The panel that shows the record; null for a dialog without one.
   */
  @SuppressWarnings("rawtypes")
  protected abstract JABSPresentationObjectGeneric createPresentationObject();

  /**
   * Opens the dialog on a new record (mode 1) or on the selected record of the table panel.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean actionOpen(int mode, JABSTablePanel tablePanel, JABSPresentationObjectGeneric parentPresentationObject)
  {
    // tablePanel must not be null; its table may be, and then the dialog has no navigation.
    this.tablePanel = tablePanel;
    this.table = tablePanel.getTable();
    // Set before the record is shown, because showRecord reads the mode for the access level and
    // the buttons.
    setMode(mode);
    try
    {
      // a new record is not one of the table's rows, so subclasses that load rows are not asked for it
      if (mode == 1)
      {
        showRecord(-1);
      }
      else
      {
        // Goes through updatePresentationObject so that subclasses can load the row their own way.
        updatePresentationObject(getCurrentRowInModel());
      }
    }
    catch (Exception ex)
    {
      // On failure the dialog is not shown.
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      return false;
    }
    // Packed after the record is shown so that the size fits the filled fields.
    pack();
    centerFrame();
    setVisible(true);
    return true;
  }

  /**
   * Opens the dialog on the selected record of the table panel, under the parent presentation object of the panel.
   */
  public boolean actionOpen(int mode, JABSTablePanel tablePanel)
  {
    return actionOpen(mode, tablePanel, tablePanel.getParentPresentationObject());
  }

  /**
   * Brings the dialog to the front and gives the focus back to its presentation object.
   */
  protected void restoreFocus()
  {
    toFront();
    if (absPresentationObject != null)
    {
      absPresentationObject.requestFocusInWindow();
    }
  }

  /**
   * Shows the record of the model row in the presentation object: a new object for row -1, else the row's object
   * as the server has it now.
   */
  protected void updatePresentationObject(int row) throws Exception
  {
    showRecord(row);
  }

  @SuppressWarnings("unchecked")
  private void showRecord(int row) throws Exception
  {
    if (absPresentationObject == null)
    {
      return;
    }
    PersistentObject po;
    if (row < 0)
    {
      // The new object is made through the no-argument constructor of the class of the current
      // object, so the presentation object must already hold an object of a class that has one.
      po = absPresentationObject.getCurrentObject().getClass().getDeclaredConstructor().newInstance();
    }
    else
    {
      po = (PersistentObject) tableModel.getObjectAt(row);
      // Rows with an ID of 0 or below are shown as the table holds them. Other rows are read again
      // through load.
      if (absPresentationObject instanceof JABSPresentationObject && po.getID() > 0)
      {
        po = ((JABSPresentationObject) absPresentationObject).load(po.getID());
      }
    }
    absPresentationObject.setCurrentObject(po);
    absPresentationObject.mapObjectToScreen(po);
    // View mode always passes 1, whatever the dialog's access level.
    absPresentationObject.setAccessLevel(mode == 3 ? 1 : accessLevel);
    // Cleared after the fields are filled, so filling them does not count as a change.
    absPresentationObject.setSomethingChanged(false);
    updateNavigationButtons();
  }

  /**
   * Checks and saves the record; false when it is refused or cannot be saved.
   */
  @SuppressWarnings("unchecked")
  public boolean actionSave()
  {
    // Checked before mapping, so a refused record leaves the object as it was.
    if (absPresentationObject == null || !absPresentationObject.validateObject())
    {
      return false;
    }
    PersistentObject po = (PersistentObject) absPresentationObject.getCurrentObject();
    // The current object itself takes the entries. After a failed save it keeps them, but the
    // table does not show them.
    absPresentationObject.mapScreenToObject(po);
    try
    {
      // In view mode nothing goes to the server, even with database access, yet the table row is
      // still updated below.
      if (dbAccess && absPresentationObject instanceof JABSPresentationObject)
      {
        if (mode == 1)
        {
          ((JABSPresentationObject) absPresentationObject).create();
        }
        else if (mode == 2)
        {
          ((JABSPresentationObject) absPresentationObject).store();
        }
      }
      else if (dbAccess)
      {
        // a presentation object of its own type is saved through the generic storage of the server
        obvatia.bl.applicationaccess.IApplicationAccessMgr aam = obvatia.proxy.ProxyAppServer.getInstance()
            .getApplicationAccessMgr(getDialogInfo());
        if (mode == 1)
        {
          // genericCreate returns the new ID; the object and its table row carry it from here on.
          po.setID(aam.genericCreate(po));
        }
        else if (mode == 2)
        {
          aam.genericUpdate(po);
        }
      }
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      return false;
    }
    // Reached only after the server save succeeded or was not needed.
    updateCurrentRecordGrid();
    absPresentationObject.setSomethingChanged(false);
    actionAfterSave();
    return true;
  }

  /**
   * Shows the object of the form in the table, as formObjectToTableObject makes it a row.
   */
  public void updateCurrentRecordGrid()
  {
    updateCurrentRecordGrid(formObjectToTableObject((PersistentObject) absPresentationObject.getCurrentObject()));
  }

  /**
   * The row of the table for the object of the form: the object itself, unless the table holds other objects.
   */
  protected PersistentObject formObjectToTableObject(PersistentObject po)
  {
    return po;
  }

  /**
   * Shows the saved object in the table: a new row when it was added.
   */
  protected void updateCurrentRecordGrid(PersistentObject po)
  {
    if (tableModel == null)
    {
      return;
    }
    int row = getCurrentRowInModel();
    // Adding, or having no selected row, appends a row; otherwise the selected model row is
    // replaced.
    if (mode == 1 || row < 0)
    {
      tableModel.addObject(po);
    }
    else
    {
      tableModel.updateObject(row, po);
    }
    // the row that was selected stays selected
    int viewRow = table == null ? -1 : table.convertModelRowToViewRow(row);
    if (viewRow >= 0 && table.getSelectedRow() != viewRow)
    {
      table.setRowSelectionInterval(viewRow, viewRow);
    }
  }

  /** Called after a save. */
  public void actionAfterSave()
  {
  }

  /**
   * Closes the dialog.
   */
  public synchronized boolean actionClose()
  {
    if (absPresentationObject != null)
    {
      // The presentation object is destroyed before the window is disposed; the result is always
      // true.
      absPresentationObject.actionDestroy();
    }
    dispose();
    return true;
  }

  @Override
  public boolean actionDestroy()
  {
    return actionClose();
  }

  public boolean actionFirst()
  {
    moveToViewRow(0);
    return true;
  }

  public boolean actionLast()
  {
    // Without a table, -1 makes moveToViewRow do nothing.
    moveToViewRow(table == null ? -1 : table.getRowCount() - 1);
    return true;
  }

  /** The position of the record of the dialog in the rows of the table. */
  protected JABSTable.ModelIndexIterator iterator;

  protected void updateIterator(JABSTable.ModelIndexIterator iterator)
  {
    this.iterator = iterator;
  }

  /**
   * Lets go of the record before another one is shown; the records of this client are not locked, so nothing to do.
   */
  protected void actionRecordUnblock()
  {
  }

  /**
   * Whether the dialog may show another record; changes not saved are dropped.
   */
  protected boolean canChangeRecord()
  {
    return true;
  }

  @SuppressWarnings("rawtypes")
  public JABSPresentationObjectGeneric getPresentationObject()
  {
    return absPresentationObject;
  }

  private int getCurrentRowInView()
  {
    return table == null ? -1 : table.getSelectedRow();
  }

  private void moveToViewRow(int viewRow)
  {
    int modelRow = table == null ? -1 : table.convertViewRowToModelRow(viewRow);
    // A view row without a model row in range, such as above the first or below the last, leaves
    // the selection and record as they are. When the table is null, tableModel is not touched.
    if (modelRow < 0 || modelRow >= tableModel.getRowCount())
    {
      return;
    }
    // Selected before loading, so the buttons that showRecord updates see the new row.
    table.setRowSelectionInterval(viewRow, viewRow);
    try
    {
      updatePresentationObject(modelRow);
    }
    catch (Exception ex)
    {
      // The new row stays selected even when its record could not be shown.
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  /**
   * Shows the navigation buttons when a record of the table is open, the save button when it can be changed.
   */
  protected void updateNavigationButtons()
  {
    int row = getCurrentRowInView();
    // Navigation is hidden while adding and when there is no table.
    boolean navigate = mode != 1 && table != null;
    for (JABSButton button : new JABSButton[] { btnFirst, btnPrevious, btnNext, btnLast })
    {
      button.setVisible(navigate);
    }
    // A row of -1 disables all four. row >= 0 also means the table is not null.
    btnFirst.setEnabled(row > 0);
    btnPrevious.setEnabled(row > 0);
    btnNext.setEnabled(row >= 0 && row < table.getRowCount() - 1);
    btnLast.setEnabled(row >= 0 && row < table.getRowCount() - 1);
    // Save depends only on the mode and access level 0, not on the selected row.
    btnSave.setEnabled(mode != 3 && accessLevel == 0);
  }

  /**
   * The model row of the record the dialog shows: the selected row of the table, or -1.
   */
  public int getCurrentRowInModel()
  {
    return table == null ? -1 : table.convertViewRowToModelRow(table.getSelectedRow());
  }

  public JABSTablePanel getTablePanel()
  {
    return tablePanel;
  }

  public void setTitleForm(String title)
  {
    setTitle(title);
    titleLabel.setText(title);
  }

  @Override
  public int getMode()
  {
    return mode;
  }

  public void setMode(int mode)
  {
    // The mode also goes to the presentation object; set it here so that both agree.
    this.mode = mode;
    if (absPresentationObject != null)
    {
      absPresentationObject.setMode(mode);
    }
  }

  public int getAccessLevel()
  {
    return accessLevel;
  }

  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
  }

  public PersistentObject getParentObject()
  {
    return parentObject;
  }

  @Override
  public void setParentObject(PersistentObject parentObject)
  {
    this.parentObject = parentObject;
  }
}

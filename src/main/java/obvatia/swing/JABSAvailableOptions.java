package obvatia.swing;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSFrame;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Chooser of the records that belong to the parent object of a table panel: the available ones on the left, the
 * chosen ones (model1) on the right, moved with the arrow buttons. Save puts the choice into the table panel: rows
 * for the newly chosen records (selectedObject2TableObject), rows of the records no longer chosen marked deleted.
 */
public abstract class JABSAvailableOptions extends JABSFrame implements DataEntryFormIC
{
  private static final long serialVersionUID = 1L;

  protected static final Logger logger = LogManager.getLogger();

  protected JABSTablePanel parentTablePanel;
  protected JPanel headerPanel;
  /** The chosen records. */
  protected IABSTableModel model1;

  private final IABSTableModel modelAvailable;
  private final JABSTable tableAvailable;
  private final JABSTable tableSelected;
  private final JScrollPane scrollAvailable;
  private final JScrollPane scrollSelected;
  private final JABSButton btnSelect = new JABSButton(">");
  private final JABSButton btnDeselect = new JABSButton("<");
  private final JABSButton btnSave;
  private final boolean dbAccess;
  private final int accessLevel;
  private int mode;
  private boolean somethingChanged;
  private transient PersistentObject parentObject;
  private transient List<PersistentObject> initialSelected = new ArrayList<>();
  /** The records that could be chosen when the chooser was filled. */
  protected transient List initialCollectionAvailable = new ArrayList<>();

  /**
   * @param parentTablePanel the table that gets the choice; null for a chooser that hands it on itself
   * @param dbAccess whether the chooser stands for records of the database (kept for the subclasses)
   */
  public JABSAvailableOptions(DTODialogInfo dialogInfo, int accessLevel, JABSTablePanel parentTablePanel,
      boolean dbAccess)
  {
    super(dialogInfo);
    this.accessLevel = accessLevel;
    this.parentTablePanel = parentTablePanel;
    this.dbAccess = dbAccess;
    if (parentTablePanel != null)
    {
      parentObject = parentTablePanel.getParentObject();
    }
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    // This runs inside this constructor, before the fields and constructor body of a subclass are
    // set, so createHeaderPanel must not rely on them.
    createHeaderPanel();
    // Each list gets its own model instance, so the two sides never share rows.
    model1 = initTableModel();
    modelAvailable = initTableModel();
    tableAvailable = newTable(modelAvailable);
    tableSelected = newTable(model1);
    scrollAvailable = new JScrollPane(tableAvailable);
    scrollSelected = new JScrollPane(tableSelected);
    btnSelect.addActionListener(e -> move(tableAvailable, modelAvailable, model1));
    btnDeselect.addActionListener(e -> move(tableSelected, model1, modelAvailable));
    Box arrows = Box.createVerticalBox();
    arrows.add(btnSelect);
    arrows.add(btnDeselect);
    JPanel lists = new JPanel(new BorderLayout());
    lists.add(scrollAvailable, BorderLayout.WEST);
    lists.add(arrows, BorderLayout.CENTER);
    lists.add(scrollSelected, BorderLayout.EAST);
    btnSave = new JABSButton(res.getString("btnSave"));
    btnSave.addActionListener(e -> actionSave());
    JABSButton btnClose = new JABSButton(res.getString("btnClose"));
    btnClose.addActionListener(e -> actionCancel());
    JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    south.add(btnSave);
    south.add(btnClose);
    getContentPane().setLayout(new BorderLayout());
    if (headerPanel != null)
    {
      getContentPane().add(headerPanel, BorderLayout.NORTH);
    }
    getContentPane().add(lists, BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
    // Closing the window goes through actionCancel, so it asks about unsaved changes just as the
    // Close button does.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        actionCancel();
      }
    });
  }

  private JABSTable newTable(IABSTableModel model)
  {
    TableColumnModel columns = initTableColumnModel();
    // Without a column model, the table builds one column per model column. The initialiser runs
    // after the JABSTable constructor.
    JABSTable table = columns == null ? new JABSTable(model, new javax.swing.table.DefaultTableColumnModel())
    {
      private static final long serialVersionUID = 1L;

      {
        setAutoCreateColumnsFromModel(true);
        createDefaultColumnsFromModel();
      }
    } : new JABSTable(model, columns);
    // Each selection change sets again which arrows are enabled.
    table.getSelectionModel().addListSelectionListener(e -> refreshArrowToolbar());
    return table;
  }

  /** All records that can be chosen. */
  public abstract List getInitialCollectionAvailable();

  /** The records chosen now. */
  public abstract List getCollectionSelected();

  /** The row of the table panel for a chosen record. */
  public abstract PersistentObject selectedObject2TableObject(PersistentObject po);

  /** Shows the parent object in headerPanel. */
  public abstract void fillHeaderPanelControls();

  /** Builds headerPanel. */
  protected abstract void createHeaderPanel();

  /** The model of both lists: code and description. */
  protected IABSTableModel initTableModel()
  {
    return new DefaultAvailableTableModel();
  }

  /** The columns of both lists; null for all columns of the model. */
  protected TableColumnModel initTableColumnModel()
  {
    return null;
  }

  /**
   * The records that can be chosen and are not chosen yet.
   */
  public List getCollectionAvailable()
  {
    List<Object> available = new ArrayList<>();
    for (Object each : initialCollectionAvailable)
    {
      // Records are matched by ID, not by equals, so another instance of an already chosen record
      // is left out.
      if (indexOfID(model1.getDataArray(), ((PersistentObject) each).getID()) < 0)
      {
        available.add(each);
      }
    }
    return available;
  }

  /**
   * Every entry must be a PersistentObject. The result is -1 when no entry has the ID.
   */
  private static int indexOfID(List<?> list, long id)
  {
    for (int i = 0; i < list.size(); i++)
    {
      if (((PersistentObject) list.get(i)).getID() == id)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Fills both lists and the header.
   */
  @SuppressWarnings("unchecked")
  public void initialSettings()
  {
    // This copy fixes the chosen records as they were on opening. actionSave compares model1
    // against it, so moves must not change it.
    initialSelected = new ArrayList<>(getCollectionSelected());
    initialCollectionAvailable = getInitialCollectionAvailable();
    // model1 gets its own copy, so moving rows leaves initialSelected as it is.
    model1.populate(new ArrayList<>(initialSelected));
    // This must come after both lines above, since it takes the records of model1 out of
    // initialCollectionAvailable.
    modelAvailable.populate(getCollectionAvailable());
    fillHeaderPanelControls();
    setSomethingChanged(false);
  }

  /**
   * Enables the arrows for the selected rows.
   */
  public void refreshArrowToolbar()
  {
    // Only access level 0 outside view mode (3) may change the choice. Otherwise Save is off as
    // well.
    boolean modifiable = accessLevel == 0 && mode != 3;
    btnSelect.setEnabled(modifiable && tableAvailable.getSelectedRowCount() > 0);
    btnDeselect.setEnabled(modifiable && tableSelected.getSelectedRowCount() > 0);
    btnSave.setEnabled(modifiable);
  }

  private void move(JABSTable from, IABSTableModel fromModel, IABSTableModel toModel)
  {
    // The objects are collected before any row is removed, because each removal shifts the row
    // indexes. View rows are converted in case the table is sorted.
    int[] rows = from.getSelectedRows();
    List<Object> moved = new ArrayList<>();
    for (int row : rows)
    {
      moved.add(fromModel.getObjectAt(from.convertViewRowToModelRow(row)));
    }
    for (Object each : moved)
    {
      fromModel.removeRow(fromModel.getDataArray().indexOf(each));
      toModel.addObject(each);
    }
    // Any move counts as a change, even one that puts a record back.
    setSomethingChanged(true);
    refreshArrowToolbar();
  }

  /** Checks the choice before it is saved; false keeps the chooser open. */
  public boolean validateSelectedValues()
  {
    return true;
  }

  /**
   * Whether the chooser may close: nothing changed, or the user lets the changes go.
   */
  public boolean canChangeRecord()
  {
    // The question is asked only when something changed.
    return !somethingChanged || JOptionPane.showConfirmDialog(this,
        ABSResourceBundle.getBundle("General_Res").getString("msgDiscardChanges"), getTitle(),
        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  /**
   * Puts the choice into the table panel and closes; false when it is refused.
   */
  public boolean actionSave()
  {
    if (!validateSelectedValues())
    {
      return false;
    }
    // Without a table panel, Save only closes the chooser.
    if (parentTablePanel != null)
    {
      IABSTableModel rows = parentTablePanel.getTableModel();
      // k runs over initialSelected: the k-th row not flagged 'D' stands for the k-th initially
      // chosen record, so the rows must keep that order. For example, with initialSelected [A, B],
      // rows [A, X('D'), B('I')] and model1 [A], X is skipped and B is removed.
      int k = 0;
      for (int row = 0; row < rows.getRowCount(); row++)
      {
        PersistentObject tableObject = (PersistentObject) rows.getObjectAt(row);
        // Rows beyond the initially chosen records are left as they are.
        if (tableObject.getDbFlag() == 'D' || k >= initialSelected.size())
        {
          continue;
        }
        if (indexOfID(model1.getDataArray(), initialSelected.get(k++).getID()) < 0)
        {
          // A row flagged 'I' is removed outright, and others are flagged 'D'. row-- makes the
          // loop look at the row that moved up.
          if (tableObject.getDbFlag() == 'I')
          {
            rows.removeRow(row--);
          }
          else
          {
            tableObject.setDbFlag('D');
          }
        }
      }
      // Records whose ID was not chosen on opening get a new row at the end of the table panel.
      for (Object each : model1.getDataArray())
      {
        if (indexOfID(initialSelected, ((PersistentObject) each).getID()) < 0)
        {
          rows.addObject(selectedObject2TableObject((PersistentObject) each));
        }
      }
    }
    // The choice is now saved, so it no longer counts as a change.
    setSomethingChanged(false);
    dispose();
    return true;
  }

  public void actionCancel()
  {
    actionClose();
  }

  /**
   * Closes the chooser when its changes may go.
   */
  public boolean actionClose()
  {
    if (!canChangeRecord())
    {
      return false;
    }
    dispose();
    return true;
  }

  @Override
  public boolean actionDestroy()
  {
    // This closes without asking, even with unsaved changes.
    dispose();
    return true;
  }

  @Override
  public boolean actionOpen(int mode, JABSTablePanel tablePanel, JABSPresentationObjectGeneric parentPresentationObject)
  {
    this.mode = mode;
    parentTablePanel = tablePanel;
    // tablePanel must not be null here. It replaces the panel given to the constructor.
    parentObject = tablePanel.getParentObject();
    // The lists are filled before the arrows are set and before pack, so the size fits the rows.
    initialSettings();
    refreshArrowToolbar();
    pack();
    centerFrame();
    setVisible(true);
    return true;
  }

  @Override
  public int getMode()
  {
    return mode;
  }

  @Override
  public void setParentObject(PersistentObject parentObject)
  {
    this.parentObject = parentObject;
  }

  public PersistentObject getParentObject()
  {
    return parentObject;
  }

  public JABSTablePanel getParentTablePanel()
  {
    return parentTablePanel;
  }

  public boolean isSomethingChanged()
  {
    return somethingChanged;
  }

  public void setSomethingChanged(boolean somethingChanged)
  {
    this.somethingChanged = somethingChanged;
  }

  public void setTitleForm(String title)
  {
    setTitle(title);
  }

  public void setTitleAvailable(String title)
  {
    scrollAvailable.setBorder(BorderFactory.createTitledBorder(title));
  }

  public void setTitleSelected(String title)
  {
    scrollSelected.setBorder(BorderFactory.createTitledBorder(title));
  }

  public void setGridSizeAvailable(Dimension size)
  {
    scrollAvailable.setPreferredSize(size);
  }

  public void setGridSizeSelected(Dimension size)
  {
    scrollSelected.setPreferredSize(size);
  }

  /**
   * Model of the lists: the code and the description of each record.
   */
  public static class DefaultAvailableTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");

    @Override
    public int getColumnCount()
    {
      return 2;
    }

    @Override
    public String getColumnName(int col)
    {
      return res.getString(col == 0 ? "lblCode" : "lblDescription");
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      Object object = getObjectAt(row);
      if (col == 0)
      {
        // Records without a code show an empty cell.
        return object instanceof IPOCodeMLDescription ? ((IPOCodeMLDescription) object).getCode() : null;
      }
      // Records without a description show their toString text.
      return object instanceof PersistentObjectDesc
          ? ((PersistentObjectDesc) object).getDescriptionBestCasePossible(false, ABSSettings.getCurrentLanguage())
          : String.valueOf(object);
    }
  }
}

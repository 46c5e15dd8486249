/*
 * Editable table of clean count deliveries for one distribution point and delivery date, in which
 * only the delivered quantity column can be changed. populate(distributionPoint, deliveryDate)
 * builds the selection and reloads from the scan manager, but only after setDoNotPopulate(false)
 * has been called. Each edit writes the quantity into the row object, records the row in
 * changedRows and enables the save button. actionSave then updates every recorded row on the
 * server and clears the set.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.FlowLayout;
import java.sql.Date;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The clean counts of the products delivered to a distribution point on a delivery date; the user enters the
 * quantities delivered and saves them.
 */
public class CleanCountDeliveryScanAndCountTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res;
  private JABSButton btnSave;
  // the rows whose quantity the user changed since the last save
  private final transient Set<CleanCountDelivery> changedRows = new LinkedHashSet<>();
  /**
   * Starts true, so populate(DistributionPoint, Date) does nothing until the owner switches it
   * off.
   */
  private boolean doNotPopulate = true;
  // the business units and plant departments the screen was opened for
  private long processingBusinessUnitId = -1;
  private long internalBusinessUnitId = -1;
  private long processingPlantDepartmentId = -1;
  private long internalPlantDepartmentId = -1;

  public CleanCountDeliveryScanAndCountTable(DTODialogInfo dialogInfo)
  {
    super(dialogInfo, false, 0);
  }

  @Override
  protected void createAddToolPanel()
  {
    // Loads the bundle if the table model's getColumnName has not already done so; both places
    // load it only when it is still null.
    if (res == null)
    {
      res = ABSResourceBundle.getBundle("OutscanSortBatchForm_Res");
    }
    btnSave = new JABSButton(ABSResourceBundle.getBundle("General_Res").getString("btnSave"));
    // Disabled until an edit adds a row to changedRows.
    btnSave.setEnabled(false);
    btnSave.addActionListener(e -> actionSave());
    addToolPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    addToolPanel.add(btnSave);
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new CleanCountDeliveryTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    int[] widths = {100, 200, 75, 100, 80};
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
   * Shows the clean counts of the distribution point on the delivery date, unless populating is switched off.
   */
  public void populate(DistributionPoint distributionPoint, Date deliveryDate)
  {
    if (doNotPopulate)
    {
      return;
    }
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("distributionPoint_id", 1, distributionPoint.getID(), 9);
    sc.addCondition("deliveryDate", 1, deliveryDate, 9);
    // Pending edits are forgotten before the reload, and the save button is disabled again
    // afterwards.
    changedRows.clear();
    populate(sc);
    btnSave.setEnabled(false);
  }

  /**
   * Stores the quantities the user changed.
   *
   * @return false when they could not be stored
   */
  public boolean actionSave()
  {
    try
    {
      // changedRows is a LinkedHashSet, so rows are updated in the order they were first edited,
      // and a row edited several times is sent once.
      for (CleanCountDelivery ccd : changedRows)
      {
        ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(ccd);
      }
    }
    catch (Exception ex)
    {
      // On failure the set is kept and the button stays enabled so the user can try again; rows
      // updated before the failing one are sent again on that retry.
      ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotSave"));
      return false;
    }
    changedRows.clear();
    btnSave.setEnabled(false);
    return true;
  }

  public boolean isBtnSaveEnabled()
  {
    return btnSave.isEnabled();
  }

  public boolean isDoNotPopulate()
  {
    return doNotPopulate;
  }

  public void setDoNotPopulate(boolean doNotPopulate)
  {
    this.doNotPopulate = doNotPopulate;
  }

  public void setProcessingBusinessUnitId(long processingBusinessUnitId)
  {
    this.processingBusinessUnitId = processingBusinessUnitId;
  }

  public void setInternalBusinessUnitId(long internalBusinessUnitId)
  {
    this.internalBusinessUnitId = internalBusinessUnitId;
  }

  public void setProcessingPlantDepartmentId(long processingPlantDepartmentId)
  {
    this.processingPlantDepartmentId = processingPlantDepartmentId;
  }

  public void setInternalPlantDepartmentId(long internalPlantDepartmentId)
  {
    this.internalPlantDepartmentId = internalPlantDepartmentId;
  }

  /**
   * The clean counts: product code and description, size, standard count and the quantity delivered (editable).
   */
  private class CleanCountDeliveryTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private final String[] columns = {"colProductCode", "colProductDescription", "colSize", "colStandardCount",
        "colQtyDelivered"};

    @Override
    public int getColumnCount()
    {
      return columns.length;
    }

    @Override
    public String getColumnName(int col)
    {
      if (res == null)
      {
        res = ABSResourceBundle.getBundle("OutscanSortBatchForm_Res");
      }
      return res.getString(columns[col]);
    }

    @Override
    public Class<?> getColumnClass(int col)
    {
      // Standard count and delivered quantity are Integer columns, so the table edits column 4 as
      // a number.
      return col >= 3 ? Integer.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
      // Only access level 0 may edit.
      return col == 4 && getAccessLevel() == 0;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      CleanCountDelivery ccd = (CleanCountDelivery) getObjectAt(row);
      if (ccd == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          return ccd.getProduct() == null ? null : ccd.getProduct().getCode();
        case 1:
          return ccd.getProduct() == null ? null : ccd.getProduct().getDescription();
        case 2:
          return ccd.getSizeDefinition() == null ? null : ccd.getSizeDefinition().getCode();
        case 3:
          return ccd.getStandardCount();
        default:
          // Column 4, the delivered quantity, shows the quantity out-scanned.
          return ccd.getQtyOutscanned();
      }
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
      CleanCountDelivery ccd = (CleanCountDelivery) getObjectAt(row);
      // Non-numbers and null, as from an emptied cell, are ignored, so the stored quantity stays
      // as it was.
      if (ccd == null || col != 4 || !(value instanceof Number))
      {
        return;
      }
      // Example: typing 12 stores 12 as the quantity out-scanned, adds the row to changedRows and
      // enables saving.
      ccd.setQtyOutscanned(((Number) value).intValue());
      changedRows.add(ccd);
      btnSave.setEnabled(true);
      fireTableCellUpdated(row, col);
    }
  }
}

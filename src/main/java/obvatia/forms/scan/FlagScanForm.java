/*
 * Flags scanned items. Each scanned ID code is looked up on the scan manager, then checked: a flag
 * must be chosen in the combo, and the item must not carry it yet. The item is then loaded, gets
 * the flag, and is saved. A line for it goes on top of the list, and the parent dialog, if set, is
 * told to refresh its cleanroom batch view. The combo is locked while a scan runs.
 */
package obvatia.forms.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.Flag;
import obvatia.bl.ors.CleanroomBatch;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSComboBox;
import obvatia.swing.JABSLabel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Flag scan: each scanned item gets the chosen flag; the items flagged are listed.
 */
public class FlagScanForm extends JGenericScanPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * These fields have no initializers and are filled in getHeaderPanel, which must run from within
   * the super constructor; an initializer here would run after super returns and overwrite them.
   */
  private transient ABSResourceBundle res;
  private JABSComboBox<Flag> cmbFlag;
  private FlagTableModel flagModel;
  private DefaultListModel<String> flaggedItems;
  private transient CleanroomBatch cleanroomBatch;
  private FlagScanDialog parentDialog;

  public FlagScanForm(DTODialogInfo dialogInfo, Frame parent, CleanroomBatch cleanroomBatch)
  {
    // The lines after this call use res, flaggedItems and flagModel at once, so they rely on
    // getHeaderPanel having run inside this call.
    super(dialogInfo, parent, 0);
    this.cleanroomBatch = cleanroomBatch;
    setTitle(res.getString("titleFlagScan"));
    contentPanel.setLayout(new BorderLayout());
    contentPanel.add(new JScrollPane(new JList<>(flaggedItems)), BorderLayout.CENTER);
    try
    {
      // Passing no criteria loads every flag into the combo's model. If loading fails the combo
      // stays empty, and validateUniqueItem then refuses every scan with msgSelectFlag.
      flagModel.setDataArray(
          ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericGetAll(null, Flag.class));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    try
    {
      openComports();
    }
    catch (Exception ex)
    {
      // Failing to open the scanner ports is only logged, so the form still opens.
      ExceptionHandler.handleWithLogOnly(ex, scanRes.getString("msgCannotOpenComports"));
    }
  }

  public void setParentDialog(FlagScanDialog parentDialog)
  {
    this.parentDialog = parentDialog;
  }

  @Override
  protected JPanel getHeaderPanel()
  {
    res = ABSResourceBundle.getBundle("FlagScan_Res");
    flaggedItems = new DefaultListModel<>();
    flagModel = new FlagTableModel();
    cmbFlag = new JABSComboBox<>(getDialogInfo(), flagModel);
    cmbFlag.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
    JABSLabel lblFlag = new JABSLabel(res.getString("lblFlag"));
    lblFlag.setLabelFor(cmbFlag);
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
    gridBagPanel.addComponent(lblFlag, 1, 1, 1, 1);
    gridBagPanel.addComponent(cmbFlag, 1, 2, 1, 1);
    JPanel northPanel = new JPanel(new BorderLayout());
    northPanel.add(gridBagPanel, BorderLayout.WEST);
    return northPanel;
  }

  @Override
  protected PersistentObject getPersistentObject()
  {
    // No persistent object is bound to this form; each scan saves the item itself in processScan.
    return null;
  }

  @Override
  protected void clearAllFields(JPanel scanCardPanel)
  {
  }

  @Override
  public UniqueItemScanInfo getUniqueItemForScan(ScanEvent scanEvent) throws Exception
  {
    return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).getUniqueItemInfoForScan(-1L, -1L,
        scanEvent.getIDCode(), 0, ABSDateUtils.fromDateToLong(getDateForInscan()), pickListID, -1L);
  }

  /**
   * A flag must be chosen, and the item must not have it already.
   */
  @Override
  protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception
  {
    // For example, the item has flags with IDs 4 and 7 and flag 7 is chosen: the loop below throws
    // "<primary ID>: " plus msgAlreadyFlagged, and nothing is saved.
    Flag flag = (Flag) cmbFlag.getSelectedItem();
    if (flag == null)
    {
      throw new ScanException(res.getString("msgSelectFlag"));
    }
    for (Flag itemFlag : uisi.getFlags())
    {
      if (itemFlag.getID() == flag.getID())
      {
        throw new ScanException(uisi.getPrimaryID() + ": " + res.getString("msgAlreadyFlagged"));
      }
    }
    return true;
  }

  /**
   * Puts the chosen flag on the scanned item.
   */
  @Override
  protected void processScan() throws Exception
  {
    // Loads the item afresh by the ID in the inherited scan info, adds the chosen flag to its flag
    // list and writes the whole item back with genericUpdate.
    UniqueItem item = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
        .genericLoad(uniqueItemScanInfo.getId(), UniqueItem.class);
    item.getFlags().add((Flag) cmbFlag.getSelectedItem());
    ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(item);
  }

  @Override
  protected void actionIDCodeScanned(UniqueItemScanInfo uisi)
  {
    // Inserting at index 0 puts the newest flagged item at the top of the list; the cast flag is
    // non-null here only because validateUniqueItem refused a missing one.
    flaggedItems.add(0, uisi.getPrimaryID() + "  " + uisi.getProductDescription() + "  "
        + ((Flag) cmbFlag.getSelectedItem()).getDescription());
    // The parent dialog is optional; it is only set through setParentDialog.
    if (parentDialog != null)
    {
      parentDialog.refreshCleanroomBatchViewDetails();
    }
  }

  @Override
  protected void scanStart()
  {
    // Locking the combo keeps the flag from changing mid-scan, so the flag validated is the one
    // added and listed.
    cmbFlag.setEnabled(false);
  }

  @Override
  protected void scanEnd()
  {
    cmbFlag.setEnabled(true);
  }

  private static class FlagTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    @Override
    public int getColumnCount()
    {
      return 1;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      Flag flag = (Flag) getObjectAt(row);
      // A row shows code and description joined by a space, for example "RW Rewash"; a missing row
      // shows null.
      return flag == null ? null : flag.getCode() + " " + flag.getDescription();
    }
  }
}

package obvatia.forms.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.scan.UniqueItem;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.button.JABSButton;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Issues pool items to a work order. The work order is looked up by its number; then each ID code that is scanned
 * (barcode scanner, or typed and confirmed with Enter) is issued to the line of the work order with the product and
 * size of the item. The screen only shows the work order (mode 3); the issue itself is the update.
 */
@SuppressWarnings("serial")
public class JIssuePoolItem extends JABSPresentationObject
{
  private static final Logger logger = LogManager.getLogger();

  protected transient ABSResourceBundle res;
  protected ABSGridBagPanel gridBagPanel;
  protected int lineNo;

  private JLabel lblWorkOrder;
  WorkOrderSearchField srfWorkOrder;
  private JLabel lblCustomer;
  private JABSCustomerSearchField srfCustomer;
  protected IDCodesPanel idCodesPanel;
  private JTextArea txtMessage;
  private JLabel lblScanner;
  private JABSButton btnOtherWorkOrder;

  boolean isDirectIssue;
  private int issueType;
  private transient IssuePoolGarmentsDirectForm parentForm;
  private boolean calledFromReceiveItemsFromPO;
  private long qualityGradeID = -1;
  private long purchaseOrderLineID = -1;
  private boolean assignedToPurchaseOrder;
  // the pick list line the items are issued for, when the screen is opened for one
  long pickListLineOriginID = -1;
  transient PersistentObject pll;

  public JIssuePoolItem(DTODialogInfo dialogInfo, DataEntryFormIC parent)
  {
    super(dialogInfo, parent);
    setMode(3);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("IssuePoolItem_Res");
    gridBagPanel = new ABSGridBagPanel(getDialogInfo());
    lineNo = 1;

    lblWorkOrder = new JLabel(res.getString("lblWorkOrder"));
    srfWorkOrder = new WorkOrderSearchField();
    srfWorkOrder.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    lblWorkOrder.setLabelFor(srfWorkOrder);
    lblCustomer = new JLabel(res.getString("lblCustomer"));
    srfCustomer = new JABSCustomerSearchField(getDialogInfo());
    srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
    srfCustomer.setEnabled(false);
    lblCustomer.setLabelFor(srfCustomer);
    lblScanner = new JLabel(res.getString("lblScanner"));
    btnOtherWorkOrder = new JABSButton(true);
    btnOtherWorkOrder.setText(res.getString("btnOtherWorkOrder"));
    btnOtherWorkOrder.addActionListener(e -> {
      srfWorkOrder.setPersistentObject(null);
      srfWorkOrder.fireEnterPressed();
    });

    gridBagPanel.addComponent(lblWorkOrder, lineNo, 1);
    gridBagPanel.addComponent(srfWorkOrder, lineNo, 2);
    lineNo++;
    gridBagPanel.addComponent(lblCustomer, lineNo, 1);
    gridBagPanel.addComponent(srfCustomer, lineNo, 2, 3, 1);
    lineNo++;
    idCodesPanel = new IDCodesPanel();
    jbInitDetails();

    txtMessage = new JTextArea(4, 50);
    txtMessage.setEditable(false);
    txtMessage.setLineWrap(true);
    txtMessage.setWrapStyleWord(true);

    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.NORTH);
    add(txtMessage, BorderLayout.CENTER);
    postInitialize();
    fillDefaultValues();
  }

  /**
   * Lays out the details under the work order: the ID codes.
   */
  protected void jbInitDetails()
  {
    gridBagPanel.addComponent(idCodesPanel, lineNo, 1, 4, 1);
    lineNo++;
  }

  /**
   * Called when the screen is built; variants add their own fields.
   */
  protected void postInitialize()
  {
  }

  /**
   * Shows the work order (null or a new one: none) and its customer; ID codes can be scanned once one is shown.
   */
  @Override
  public void setCurrentObject(PersistentObject currentObject)
  {
    super.setCurrentObject(currentObject);
    WorkOrder wo = (WorkOrder) currentObject;
    boolean loaded = wo != null && wo.getID() > 0;
    srfWorkOrder.setPersistentObject(loaded ? wo : null);
    srfCustomer.setPersistentObject(loaded ? wo.getCustomer() : null);
    idCodesPanel.txtIDCode.setEditable(loaded);
    if (loaded)
      idCodesPanel.txtIDCode.requestFocusInWindow();
  }

  @Override
  public void fillDefaultValues()
  {
    srfCustomer.setPersistentObject(null);
    idCodesPanel.txtIDCode.setText("");
    idCodesPanel.txtIDCode.setEditable(false);
    showMessage(res.getString("msgSelectWorkOrder"), null);
  }

  /**
   * Issues the item of the scanned ID code to the work order that is shown.
   */
  void actionIDCodeScanned(String idCode)
  {
    WorkOrder wo = (WorkOrder) getCurrentObject();
    if (wo == null || wo.getID() <= 0)
    {
      showMessage(res.getString("msgSelectWorkOrder"), null);
      return;
    }
    try
    {
      SelectionCriteria sc = new SelectionCriteria();
      sc.addCondition("primaryID", 1, idCode, 9);
      List<UniqueItem> items = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(sc,
          UniqueItem.class);
      if (items.isEmpty())
      {
        showMessage(MessageFormat.format(res.getString("msgUnknownIDCode"), idCode), false);
        return;
      }
      UniqueItem item = items.get(0);
      if (item.getWearerEmployment() != null)
      {
        showMessage(MessageFormat.format(res.getString("msgNotAPoolItem"), idCode), false);
        return;
      }
      WorkOrderLine wol = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
          .issuePoolItemToWorkOrder(wo.getID(), item.getID());
      logger.debug("Item {} issued to work order {}", idCode, wo.getWorkOrderNumber());
      showMessage(MessageFormat.format(res.getString("msgItemIssued"), idCode, String.valueOf(wo.getWorkOrderNumber()),
          wol.getQuantityIssued(), wol.getQuantityOrdered() - wol.getQuantityCancelled()), true);
    }
    catch (Exception ex)
    {
      showMessage(MessageFormat.format(res.getString("msgItemNotIssued"), idCode), false);
      ExceptionHandler.handleWithDialog(ex, MessageFormat.format(res.getString("msgItemNotIssued"), idCode));
    }
  }

  /**
   * Shows the message: green for an item issued, red for one refused, plain (ok null) for a hint.
   */
  private void showMessage(String text, Boolean ok)
  {
    if (txtMessage == null)
      return;
    txtMessage.setText(text);
    txtMessage.setBackground(ok == null ? javax.swing.UIManager.getColor("TextArea.background")
        : ok ? ABSStyleProperties.NEW_GREEN_COLOR : ABSStyleProperties.NEW_RED_COLOR);
  }

  /**
   * The panel shown in the title of the screen: the scanner the codes come from.
   */
  public JPanel getCOMDevicesPanel()
  {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    panel.add(lblScanner);
    return panel;
  }

  /**
   * The buttons of the tool bar of the screen.
   */
  public ArrayList<JABSButton> getToolBarButtons()
  {
    ArrayList<JABSButton> buttons = new ArrayList<>();
    buttons.add(btnOtherWorkOrder);
    return buttons;
  }

  public JABSCustomerSearchField getSrfCustomer()
  {
    return srfCustomer;
  }

  /**
   * The kind of issue: 1 issues pool items straight to the work order (direct issue).
   */
  public void setIssueType(int issueType)
  {
    this.issueType = issueType;
    isDirectIssue = issueType == 1;
  }

  public void setParentForm(IssuePoolGarmentsDirectForm parentForm)
  {
    this.parentForm = parentForm;
  }

  /**
   * The items come from a purchase order that is received, in the quality grade.
   */
  public void setCalledFromReceiveItemsFromPO(boolean calledFromReceiveItemsFromPO, long qualityGradeID)
  {
    this.calledFromReceiveItemsFromPO = calledFromReceiveItemsFromPO;
    this.qualityGradeID = qualityGradeID;
  }

  public void setPurchaseOrderLineID(long purchaseOrderLineID)
  {
    this.purchaseOrderLineID = purchaseOrderLineID;
  }

  public void setAssignedToPurchaseOrder(boolean assignedToPurchaseOrder)
  {
    this.assignedToPurchaseOrder = assignedToPurchaseOrder;
  }

  /**
   * The purchase order line the items are issued from; none here.
   */
  protected PurchaseOrderLine getPurchaseOrderLine()
  {
    return null;
  }

  @Override
  public void actionDestroy()
  {
    idCodesPanel.closeCOMPorts();
  }

  /**
   * Field of the work order: its number is typed and confirmed with Enter; the work order found (which also meets
   * the additional selection) is selected, then the action listeners are told ("enterPressed").
   */
  class WorkOrderSearchField extends JABSStringTextField
  {
    private transient WorkOrder selectedWorkOrder;
    private transient SelectionCriteria additionalSelectionCriteria;

    WorkOrderSearchField()
    {
      super(10);
      setActionCommand("enterPressed");
    }

    @Override
    protected void fireActionPerformed()
    {
      if (selectedWorkOrder == null || !String.valueOf(selectedWorkOrder.getWorkOrderNumber()).equals(getText()))
        selectedWorkOrder = find(getText());
      super.fireActionPerformed();
    }

    void fireEnterPressed()
    {
      fireActionPerformed();
    }

    private WorkOrder find(String text)
    {
      if (text == null || !text.trim().matches("\\d+"))
        return null;
      try
      {
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("workOrderNumber", 1, Long.valueOf(text.trim()), 9);
        List<WorkOrder> found = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
            .genericGetAll(sc.concatWithSC(additionalSelectionCriteria), WorkOrder.class);
        return found.isEmpty() ? null : found.get(0);
      }
      catch (Exception ex)
      {
        ExceptionHandler.handle(ex);
        return null;
      }
    }

    public void setAdditionalSelectionCriteria(SelectionCriteria additionalSelectionCriteria)
    {
      this.additionalSelectionCriteria = additionalSelectionCriteria;
    }

    public PersistentObject getPersistentObject()
    {
      return selectedWorkOrder;
    }

    public void setPersistentObject(WorkOrder workOrder)
    {
      selectedWorkOrder = workOrder;
      setText(workOrder == null ? "" : String.valueOf(workOrder.getWorkOrderNumber()));
    }
  }

  /**
   * The ID codes: scanned with the barcode scanner (1) or typed by hand (2), each confirmed with Enter.
   */
  protected class IDCodesPanel extends JPanel implements IScanListener
  {
    ABSRBBtnGroup rbScanOrGenerate;
    JLabel lblScanIDCode;
    IDCodeField txtIDCode;

    IDCodesPanel()
    {
      super(new FlowLayout(FlowLayout.LEFT));
      rbScanOrGenerate = new ScanOrGenerateRBBtnGroup().createABSRBBtnGroup();
      rbScanOrGenerate.setSelectedValue(1);
      lblScanIDCode = new JLabel(res.getString("lblScanIDCode"));
      txtIDCode = new IDCodeField();
      txtIDCode.addScanListener(this);
      lblScanIDCode.setLabelFor(txtIDCode);
      add(rbScanOrGenerate.getRBButton(1));
      add(rbScanOrGenerate.getRBButton(2));
      add(lblScanIDCode);
      add(txtIDCode);
      rbScanOrGenerate.addActionListener(e -> {
        if (rbScanOrGenerate.getSelectedValue() == 2)
        {
          txtIDCode.setRestartReadingAfterScanCompleted(false);
          closeCOMPorts();
        }
        else
          openCOMPorts();
      });
    }

    @Override
    public void scanPerformed(ScanEvent event)
    {
      if (!txtIDCode.restartReadingAfterScanCompleted)
        txtIDCode.closeComPorts();
      actionIDCodeScanned(event.getIDCode());
    }

    /**
     * Shows or hides the parts of the panel.
     */
    public void setVisibleInnerComponents(boolean visible)
    {
      rbScanOrGenerate.getRBButton(1).setVisible(visible);
      rbScanOrGenerate.getRBButton(2).setVisible(visible);
      lblScanIDCode.setVisible(visible);
      txtIDCode.setVisible(visible);
    }

    /**
     * Starts reading the barcode scanner.
     */
    public void openCOMPorts()
    {
      try
      {
        txtIDCode.setRestartReadingAfterScanCompleted(true);
        txtIDCode.openComPorts();
      }
      catch (Exception ex)
      {
        ExceptionHandler.handle(ex);
      }
    }

    /**
     * Stops reading the barcode scanner.
     */
    public void closeCOMPorts()
    {
      txtIDCode.closeComPorts();
    }
  }

  /**
   * Field of the ID code: typed and confirmed with Enter, or read by the barcode scanner.
   */
  public class IDCodeField extends JIDCodeFieldUI
  {
    private boolean restartReadingAfterScanCompleted = true;

    IDCodeField()
    {
      super(JIssuePoolItem.this.getDialogInfo(), 20);
    }

    /**
     * Whether the scanner reads on after a code; else it stops after the next one.
     */
    public void setRestartReadingAfterScanCompleted(boolean restart)
    {
      restartReadingAfterScanCompleted = restart;
    }
  }

  private class ScanOrGenerateRBBtnGroup extends ABSRBBtnGroupModel
  {
    ScanOrGenerateRBBtnGroup()
    {
      configureABSRBBtnGroup(new String[] { res.getString("rbScan"), res.getString("rbManual") });
    }
  }
}

/*
 * Provides a Swing data-entry panel for issuing pool garments directly against a work order.
 * createPresentationObject picks a multi-read or a single-scan presentation, narrows the
 * work-order lookup and wires its selector to actionEnterPressed. actionEnterPressed reloads the
 * chosen order from the garment manager and rejects an order with the wrong delivery source or one
 * held by another workstation. It keeps the accepted order as lastWorkOrder, which is reported
 * back with updateIssueAtWorkstation(..., true) when another order is loaded or the form is
 * destroyed. The setters let a caller preset the work order and the pick-list or purchase-order
 * context, and the access level is fixed at 0.
 */
package obvatia.forms.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.PickListLineOrigin;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.forms.garment.ReasonCodeComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryPanel;
import obvatia.swing.button.JABSExitButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Every method that reaches the presentation object casts it to JIssuePoolItem or
 * JIssuePoolItemMultiRead, so any presentation created here must fit those casts.
 */
public class IssuePoolGarmentsDirectForm extends JDataEntryPanel
{
            /**
             * The constructor assigns this after super returns and before getButtonsToolBar reads
             * it, so the exit button depends on it.
             */
            private boolean openedAsDialog = false;
            private transient ABSResourceBundle issuePoolItemRes = ABSResourceBundle.getBundle("IssuePoolItem_Res");
            private transient ABSResourceBundle res2 = ABSResourceBundle.getBundle("IssueNonPoolItem_Res");
            /**
             * The order this workstation last took for issuing. It is passed with true to
             * updateIssueAtWorkstation before another order is loaded and on destroy.
             */
            private WorkOrder lastWorkOrder;
            /**
             * These fields have no initializer, so a value set while the superclass constructor
             * runs is not reset afterwards. A boolean that is never set stays false.
             */
            boolean isMultiScanRFID;
            boolean hasUHFREADER;
            boolean isUhfIssuePoolCombineRag;
            long workOrderLineId;
            long pickListId;
            PickListLineOrigin pickListLineOrigin;
            /**
             * Stored by setPurchaseOrderLine and read only by the multi-read presentation's
             * getPurchaseOrderLine override.
             */
            private PurchaseOrderLine purchaseOrderLine;
    
    private static final int ISSUE_ONLY_UNUSED_CHIPS=0;
    
    public IssuePoolGarmentsDirectForm(DTODialogInfo dialogInfo, Frame f)
    {
        this(dialogInfo, f, false);
    }
    
    public IssuePoolGarmentsDirectForm(DTODialogInfo dialogInfo, Frame f, boolean openedAsDialog)
    {
        super(dialogInfo, f, 0);
       
        this.openedAsDialog = openedAsDialog;
        // Must follow the assignment above, because getButtonsToolBar adds the exit button only
        // when openedAsDialog is true.
        toolBar.addButtonsToolBar(getButtonsToolBar());

        setTitle(issuePoolItemRes.getString("titleDirect_Issue_Pool"));
                
        JPanel panelCom = null;
         // The device panel comes from whichever presentation type was created, and a null panel
         // is simply not added to the title.
         if (isMultiScanRFID)
            panelCom = ((JIssuePoolItemMultiRead)absPresentationObject).getCOMDevicesPanel();
         else
            panelCom = ((JIssuePoolItem)absPresentationObject).getCOMDevicesPanel();

        if (panelCom != null)
            titleLabel.add(panelCom, BorderLayout.EAST);

        // Turns on customer instructions only when the form is embedded, not when it is shown as a
        // dialog.
        if (!openedAsDialog)
            ((JIssuePoolItem)absPresentationObject).getSrfCustomer().setShowInstructions(true, "Issue");
    }

    @Override
    public void openComports() throws Exception
    {
        WorkstationUHFReader reader = ABSSettings.getUhfReaderConfiguration(getDialogInfo(), 1);
        // Recomputed on each open from the current workstation settings. For example, with the UHF
        // module present but no reader configured and no multi-read scanner, the result is false,
        // so the single-scan branch below runs.
        isMultiScanRFID = (hasUHFREADER && reader != null) || ABSSettings.getWorkstationSettings().isMultiReadScannerAttached();
        // The braceless inner if/else belongs to this condition, so nothing at all happens for
        // multi-read scanning or when there is no idCodesPanel. When the scan-or-generate choice
        // is 2, the ports stay closed and only reading restart is switched off.
        if (!isMultiScanRFID && (absPresentationObject != null) && ((JIssuePoolItem)absPresentationObject).idCodesPanel != null)
            if (((JIssuePoolItem)absPresentationObject).idCodesPanel.rbScanOrGenerate.getSelectedValue() == 2)
            {
                ((JIssuePoolItem)absPresentationObject).idCodesPanel.txtIDCode.setRestartReadingAfterScanCompleted(false);
            }
            else
            {
                ((JIssuePoolItem)absPresentationObject).idCodesPanel.openCOMPorts();
            }
    }

    @Override
    public void closeComports() 
    {
        // Closes ports whenever an idCodesPanel exists, whatever the scan mode.
        if (absPresentationObject != null && ((JIssuePoolItem)absPresentationObject).idCodesPanel != null)
            ((JIssuePoolItem)absPresentationObject).idCodesPanel.closeCOMPorts();
    }

    protected ArrayList getButtonsToolBar()
    {
         ArrayList toolBarBtns = ((JIssuePoolItem)absPresentationObject).getToolBarButtons();
         // In dialog mode an exit button is put first on the toolbar. It is kept out of the Tab
         // order and calls actionExit(true).
         if (openedAsDialog)
         {
            JABSExitButton btnExit = new JABSExitButton(true);
            btnExit.setTABTraverseable(false);
            btnExit.addActionListener(e -> {actionExit(true);});
            btnExit.setVisible(true);
            btnExit.setEnabled(true);
            toolBarBtns.add(0, btnExit);
         }
         return toolBarBtns;
    }

     public void actionExit(boolean stopIssue)
     {
         
     }

     public void actionExit()
     {
         actionExit(false);
     }

       @Override
       public void firstModifiableFieldGetFocus()
       {
       }
 
     @Override
     public PersistentObject getParentObject()
     {
         return null;
     }
 
     @Override
     public void firstKeyFieldGetFocus()
     {
     }

       @Override
       protected void actionEnterPressed()
       {
        // only react while the form is in mode 3
        if ((absPresentationObject == null) || (absPresentationObject.getMode() != 3))
          return;
 
            try
           {
             // Reports the previously loaded order with true before any new order is looked up, so
             // this happens even when the lookup later fails.
             if (lastWorkOrder != null)
                ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).updateIssueAtWorkstation(lastWorkOrder, true);
             
             PersistentObject po = ((JIssuePoolItem)absPresentationObject).srfWorkOrder.getPersistentObject();
             // With nothing chosen, the form goes back to an empty WorkOrder and its modifying
             // buttons are disabled.
             if (po == null)
              {
                absPresentationObject.setCurrentObject(new WorkOrder());
                absPresentationObject.fillDefaultValues();
                disableModifyingButtons();
                return;
              }        

           // Reloads the order from the server by ID, so the checks below see current status,
           // delivery source and workstation.
           po = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getWorkOrderForIssue(po.getID());
           Status statusWO = ((WorkOrder)po).getStatus();

           // Unless the presentation is in direct-issue mode, only orders with deliverFrom 2 are
           // accepted. An order with deliverFrom 1 shows the error, the selector gets focus back
           // and the defaults are refilled.
           if (!((JIssuePoolItem)absPresentationObject).isDirectIssue && ((WorkOrder)po).getDeliverFrom() != 2L)
           {
              JOptionPane.showMessageDialog(this,
                                            issuePoolItemRes.getString("msgThis_is_not_a"),
                                            issuePoolItemRes.getString("msgError2"),
                                            JOptionPane.ERROR_MESSAGE);
              ((JIssuePoolItem)absPresentationObject).srfWorkOrder.requestFocus();
              absPresentationObject.fillDefaultValues();
              return;
           }

           // For status code "30" or "40" the order is loaded without the workstation check, and
           // lastWorkOrder and the workstation update are left as they were.
           if (!statusWO.getCode().equals("30") && !statusWO.getCode().equals("40"))
           {
               Workstation wsProcessing = ((WorkOrder)po).getInProcessAtWorkStation();
               // Passes when no workstation holds the order or when the holder's ID equals this
               // workstation's ID.
               if (wsProcessing != null && wsProcessing.getID() != ABSSettings.getWorkstationSettings().getID())
               {
                   JOptionPane.showMessageDialog
                   (
                        this,
                        res2.getString("lblWorkOrder_Text") + " " + ((WorkOrder)po).getWorkOrderNumber() + 
                        " " + res2.getString("msgWork_order_is21") + 
                        " " + wsProcessing.getCode() + " " + wsProcessing.getDescription() + "." + res2.getString("msgWork_order_is31"),
                        res2.getString("msgError1"),
                        JOptionPane.ERROR_MESSAGE
                   );
                   // After the error, po is null, so the form is cleared, lastWorkOrder becomes
                   // null and null is passed to updateIssueAtWorkstation.
                   po = null;
               }
               lastWorkOrder = (WorkOrder)po;
               // The order being taken is reported with false, and the previous one was reported
               // with true above.
               ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).updateIssueAtWorkstation((WorkOrder)po, false);
           }

           absPresentationObject.setCurrentObject(po);
           actionAfterLoad();
        }
        catch(Exception e)
        {
            // Any failure, including an order that is not found, shows the not-found message and
            // puts focus back on the work-order selector.
            ExceptionHandler.handle(e, issuePoolItemRes.getString("msgWork_order_not_found_"),  true);
            if (((JIssuePoolItem)absPresentationObject).srfWorkOrder != null)
                ((JIssuePoolItem)absPresentationObject).srfWorkOrder.requestFocus();
        }
    }
    
    @Override
    protected JABSPresentationObject createPresentationObject()
    {
        // hasUHFREADER is set only here, so openComports and openCOMPorts rely on this method
        // having run first.
        hasUHFREADER = ProxyAppServer.getInstance().hasModule(ABSModules.UHFREADER);
        WorkstationUHFReader reader = ABSSettings.getUhfReaderConfiguration(getDialogInfo(), 1);
        isMultiScanRFID = (hasUHFREADER && reader != null) || ABSSettings.getWorkstationSettings().isMultiReadScannerAttached();
        isUhfIssuePoolCombineRag = ProxyAppServer.getInstance().getBooleanSettingValue("UHFISSUEPOOLCOMBINERAG");
        JABSPresentationObject presentation = null;
        // The multi-read choice uses the inner subclass below, which adds the usage and rag-reason
        // controls.
        if (isMultiScanRFID)
	     presentation = new JIssuePoolDirectItemMultiRead(getDialogInfo(), IssuePoolGarmentsDirectForm.this);
        else
             presentation = new JIssuePoolItem(getDialogInfo(), IssuePoolGarmentsDirectForm.this);
        ((JIssuePoolItem)presentation).setIssueType(1);
        ((JIssuePoolItem)presentation).setParentForm(IssuePoolGarmentsDirectForm.this);
        // Narrows the work-order lookup with two extra conditions, one on deliverFrom and one on
        // code.
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("deliverFrom", 1, Long.valueOf(1L), 9);
        sc.addCondition("code", 2, "05", 9);
        ((JIssuePoolItem)presentation).srfWorkOrder.setAdditionalSelectionCriteria(sc);
        presentation.setParentPresentationObject(IssuePoolGarmentsDirectForm.this);
        
        ((JIssuePoolItem)presentation).srfWorkOrder.addActionListener((ActionEvent e)->
        {
            // Loading runs when Enter is pressed, when the selector loses focus and when focus
            // returns to it.
            if ("enterPressed".equals(e.getActionCommand()) || 
                     "focusLost".equals(e.getActionCommand()) || 
                        "returnToField".equals(e.getActionCommand())) 
            {
                actionEnterPressed();
            }
        });
        // The form starts with an empty WorkOrder until an order is chosen.
        presentation.setCurrentObject(new WorkOrder());
        return presentation;
    }

    @Override
    protected PersistentObject getPersistentObject()
    {
        return null;
    }

    @Override
    public void setTitle(String title)
    {
        super.setTitle(title);
        titleLabel.setText(title);
    }

    @Override
    public void setParentTabbedPane(JTabbedPane tabPane, int index)
    {
        // The label text is captured before the superclass call and put back when the panel is
        // undocked.
        String titleTemp = titleLabel.getText();
        super.setParentTabbedPane(tabPane, index);
        if (tabPane != null)
        {
            // When docked in a tab, the tab shows the current title text and the label uses the
            // tab font.
            tabPane.setTitleAt(index, titleLabel.getText());
            titleLabel.setFont(UIManager.getFont("FaddingLabel.font"));
        }
        else
        {
            titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
            titleLabel.setText(titleTemp);
        }
    }

    public void setWorkOrder(WorkOrder wo)
    {
        ((JIssuePoolItem)absPresentationObject).srfWorkOrder.setPersistentObject(wo);
        // The selector and the current object are both set to the given order, and the selector is
        // then disabled so the preset order cannot be replaced.
        absPresentationObject.setCurrentObject(wo);
        ((JIssuePoolItem)absPresentationObject).srfWorkOrder.setEnabled(false);
    }
    
    public void setCalledFromReceiveItemsFromPO(boolean calledFromReceiveItemsFromPO, long qualityGradeID)
    {
        ((JIssuePoolItem)absPresentationObject).setCalledFromReceiveItemsFromPO(calledFromReceiveItemsFromPO, qualityGradeID);
    }
    
    public void closeCOMPorts() 
    {
        if (absPresentationObject != null && ((JIssuePoolItem)absPresentationObject).idCodesPanel != null)
            ((JIssuePoolItem)absPresentationObject).idCodesPanel.closeCOMPorts();
    }
    
    public void openCOMPorts()
    {
        WorkstationUHFReader reader = ABSSettings.getUhfReaderConfiguration(getDialogInfo(), 1);
        isMultiScanRFID = (hasUHFREADER && reader != null) || ABSSettings.getWorkstationSettings().isMultiReadScannerAttached();
        if (absPresentationObject != null && !isMultiScanRFID && ((JIssuePoolItem)absPresentationObject).idCodesPanel != null)
            if (((JIssuePoolItem)absPresentationObject).idCodesPanel.rbScanOrGenerate.getSelectedValue() == 2)
            {
                ((JIssuePoolItem)absPresentationObject).idCodesPanel.txtIDCode.setRestartReadingAfterScanCompleted(false);
            }
            else
            {
                ((JIssuePoolItem)absPresentationObject).idCodesPanel.openCOMPorts();
            }
    }
    
    @Override
    public void enableKeyFields()
    {
        // Any exception is ignored, so the call does nothing when the selector cannot be reached.
        try
        {
            ((JIssuePoolItem)absPresentationObject).srfWorkOrder.setEnabled(true);
        }
        catch(Exception e)
        {
        }
    }
    
    @Override
    public void setAccessLevel(int accessLevel)
    {
        // Only access level 0 is accepted. Any other value throws before the superclass sees it,
        // and getAccessLevel always reports 0.
        if (accessLevel != 0)
            throw new UnsupportedOperationException("Issue forms cannot have READONLY access !");
        super.setAccessLevel(accessLevel);
    }    
    
    @Override
    public int getAccessLevel()
    {
        return 0;
    }
    
    @Override
    public boolean actionDestroy()
    {
        if (!super.actionDestroy())
            return false;

        try
        {
            // Runs only after the superclass agreed to destroy. A failure here is handled and
            // destroy still returns true.
            if (lastWorkOrder != null)
                ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).updateIssueAtWorkstation(lastWorkOrder, true);
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
        
        return true;
    }
    
    @Override
    public boolean actionClose()
    {
        // Asks for confirmation only in multi-read mode and only while ID codes remain
        // unprocessed.
        if (isMultiScanRFID && (absPresentationObject != null)
             && ((JIssuePoolItemMultiRead)absPresentationObject).areIDCodesNotProcessed())
           {
             int answer = JOptionPane.showConfirmDialog(this, 
                                                        "There are not yet processed IDCodes, do you want to exit?",
                                                        issuePoolItemRes.getString("msgWarning2"),
                                                        JOptionPane.YES_NO_OPTION);
             // Only NO cancels the close. Closing the dialog window returns CLOSED_OPTION, which
             // is not NO_OPTION, so the reader is closed and the close goes ahead.
             if (answer == JOptionPane.NO_OPTION)
                 return false;
             else if (isMultiScanRFID)
                ((JIssuePoolItemMultiRead)getPresentationObject()).closeReader();
           }

        return super.actionClose();
    }
  public void setPickListParameters(long workOrderLineId, long pickListId, PickListLineOrigin pickListLineOrigin)
  {
    // The pick-list values are stored on the form, and the presentation's pickListLineOriginID is
    // reset to -1 and its pll to null.
    this.workOrderLineId = workOrderLineId;
    this.pickListId = pickListId;
    this.pickListLineOrigin = pickListLineOrigin;
    ((JIssuePoolItem)absPresentationObject).pickListLineOriginID = -1;
    ((JIssuePoolItem)absPresentationObject).pll = null;
  }
  public void setPurchaseOrderLine(PurchaseOrderLine pol)
  {
    purchaseOrderLine = pol;
  }
  public void setPurchaseOrderLineID(long purchaseOrderLineID)
  {
    // Does nothing when the presentation is null or not a JIssuePoolItem, and the same holds for
    // setAssignedToPurchaseOrder.
    if (absPresentationObject instanceof JIssuePoolItem)
    {
      ((JIssuePoolItem)absPresentationObject).setPurchaseOrderLineID(purchaseOrderLineID);
    }
  }
  public void setAssignedToPurchaseOrder(boolean assignedToPurchaseOrder) {
    if (absPresentationObject instanceof JIssuePoolItem)
    {
      ((JIssuePoolItem)absPresentationObject).setAssignedToPurchaseOrder(assignedToPurchaseOrder);
    }
  }


  /**
   * The multi-read presentation for direct issue. It adds usage and rag-reason controls and reads
   * the purchase order line from the enclosing form.
   */
  private class JIssuePoolDirectItemMultiRead extends JIssuePoolItemMultiRead
  {
	  JIssuePoolDirectItemMultiRead(DTODialogInfo dialogInfo, DataEntryFormIC parent)
      {
           super(dialogInfo, parent);
      }
      @Override
      protected void postInitialize()
      {
          super.postInitialize();
          // The controls are always created and wired, so the fields are non-null even when the
          // setting keeps them off the layout.
          lblUsage = new JLabel();
          lblUsage.setText(res.getString("lblUsage_Text"));
          rbGroupUsage = new UsageRBBtnGroup().createABSRBBtnGroup();
          rbGroupUsage.addActionListener( (ActionEvent e)  ->
          {
              actionUsage();
          });
          // The usage group starts at value 0, and each selection change calls actionUsage.
          rbGroupUsage.setSelectedValue(0);
          lblReasonCodeForRag = new JLabel();
          lblReasonCodeForRag.setText(res.getString("lblReasonCodeForRag"));
          cmbReasonCodeForRag = ReasonCodeComboBox.createComboBoxEmpty(getDialogInfo());
          cmbReasonCodeForRag.refreshReasonCodeForRag();
          cmbReasonCodeForRag.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
          lblReasonCodeForRag.setLabelFor(cmbReasonCodeForRag);
          // Both combo boxes call the same listener, so a change in either one is handled the same
          // way.
          cmbReasonCodeForRag.addActionListener((ActionEvent e) -> {ReasonCodeForRagAndRagReasonListener();});
          lblRagReason = new JLabel();
          lblRagReason.setText(res.getString("lblRagReason"));
          cmbRagReason = RagReasonComboBox.createComboBox(getDialogInfo());
          cmbRagReason.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
          lblRagReason.setLabelFor(cmbRagReason);
          cmbRagReason.addActionListener( (ActionEvent e)  -> {ReasonCodeForRagAndRagReasonListener();});

          // The usage block is laid out only when the UHFISSUEPOOLCOMBINERAG setting is on.
          if (IssuePoolGarmentsDirectForm.this.isUhfIssuePoolCombineRag) 
          {
             usagePanel = new ABSGridBagPanel(getDialogInfo());
             usagePanel.addComponent(lblUsage, lineNo, 1);
             usagePanel.addComponent(rbGroupUsage.getRBButton(1), lineNo, 2);
             // lineNo is advanced three times while the rows are filled, and the usage panel is
             // anchored in gridBagPanel at the row reached.
             lineNo++;
             usagePanel.addComponent(rbGroupUsage.getRBButton(2), lineNo, 2);
             lineNo++;
             usagePanel.addComponent(lblReasonCodeForRag, lineNo, 2);
             usagePanel.addFilledComponent(cmbReasonCodeForRag, lineNo, 3, 3, 1, 2);
             lineNo++;
             usagePanel.addComponent(lblRagReason, lineNo, 2); 
             usagePanel.addFilledComponent(cmbRagReason, lineNo, 3, 3, 1, 2);
             gridBagPanel.addAnchoredComponent(usagePanel, lineNo, 1, 6, 1, 18);
          }
      }
        @Override
        protected void jbInitDetails()
        {
          super.jbInitDetails();
          // The ID-code panel is placed in the layout but hidden, together with its inner
          // components, scan label and ID field.
          gridBagPanel.addAnchoredComponent(idCodesPanel, lineNo, 4, 6, 1, 13);
          idCodesPanel.setVisible(false);
          idCodesPanel.setVisibleInnerComponents(false);
          idCodesPanel.lblScanIDCode.setVisible(false);
          idCodesPanel.txtIDCode.setVisible(false);
        }
        @Override
        protected PurchaseOrderLine getPurchaseOrderLine() {
          // Gives the presentation the line set on the enclosing form through
          // setPurchaseOrderLine, which is null until that is called.
          return IssuePoolGarmentsDirectForm.this.purchaseOrderLine;
        }
    }
  private class UsageRBBtnGroup extends ABSRBBtnGroupModel
    {
        ABSResourceBundle res;
        public UsageRBBtnGroup() 
        {
            res = ABSResourceBundle.getBundle("IssuePoolItem_Res");
            // The two labels are passed in this order, so they become the group's two options in
            // this order.
            configureABSRBBtnGroup(
                new String[]{  res.getString("rbOnlyIssue"),
                               res.getString("rbCombinedRagAndIssue")});
        }
    }
    
}

/*
 * A work order lines table for the sales order form, tied to a JSalesOrder parent whose fields it
 * reads and enables or disables. Lines are edited in a WorkOrderLineDialog, and the
 * WorkOrderLinesSOTableModel lets only the ordered quantity be edited in place. The toolbar is
 * refreshed from the parent work order's status, origin and pick-list state. The correction wizard
 * copies the lines of the sales note chosen in the parent's credit field into new unsaved rows,
 * skipping lines whose product, size, finishing method and grade are already present. Any change
 * to the table model enables the parent's order-by-sales-wearer checkbox.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.swing.table.NumberCellEditor;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

/**
 * Sales - Work Order Lines Table
 */
public class WorkOrderLinesSOTable extends WorkOrderLinesTable {
	
	/**
	 * Transient, so getButtonsToolBarSpecial reloads it when it is null.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrder_Res"); //$NON-NLS-1$
	
	JSalesOrder parentJSalesOrder;
	private JABSButton btnCorrectionWizard;
	
	public WorkOrderLinesSOTable(DTODialogInfo dialogInfo, JSalesOrder parentJSalesOrder) {
		super(dialogInfo, parentJSalesOrder);		
		this.parentJSalesOrder = parentJSalesOrder;
		// Runs on every table model event, including loads as well as edits.
		tableModel.addTableModelListener(evt -> parentJSalesOrder.enableCbOrderBySalesWearer(true));
	}

	/**
	 * Configure table
	 */
	protected void configureTable() {
		// Editor for model column 8, the ordered quantity, which is the only column the sales
		// model lets be edited.
		NumberCellEditor nce = NumberCellEditor.createNumberCellEditor(6, false, null, Long.valueOf(999999L), false);
		
		table.setCellEditor(8, nce);
	}
	
	// Correction wizard button in toolbar
	protected ArrayList getButtonsToolBarSpecial() {
		if (res==null)
		{
			res = ABSResourceBundle.getBundle("WorkOrder_Res"); //$NON-NLS-1$
		}
		
		// The base special buttons come first and the wizard button is appended after them.
		ArrayList listToolBar = new ArrayList<>();
		listToolBar.addAll(super.getButtonsToolBarSpecial());
			
		btnCorrectionWizard = new JABSButton(true);
		btnCorrectionWizard.setText(res.getString("btnCorrectionWizard_Text")); //$NON-NLS-1$
		btnCorrectionWizard.setToolTipText(res.getString("btnCorrectionWizard_ToolTipText")); //$NON-NLS-1$
		btnCorrectionWizard.setTABTraverseable(false);
		btnCorrectionWizard.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/AddWizard.gif")); //$NON-NLS-1$
		btnCorrectionWizard.addActionListener(e -> actionCorrectionWizard());
		listToolBar.add(btnCorrectionWizard);
		// Starts disabled; only refreshToolbarWO turns it on.
		btnCorrectionWizard.setEnabled(false);
		
		return listToolBar;
	}

	protected IABSTableModel initTableModel() {
		return new WorkOrderLinesSOTableModel(this, getDialogInfo());
	}

	/**
	 * Open data entry dialog 
	 */
	protected void openDialog(int mode) throws Exception {
		// In mode 1 an existing line dialog is destroyed and dropped, so the previous instance is
		// not reused.
		if (mode == 1)
		{
			// Check if WorkOrderLineDialog has been instantiated
			if(dataEntryDialog instanceof WorkOrderLineDialog)
			{
				dataEntryDialog.actionDestroy();
				dataEntryDialog = null;
			}
		}
		super.openDialog(mode);
	}
	
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return new WorkOrderLineDialog(getDialogInfo(), 
				getAccessLevel(), tableModel);
	}

	/**
	 * Refresh tool bar buttons
	 */
	protected void refreshToolbar() {
		super.refreshToolbar();
		// Runs after the base refresh, so the states set here override the base ones.
		refreshToolbarWO();
	}
	
	protected void refreshToolbarWO() {
		super.refreshToolbarWO();
		
		WorkOrder wo = (WorkOrder)getParentObject();
		
		// If any of these is null, every button keeps the state the base refresh gave it.
		if(wo != null && wo.getStatus() != null && wo.getStatus().getCode() != null && 
				getParentPresentationObject() != null && ((JSalesOrder)getParentPresentationObject()).cmbWorkOrderType != null) {
			// The wizard is enabled only for type option 5, a status code other than "30" or "40",
			// and a parent mode other than 3.
			btnCorrectionWizard.setEnabled(
					((JSalesOrder)getParentPresentationObject()).cmbWorkOrderType.getSelectedOption() == 5 
					&& !wo.getStatus().getCode().equals("30")
					&& !wo.getStatus().getCode().equals("40")
					&& getParentPresentationObject().getMode() != 3);
			boolean enableForSales = isEnableForSales() &&  parentJSalesOrder.linesTable.isModifySalesLineAllow();
			// Lines are locked once the pick list is printed for a stock room registering picking for sales notes
			if ( (wo.getOrigin() == 6) && !wo.isDriverSales() &&
					(wo.isPickListPrinted()) &&
					(wo.getProcessingStockRoom() != null) &&
					(wo.getProcessingStockRoom().isRegisterPickingForSalesNote())) {
				// A printed pick list on a non-driver origin-6 order whose stock room registers
				// picking for sales notes blocks add, delete and duplicate.
				btnAdd.setEnabled(false);
				btnDelete.setEnabled(false);
				btnDuplicate.setEnabled(false);
			} else{
				// Add also requires that the work order is not ordered; delete, duplicate and
				// modify need at least one row.
				btnAdd.setEnabled(!parentJSalesOrder.isInquiryMode() && enableForSales && !wo.isOrdered());
				btnDelete.setEnabled((!parentJSalesOrder.isInquiryMode() && enableForSales && tableModel.getRowCount() > 0));
				btnDuplicate.setEnabled((!parentJSalesOrder.isInquiryMode() && enableForSales && tableModel.getRowCount() > 0));
			}
			// Outside the lock branch, so modify follows the usual rules even when the lines are
			// locked.
			btnModify.setEnabled((!parentJSalesOrder.isInquiryMode() && enableForSales && tableModel.getRowCount() > 0));
		}
	}
	// Modified for sales form
	public void valueChanged(final ListSelectionEvent e) {
		// Overrides without calling the base method. For type option 5, the credit-note field
		// stays enabled only while the table is empty.
		if (parentJSalesOrder.cmbWorkOrderType.getSelectedOption() == 5) {
			parentJSalesOrder.srfCreditForSalesNote.setEnabled(tableModel.getRowCount() == 0);
		}
	}

	/**
	 * Sales order line dialog  
	 */
	public class WorkOrderLineDialog extends JDataEntryDialog {

		public WorkOrderLineDialog(DTODialogInfo dialogInfo, int accessLevel,
				IABSTableModel myModel) throws Exception {
			super(dialogInfo, accessLevel, myModel);
			setTitleForm(WorkOrderLinesSOTable.this.res.getString("titleSalesOrderLine")); //$NON-NLS-1$
			setSize(850, 700);
		}

		protected JABSPresentationObject createPresentationObject() {
			return new JSalesOrderLine(getDialogInfo());
		}
		
		/**
		 * After saving, the parent keeps the saved line's sales wearer and recomputes its
		 * financial fields from the parent work order.
		 */
		public void actionAfterSave() {
			WorkOrderLine currentSalesLine = (WorkOrderLine)getPresentationObject().getObject();
			JSalesOrder parentPresObj = (JSalesOrder) WorkOrderLinesSOTable.this.getParentPresentationObject();
			parentPresObj.setPreviousSalesWearer(currentSalesLine.getSalesWearer());			
			
			// Update financial data after this modification
			WorkOrder wo = (WorkOrder)getParentObject(); 
			parentPresObj.mapObjectToScreenFinancial(wo);
		}
	}
	
	/**
	 * Correction wizard button
	 * Only for sale order type receiving object of sales note
	 * 
	 */
	public void actionCorrectionWizard() {
		// Runs only when a sales note is chosen in the parent's credit field and its ID is
		// positive.
		if(getParentPresentationObject() != null && 
		   parentJSalesOrder.srfCreditForSalesNote.getPersistentObject() != null){
			
			long id = parentJSalesOrder.srfCreditForSalesNote.getPersistentObject().getID();
			
			if (id <= 0) {
				return;
			}
			List<WorkOrderLine> data = null;
			try {
				data = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getWorkOrderLines(id);				
			} catch (Exception e) {
				// On failure data stays null and nothing is added.
				ExceptionHandler.handle(e);
			}
			if (data != null) {
				List<WorkOrderLine> validRecords = new ArrayList<>();
				for (WorkOrderLine wol: data) {
					//check if workorderline contain in the model
					if(!isModelContains(wol.getProduct().getID(), wol.getSizeDefinition().getID(), 
										wol.getFinishingMethod().getID(),
										wol.getRequestedGrade() == null ? 0L : wol.getRequestedGrade().getID())){
						// Each copy becomes a new insert that credits what was ordered; for
						// example, an original ordered quantity of 12 gives quantity to be
						// credited 12 and ordered 0.
						WorkOrderLine wolToAdd = (WorkOrderLine) wol.makeCopy();
						wolToAdd.setID(0L);
						wolToAdd.setDbFlag('I');
						wolToAdd.setQuantityToBeCredited(wol.getQuantityOrdered());
						wolToAdd.setQuantityCancelled(0);
						wolToAdd.setQuantityReturned(0);
						wolToAdd.setQuantityOrdered(0);
						wolToAdd.setQuantityFilled(0);
						wolToAdd.getWorkOrder().setOrigin(7);
						
						validRecords.add(wolToAdd);
					}
				}
				// Once any line has been copied, the credit-note field is locked so the source
				// cannot change.
				if(!validRecords.isEmpty()){
					parentJSalesOrder.srfCreditForSalesNote.setEnabled(false);
				}
				tableModel.addObjects(validRecords);
			}
		}
	}
	
	
	/**
	 * Check if Work order line is already added to table
	 */
	private boolean isModelContains(long productID, long sizeID, long finishingID, long gradeID){		
		// A row matches on equal product, size and finishing IDs; a row with no grade matches any
		// grade, so a row with a null grade blocks a candidate with grade 3.
		List<WorkOrderLine> data = tableModel.getDataArray();
		if(ABSCollectionsUtils.isEmpty(data)){
			return false;
		}
		for (WorkOrderLine wol: data) {
			if((wol.getProduct().getID() == productID) 
			&& (wol.getSizeDefinition().getID() == sizeID)
			&& (wol.getFinishingMethod().getID() == finishingID)
			&& (wol.getRequestedGrade() == null || wol.getRequestedGrade().getID() == gradeID)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Read by the table model's isCellEditable to block inline edits.
	 */
	public boolean isEnabledModifyButton() {
		return btnModify.isEnabled();
	}
	
	public void dialogOpened() {
		super.dialogOpened();
		// While a line dialog is open, the parent's order type and customer cannot be changed.
		parentJSalesOrder.cmbWorkOrderType.setEnabled(false);
		parentJSalesOrder.srfCustomer.setEnabled(false);
	}
	
	public void dialogClosed() {
		super.dialogClosed();
		parentJSalesOrder.actionWorkOrderLinesChanged(false);
	}
	
	public WorkOrderLineDialog getWorkOrderLinesSalesDialog() {
		// The cast holds because createDataEntryDialog builds a WorkOrderLineDialog.
		return (WorkOrderLineDialog) dataEntryDialog;
	}
}

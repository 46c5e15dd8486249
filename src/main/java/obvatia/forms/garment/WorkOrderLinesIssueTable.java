/*
 * Shows the work order lines tied to one purchase order line while items are received, and lets
 * the user filter them by link status and hide fully delivered lines. createAddToolPanel builds a
 * three-option radio group and a checkbox. Changing the radio group reloads rows through populate,
 * using the purchase order line ID saved in crtPurchaseOrderLineID. Toggling the checkbox only
 * refilters the rows already loaded. Both populate overloads fetch rows from the garment manager,
 * load them into the model and reapply the hide filter. The inner model adds a Boolean column at
 * index 17.
 */
package obvatia.forms.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.models.garment.PurchaseWorkOrderLinesTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOActiveChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Receive Purchase - Work Order Lines Issue Table
 */
public class WorkOrderLinesIssueTable extends JABSTablePanel {
	/**
	 * Transient, so it can be null after deserialization; createAddToolPanel reloads it when it is
	 * null.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ReceiveItemsFromPO_Res"); //$NON-NLS-1$
	
	/**
	 * Values passed as the showWorkorders argument of populate; the radio group's selected value
	 * is compared against them, with buttons 1 to 3 in this order.
	 */
	public static final int SHOW_WORK_ORDERS_LINKED = 1; 
	public static final int SHOW_WORK_ORDERS_NOT_LINKED = 2; 
	public static final int SHOW_WORK_ORDERS_ALL = 3; 
	
	// Hide fully delivered lines option
	JCheckBox cbHideFullfilledLines;
	
	// Work Order to print
	WorkOrder wo;
	/**
	 * Created in getButtonsToolBarOthers, which must already have run when the constructor body
	 * disables it.
	 */
	protected JABSPrintWOButton btnPrintWO;
	// Show Work Orders in table with multiple option
	JLabel lblShowWO;
	ABSRBBtnGroup btnShowWorkOrders;
	
	// Purchase order line id last used to populate the table
	long crtPurchaseOrderLineID;
	
	/**
	 * Server setting read once in the constructor; only the value 1 lets the table use
	 * multiple-interval selection.
	 */
	int settingPOImmediateIssueWOSelect = 0;
	
	public WorkOrderLinesIssueTable(DTODialogInfo dialogInfo) {
		super(dialogInfo, false, 96);
		setTitle(res.getString("titleWork_Order")); //$NON-NLS-1$
		// Multiple selection when work orders are issued immediately
		
		settingPOImmediateIssueWOSelect  = ProxyAppServer.getInstance().getIntegerSettingValue("POIMMEDIATEISSUEWOSELECT");
		// At construction only the setting decides; the later calls in setMultiSelect and
		// setSelectedShowWorkOrderValue also require their boolean argument.
		if (settingPOImmediateIssueWOSelect == 1) //
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Enabled only if there is a row in table 
		btnPrintWO.setEnabled(false);
	}
	
	// Multiple selection when work orders are issued immediately
	protected void setMultiSelect(boolean receiveByProduct) {
		
		// Both conditions must hold: with the setting at 1 but receiveByProduct false, the table
		// falls back to single selection.
		if (settingPOImmediateIssueWOSelect == 1 && receiveByProduct) //
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	// Buttons in table toolbars
	protected ArrayList getButtonsToolBarOthers() {
		// The print button is appended after the base panel's buttons.
		ArrayList toolBarBtns = super.getButtonsToolBarOthers();
		btnPrintWO = new JABSPrintWOButton(getDialogInfo(), true);
		toolBarBtns.add(btnPrintWO);
		return toolBarBtns;
	}

	// Pass selected WO to print button
	public void setWorkOrder(WorkOrder wo) {
		// A null work order disables printing and warns that there is no row, but the button keeps
		// the work order it was last given.
		if(wo != null) {
			btnPrintWO.setEnabled(true);
			btnPrintWO.setWorkOrder(wo);
		} else {
			btnPrintWO.setEnabled(false);
			JOptionPane.showMessageDialog(getParentFrame(), res.getString("msgThere_is_no_row"), res.getString("msgWarning"), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$			
		}
	}

	/**
	 * Set cbHideFullfilledLines for purchase order line
	 */
	protected void createAddToolPanel()
	{
		// Hide fully delivered lines option
		addToolPanel = new JPanel();
		
		if (res==null)
		{
			res = ABSResourceBundle.getBundle("ReceiveItemsFromPO_Res"); //$NON-NLS-1$
		}
		
		cbHideFullfilledLines = new JCheckBox();
		cbHideFullfilledLines.setText(res.getString("cbHideFullfilledLines_Text2")); //$NON-NLS-1$
		cbHideFullfilledLines.addItemListener(new MyItemListener());
		// Selected after the listener is attached, so the listener fires and turns the hide filter
		// on; tableModel must already exist at this point.
		cbHideFullfilledLines.setSelected(true);
		// Show WorkOrders label and buttons
		lblShowWO = new JLabel();
		lblShowWO.setText(res.getString("lblShowWO"));
		btnShowWorkOrders = new ShowWorkOrdersModel().createABSRBBtnGroup();
		btnShowWorkOrders.addPropertyChangeListener(new ShowWorkOrdersChangeListener());
		// The linked option (value 1) is the default.
		btnShowWorkOrders.getRBButton(1).setSelected(true);
		addToolPanel.add(lblShowWO);
		addToolPanel.add(btnShowWorkOrders.getRBButton(1));
		addToolPanel.add(btnShowWorkOrders.getRBButton(2));
		addToolPanel.add(btnShowWorkOrders.getRBButton(3));
		addToolPanel.add(cbHideFullfilledLines);
	}

	/**
	 * Set ShowOnlyActive for purchase order line
	 */
	private class MyItemListener implements ItemListener 
	{
		/**
		 * Only refilters the loaded rows; no server call is made.
		 */
		public void itemStateChanged(ItemEvent ie)
		{
			((ABSPOActiveChildTableModel)tableModel).setShowOnlyActive(cbHideFullfilledLines.isSelected());
		}		
	}
	
	// Show WorkOrders statuses
	public static class ShowWorkOrdersModel extends ABSRBBtnGroupModel {
		/**
		 * A static nested class cannot reach the outer instance's bundle, so it loads its own.
		 */
		private ABSResourceBundle res = ABSResourceBundle.getBundle("ReceiveItemsFromPO_Res");
		
		public ShowWorkOrdersModel() {
			configureABSRBBtnGroup(new String[]{
					res.getString("btnShowWOLinked"),
					res.getString("btnShowWONotLinked"),
					res.getString("btnShowWOAll")
		    });
		}
	}
	
	private class ShowWorkOrdersChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if(evt.getSource() == btnShowWorkOrders) {
				// For "not linked" or "all", fully delivered lines are forced hidden, and the next
				// line disables the checkbox, so they can be shown only in linked mode.
				if(btnShowWorkOrders.getSelectedValue() > 1) {
					cbHideFullfilledLines.setSelected(true);
				}
				cbHideFullfilledLines.setEnabled(btnShowWorkOrders.getSelectedValue() == SHOW_WORK_ORDERS_LINKED);
				
				// Reloads the last purchase order line; while populate has never stored an ID this
				// is 0 and populate returns without loading.
				populate(crtPurchaseOrderLineID, btnShowWorkOrders.getSelectedValue());
				
				// Set the default selection on first row
				if (getTable().getRowCount() > 0) {
					getTable().setRowSelectionInterval(0, 0);
				}
			}
		}
	}
	
	// Required by the base table panel
	protected DataEntryFormIC createDataEntryDialog() throws Exception { return null; }
	// Required by the base table panel
	public void deleteRecord(long id) throws Exception {} 
	// Required by the base table panel
	public Collection getCollection(SelectionCriteria sc) throws Exception { return null; }
	
	protected IABSTableModel initTableModel() {
		return new PurchaseWorkOrderLinesExtendedTableModel(); 
	}
	
	protected TableColumnModel initTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Model columns are shown in this order: 0, 1, 2, 9, 10, 4, 5, 6, 11, 14; the Linked
		// column 17 is not among them.
		tcm.addColumn(new TableColumn(0, 90)); 
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 90));
		tcm.addColumn(new TableColumn(9, 100)); 
		tcm.addColumn(new TableColumn(10, 100)); 
		tcm.addColumn(new TableColumn(4, 100)); 
		tcm.addColumn(new TableColumn(5, 100)); 
		tcm.addColumn(new TableColumn(6, 100)); 
		tcm.addColumn(new TableColumn(11, 100));
		tcm.addColumn(new TableColumn(14, 100));
		return tcm;
	}
	
	/**
	 * Populate model depending of shoWorkOrder parameter
	 */
	public void populate(long purchaseOrderLineID, int showWorkorders) {
		// A non-positive ID leaves the current rows and the saved ID untouched.
		if (purchaseOrderLineID <= 0) {
			return;
		}
		ABSPOActiveChildTableModel poChildTM = (ABSPOActiveChildTableModel)tableModel;
		ArrayList data = null;
		try {
			data = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getPurchaseWorkOrderLines(purchaseOrderLineID, false, false, showWorkorders, null);
		} catch (Exception e) {
			// On failure data stays null and is still handed to the model.
			ExceptionHandler.handle(e);
		}
		poChildTM.populate(data);
		// Reapply the filter
		poChildTM.setShowOnlyActive(cbHideFullfilledLines.isSelected());
		// Stored only after loading, so later radio changes reload this same line.
		crtPurchaseOrderLineID = purchaseOrderLineID;
	}
	
	// Retrieves the lines of a work order within a purchase order
	public void populate(long purchaseOrderHeaderID, long workOrderID) {
		// Both IDs must be positive; unlike the other overload, this one does not update
		// crtPurchaseOrderLineID.
		if (purchaseOrderHeaderID <= 0 || workOrderID <= 0) {
			return;
		}
		ABSPOActiveChildTableModel poChildTM = (ABSPOActiveChildTableModel)tableModel;
		ArrayList data = null;
		try {
			data = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getPurchaseWorkOrderLines(purchaseOrderHeaderID, workOrderID);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		poChildTM.populate(data);
		poChildTM.setShowOnlyActive(cbHideFullfilledLines.isSelected());
	}	
	
	public int getSelectedShowWorkOrderValue() {
		return btnShowWorkOrders.getSelectedValue();
	}
	
	/**
	 * Besides setting and enabling the radio group, this sets the selection mode: multiple only
	 * when the setting is 1 and the group is enabled.
	 */
	protected void setSelectedShowWorkOrderValue(int value, boolean enabled) {
		btnShowWorkOrders.setSelectedValue(value);
		btnShowWorkOrders.setEnabled(enabled);
		if (settingPOImmediateIssueWOSelect == 1 && enabled) //
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Returns the three options in value order 1 to 3 so that their state can be saved with the
	 * grid settings.
	 */
	public JRadioButton[] getExtraRadioButtonsForSaveGridSettings(){
		JRadioButton[] fields=new JRadioButton[3];
		fields[0]=btnShowWorkOrders.getRBButton(1);
		fields[1]=btnShowWorkOrders.getRBButton(2);
		fields[2]=btnShowWorkOrders.getRBButton(3);
		return fields;
	}
	

	/**
	 * Extended table model for PurchaseWorkOrderLinesTableModel
	 */
	public class PurchaseWorkOrderLinesExtendedTableModel extends PurchaseWorkOrderLinesTableModel {
		ABSResourceBundle res = ABSResourceBundle.getBundle("PurchaseOrder_Res");
		
		/**
		 * Override to add Extendable value in table column
		 */
		public Object getValueAtColumn(IPOChild obj, int col) {
			// Every row in this model must be a WorkOrderLine for this cast to hold.
			WorkOrderLine wol = (WorkOrderLine) obj;		
			// Linked when the purchase order line matches the purchase request
			if(col == 17) {
				// For example, a purchase order line with ID 55 and a purchase request with ID 55
				// give true; if either reference is null the result is false.
				return wol.getPurchaseOrderLine() != null &&
					   wol.getPurchaseRequestID() != null &&
					   wol.getPurchaseOrderLine().getID() == wol.getPurchaseRequestID().getID(); 
			} else {
				return super.getValueAtColumn(obj, col);
			}
		}

		// Extendable columns
		public int getColumnCount() {
			// Reports 24 columns so that index 17 lies within the model.
			return 24;
		}

		public String getColumnName(int col) {
			if (res==null)
			{
				res = ABSResourceBundle.getBundle("PurchaseOrder_Res"); //$NON-NLS-1$
			}
			if (col == 17) {
				return res.getString("Linked"); 
			}
			return super.getColumnName(col);
		}

		public Class getColumnClass(int col) {
			if (col == 17) {
				// A Boolean column class lets the table draw the value as a checkbox.
				return Boolean.class;
			} else {
				return super.getColumnClass(col);
			}
		}
	}

}

/*
 * Table model for sales order work order lines. It renames three column headers, always hides
 * column 46 and shows column 52 only when the trade sales wearer module is present. Only the
 * ordered quantity, column 8, can be edited, and each edit is checked against filled and cancelled
 * quantities and any purchase order link before updateObject stores it.
 */
package obvatia.forms.garment;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.models.garment.WorkOrderLinesTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import javax.swing.JOptionPane;

public class WorkOrderLinesSOTableModel extends WorkOrderLinesTableModel {
	/**
	 * Transient, so getColumnName reloads it when it is null.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrder_Res"); //$NON-NLS-1$

	private WorkOrderLinesSOTable workOrderLinesSOTable;
	// Whether the sales wearer column of the trade module is shown
	private boolean hasModuleTradeSalesWearer;	

	/**
	 * Constructor taking the owning table and the dialog info
	 */
	public WorkOrderLinesSOTableModel(WorkOrderLinesSOTable workOrderLinesSOTable, DTODialogInfo dialogInfo) {
		super(dialogInfo);
		this.workOrderLinesSOTable = workOrderLinesSOTable;
		//===== Check the HasModule
		hasModuleTradeSalesWearer = ProxyAppServer.getInstance().hasModule(ABSModules.TRADESALESWEARER);
	}
	
	public String getColumnName(int col) {
		if (res==null) {
			res = ABSResourceBundle.getBundle("WorkOrder_Res"); //$NON-NLS-1$
		}
		if (col == 0) {
			return res.getString("colProduct"); //$NON-NLS-1$
		} else if (col == 8) {
			return res.getString("colOrdered"); //$NON-NLS-1$
		// header of the 'Item discount' column
		} else if (col == 34) {
			return res.getString("colDiscount%"); //$NON-NLS-1$
		} else {
			return super.getColumnName(col);
		}
	}
	
	public boolean isCellEditable(final int row, final int col) {
		// No inline edits are allowed while the owning table's modify button is disabled.
		if(!workOrderLinesSOTable.isEnabledModifyButton()) {
			return false;
		}
		WorkOrderLine wol = (WorkOrderLine)getObjectAt(row);
		if (col == 8){
			// Only rows whose ID is -1 can be edited, and only if the parent sales order allows
			// ordered quantity changes.
			return (wol.getID() == -1L && workOrderLinesSOTable.parentJSalesOrder.isModifyOrderedQtyAllowed());
		}
		return false;		
	}
	
	public void setValueAt(final Object value, final int row, final int col) {
		if (value == null) {
			return;
		}
		int quantityOrdered = (Integer) value;
		
		if (col == 8) {
			WorkOrderLine wol = (WorkOrderLine)getObjectAt(row);
			// Example: with 4 filled and 2 cancelled, a value of 5 is rejected and 6 is accepted.
			if (quantityOrdered < (wol.getQuantityFilled() + wol.getQuantityCancelled())) {
				JOptionPane.showMessageDialog(
					workOrderLinesSOTable.getParentFrame(), 
					res.getString("msgYou_cannot_order_less"), //$NON-NLS-1$ 
					res.getString("msgError"), //$NON-NLS-1$ 
					JOptionPane.ERROR_MESSAGE);				
				return;
			}
			
			// Lines linked to a purchase order line may only keep or lower their ordered quantity.
			if (quantityOrdered > wol.getQuantityOrdered() && wol.getPurchaseOrderLine() != null) {
				JOptionPane.showMessageDialog(
					workOrderLinesSOTable.getParentFrame(), 
					res.getString("msgPurchaseOrder"), //$NON-NLS-1$ 
					res.getString("msgError"), //$NON-NLS-1$ 
					JOptionPane.ERROR_MESSAGE);				
				return;
			}
			
			wol.setQuantityOrdered(quantityOrdered);
			// 'X' becomes 'U'; other flags such as 'I' stay as they are.
			if(wol.getDbFlag() == 'X'){
				wol.setDbFlag('U');
			}
			
			try {
				updateObject(row, wol);
			} catch (TableModelConstraintException e) {
				// Constraint errors are only logged.
				ExceptionHandler.handleWithLogOnly(e, e.getMessage());
			}
			// Set even when updateObject threw.
			isAnythingEdited = true;
		}
	}
	
	/**
	 * overrided because of columns that should always be showed
	 */
	public boolean isColumnSuposeToShow (int col) {
		if (col == 46) return false;
		// The sales wearer column is visible only when the module is present
		if (col == 52) return hasModuleTradeSalesWearer;
		
		return super.isColumnSuposeToShow(col);
	}
	
}

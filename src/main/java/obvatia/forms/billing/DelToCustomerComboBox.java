/*
 * Combo box of the customers linked to a debtor, each shown as number and name. The factory
 * creates it with an empty model. refresh queries the customer manager by debtor ID, fills the
 * model and then selects the customer given.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

/**
 * Combo box of the deliver-to customers of a debtor, shown as number and name; empty until refreshed.
 */
public class DelToCustomerComboBox extends JABSComboBox<Customer> {

	private static final long serialVersionUID = 1L;

	/**
	 * The same model given to the superclass, kept typed for refresh.
	 */
	private final DelToCustomerTableModel delToCustomerTableModel;

	private DelToCustomerComboBox(DTODialogInfo dialogInfo, DelToCustomerTableModel model) {
		super(dialogInfo, model);
		delToCustomerTableModel = model;
	}

	public static DelToCustomerComboBox createEmptyComboBox(DTODialogInfo dialogInfo) {
		return new DelToCustomerComboBox(dialogInfo, new DelToCustomerTableModel());
	}

	/**
	 * Offers the customers the debtor pays for, and chooses the customer given (none: null).
	 */
	public void refresh(long debtorID, Customer selectedCustomer) {
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("debtor_ID", 1, Long.valueOf(debtorID), 9);
		try {
			delToCustomerTableModel.populate(ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.genericGetAll(sc, Customer.class));
		} catch (Exception e) {
			// On failure the error is handled and the previous rows stay, but the selection below
			// is still set.
			ExceptionHandler.handle(e);
		}
		setSelectedItem(selectedCustomer);
	}

	private static class DelToCustomerTableModel extends ABSPOTableModel {

		private static final long serialVersionUID = 1L;

		@Override
		public int getColumnCount() {
			return 1;
		}

		@Override
		public Object getValueAt(int row, int col) {
			Customer customer = (Customer) getObjectAt(row);
			// For example, number 17 and name North depot show as "17 North depot".
			return customer == null ? null : customer.getNumber() + " " + customer.getName();
		}
	}
}

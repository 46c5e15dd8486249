/*
 * Lists the purchase order numbers of one contract customer with their start and end dates.
 * setContractCustomer only stores the customer. On the next load, getCollection filters on that
 * customer's ID and reads the numbers through the customer manager. The table opens no dialog, and
 * deleteRecord does nothing.
 */
package obvatia.forms.customer;

import obvatia.bl.contract.ContractCustomer;
import obvatia.bl.customer.PurchaseOrderNumber;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;
import java.util.Collections;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The purchase order numbers of a contract customer.
 */
public class PONumbersTable extends JABSTablePanel {
	/**
	 * Transient, so it is null after deserialization; getColumnName loads it again in that case.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractCustomerAdd_Res");

	/**
	 * Until it is set, getCollection returns an empty list.
	 */
	private transient ContractCustomer contractCustomer;

	public PONumbersTable(JABSPresentationObject parent) {
		super(parent.getDialogInfo(), true, 96);
		setParentPresentationObject(parent);
		setDelFromDatabase(false);
	}

	public void setContractCustomer(ContractCustomer contractCustomer) {
		this.contractCustomer = contractCustomer;
	}

	/** This table has no data entry dialog
	 * @return null
	 */
	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new PONumbersTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Widths are 200 for the number and 100 each for the start and end dates.
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 100));
		return tcm;
	}

	/**
	 * The purchase order numbers of the contract customer.
	 */
	@Override
	public Collection<PurchaseOrderNumber> getCollection(SelectionCriteria sc) throws Exception {
		if (contractCustomer == null) {
			return Collections.emptyList();
		}
		// Works on a copy, so the added condition does not change the caller's criteria; null
		// criteria start a new set.
		SelectionCriteria conditions = sc == null ? new SelectionCriteria() : sc.makeCopy();
		// Only rows whose contractCustomer_id equals this customer's ID are read.
		conditions.addEqualCondition("contractCustomer_id", contractCustomer.getID());
		return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(conditions,
				PurchaseOrderNumber.class);
	}

	/**
	 * Deleting is not supported; does nothing.
	 */
	@Override
	public void deleteRecord(long id) throws Exception {
	}

	/**
	 * Purchase order number, start and end date.
	 */
	private class PONumbersTableModel extends ABSPOTableModel {
		private static final long serialVersionUID = 1L;

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public Object getValueAt(int row, int col) {
			PurchaseOrderNumber poNumber = (PurchaseOrderNumber) getObjectAt(row);
			if (poNumber == null) {
				return null;
			}
			switch (col) {
			case 0:
				return poNumber.getPoNumber();
			case 1:
				return poNumber.getStartDate();
			case 2:
				return poNumber.getEndDate();
			default:
				// Any index outside 0 to 2 gives an empty cell.
				return null;
			}
		}

		@Override
		public String getColumnName(int col) {
			if (res == null) {
				res = ABSResourceBundle.getBundle("ContractCustomerAdd_Res");
			}
			switch (col) {
			case 0:
				return res.getString("lblPONumber");
			case 1:
				return res.getString("lblStartDate");
			case 2:
				return res.getString("lblEndDate");
			default:
				return "";
			}
		}

		@Override
		public Class<?> getColumnClass(int col) {
			// Column 0 holds text and columns 1 and 2 hold dates, matching getValueAt.
			return col == 0 ? String.class : java.sql.Date.class;
		}
	}
}

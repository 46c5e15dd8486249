/*
 * Shows the price lists of one contract customer, read from the contract manager, as code,
 * description, start date, end date and agreed flag. The customer is given through
 * setContractCustomer. getCollection adds the customer's ID as a condition to the selection
 * criteria the table passes, and returns an empty list while no customer is set. The inner model
 * reads each row as a ContractPriceList and names its columns from the same bundle the outer class
 * holds. Deleting and the data entry dialog do nothing here.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.ContractCustomer;
import obvatia.bl.contract.ContractPriceList;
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
 * The price lists of the contract that a contract customer is charged by.
 */
public class PriceListsPerContractTable extends JABSTablePanel {
	/**
	 * Transient, so it is null after deserialization; the model's getColumnName loads it again
	 * when it finds it null.
	 */
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractCustomerAdd_Res");

	private transient ContractCustomer contractCustomer;

	public PriceListsPerContractTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
		super(dialogInfo, true, 96);
		setParentPresentationObject(parentDataEntryForm);
		setDelFromDatabase(false);
	}

	/**
	 * Only stores the customer; the rows change on the next load through getCollection, not here.
	 */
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
		return new PriceListsPerContractTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 250));
		tcm.addColumn(new TableColumn(2, 100));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(4, 60));
		return tcm;
	}

	/**
	 * The price lists of the contract customer.
	 */
	@Override
	public Collection<ContractPriceList> getCollection(SelectionCriteria sc) throws Exception {
		if (contractCustomer == null) {
			return Collections.emptyList();
		}
		// Adds the customer condition to the result of makeCopy when criteria are given, and to
		// new empty criteria when sc is null.
		SelectionCriteria conditions = sc == null ? new SelectionCriteria() : sc.makeCopy();
		conditions.addEqualCondition("contractCustomer_id", contractCustomer.getID());
		return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericGetAll(conditions,
				ContractPriceList.class);
	}

	/**
	 * Deleting is not supported; does nothing.
	 */
	@Override
	public void deleteRecord(long id) throws Exception {
	}

	/**
	 * Code and description of the price list, start and end date, and whether it is agreed.
	 */
	private class PriceListsPerContractTableModel extends ABSPOTableModel {
		private static final long serialVersionUID = 1L;

		@Override
		public int getColumnCount() {
			return 5;
		}

		@Override
		public Object getValueAt(int row, int col) {
			ContractPriceList cpl = (ContractPriceList) getObjectAt(row);
			if (cpl == null) {
				return null;
			}
			switch (col) {
			case 0:
				// A price list without a general price list shows an empty code and description
				// instead of throwing.
				return cpl.getGeneralPriceList() == null ? null : cpl.getGeneralPriceList().getCode();
			case 1:
				return cpl.getGeneralPriceList() == null ? null : cpl.getGeneralPriceList().getDescription();
			case 2:
				return cpl.getStartDate();
			case 3:
				return cpl.getEndDate();
			case 4:
				// The boxed value matches the Boolean class that getColumnClass gives for column
				// 4.
				return cpl.isAgreed();
			default:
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
				return res.getString("colPriceList");
			case 1:
				return res.getString("colDescription");
			case 2:
				return res.getString("lblStartDate");
			case 3:
				return res.getString("lblEndDate");
			case 4:
				return res.getString("colAgreed");
			default:
				return "";
			}
		}

		@Override
		public Class<?> getColumnClass(int col) {
			switch (col) {
			case 2:
			case 3:
				// Declaring the start and end dates as Date lets a JTable pick its date renderer
				// for them instead of showing text.
				return java.util.Date.class;
			case 4:
				return Boolean.class;
			default:
				return String.class;
			}
		}
	}
}

/*
 * Lists the product list lines per customer that the given selection criteria pick, one row per
 * line, with customer number and name, product code, size code and finishing method code.
 * getCollection fetches the lines through the customer manager. The inner model turns each line
 * into five cells, whose order matches the five column widths set in initTableColumnModel. The
 * panel has no entry dialog, and deleteRecord does nothing.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The product list lines of the customers that follow a product of a contract.
 */
public class UpdateToCustomerTable extends JABSTablePanel {
	/**
	 * The bundle is transient, so it is null after deserialization; getColumnName reloads it in
	 * that case.
	 */
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractComponents_Res");

	public UpdateToCustomerTable(DTODialogInfo dialogInfo, JABSPresentationObjectGeneric<?> parentPresentationObject) {
		super(dialogInfo, true, 96);
		setParentPresentationObject(parentPresentationObject);
		setDelFromDatabase(false);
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
		return new UpdateToCustomerTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		// Model indices 0 to 4 are the cells of getValueAt and the headers of getColumnName, and
		// the customer name gets the widest column (300). A new or moved model column needs a
		// matching TableColumn here.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 300));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(4, 100));
		return tcm;
	}

	/**
	 * The product list lines that meet the selection (contract and contract product).
	 */
	@Override
	public Collection<ProductListPerCustomer> getCollection(SelectionCriteria conditions) throws Exception {
		// The conditions are passed on unchanged, so the caller's criteria alone limit the lines
		// to the contract and product; CustomerRepairPricesTable, by contrast, adds its own
		// customer condition.
		return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(conditions,
				ProductListPerCustomer.class);
	}

	/**
	 * Deleting is not supported; does nothing.
	 */
	@Override
	public void deleteRecord(long id) throws Exception {
	}

	/**
	 * Customer number and name, product, size and finishing method of the product list lines.
	 */
	private class UpdateToCustomerTableModel extends ABSPOTableModel {
		private static final long serialVersionUID = 1L;

		@Override
		public int getColumnCount() {
			// Must stay equal to the number of columns in initTableColumnModel and to the cases
			// handled in getValueAt and getColumnName.
			return 5;
		}

		@Override
		public Object getValueAt(int row, int col) {
			ProductListPerCustomer plpc = (ProductListPerCustomer) getObjectAt(row);
			// A row without an object shows empty cells instead of failing.
			if (plpc == null) {
				return null;
			}
			switch (col) {
			case 0:
				// Each referenced object may be unset; for example, a line without a customer
				// shows empty customer number and name cells but still shows its product code.
				return plpc.getCustomer() == null ? null : plpc.getCustomer().getNumber();
			case 1:
				return plpc.getCustomer() == null ? null : plpc.getCustomer().getName();
			case 2:
				return plpc.getProduct() == null ? null : plpc.getProduct().getCode();
			case 3:
				return plpc.getSizeDefinition() == null ? null : plpc.getSizeDefinition().getCode();
			case 4:
				return plpc.getFinishingMethod() == null ? null : plpc.getFinishingMethod().getCode();
			default:
				return null;
			}
		}

		@Override
		public String getColumnName(int col) {
			// Reloads the transient bundle after deserialization, before any header is read.
			if (res == null) {
				res = ABSResourceBundle.getBundle("ContractComponents_Res");
			}
			switch (col) {
			case 0:
				return res.getString("colCustomerNumber");
			case 1:
				return res.getString("colCustomerName");
			case 2:
				return res.getString("colProduct");
			case 3:
				return res.getString("colSize");
			case 4:
				return res.getString("colFinishingMethod");
			default:
				// An index outside 0 to 4 gets an empty header.
				return "";
			}
		}
	}
}

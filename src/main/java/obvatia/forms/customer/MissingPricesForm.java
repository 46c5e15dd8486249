/*
 * Shows, read only, the product list lines of a customer that the server reports as lacking a
 * price of a given type on a given date. setParameters stores the customer, date and price type in
 * the form, then repopulates the inner table. That table's getCollection reads those three fields
 * to call the customer manager. The presentation object only holds the table. The hooks for key
 * fields, Enter, deleting and a detail dialog do nothing, and focus always goes to the table.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryPanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Lists the products of the customer's product list that have no price of a price type (IPriceListTypes) valid on
 * a date; read only.
 */
public class MissingPricesForm extends JDataEntryPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Set in createPresentationObject; setParameters, hasAnyMissingPrices and the focus methods
	 * all reach the table through it.
	 */
	JMissingPrices jMissingPrices;

	/**
	 * Read by MissingPricesTable.getCollection; a null customer gives an empty table.
	 */
	private transient Customer customer;
	private transient Date referenceDate;
	private int priceType;

	public MissingPricesForm(DTODialogInfo dialogInfo, Frame parentFrame) {
		super(dialogInfo, 1, parentFrame, "", false);
	}

	@Override
	protected JABSPresentationObject createPresentationObject() {
		jMissingPrices = new JMissingPrices(getDialogInfo(), this);
		return jMissingPrices;
	}

	/**
	 * Lists the missing prices of the price type of the customer on the date.
	 */
	public void setParameters(Customer customer, Date referenceDate, int priceType) {
		this.customer = customer;
		this.referenceDate = referenceDate;
		this.priceType = priceType;
		// The fields are set first because the table's getCollection reads them.
		jMissingPrices.missingPricesTable.populate();
	}

	/**
	 * Whether the customer has products without a price.
	 */
	public boolean hasAnyMissingPrices() {
		// Counts the rows of the last load, so it answers for the parameters last given to
		// setParameters.
		return jMissingPrices.missingPricesTable.getTableModel().getRowCount() > 0;
	}

	@Override
	public void enableKeyFields() {
		// the form has no key fields
	}

	@Override
	public void firstKeyFieldGetFocus() {
		jMissingPrices.missingPricesTable.getTable().requestFocus();
	}

	@Override
	public void firstModifiableFieldGetFocus() {
		jMissingPrices.missingPricesTable.getTable().requestFocus();
	}

	@Override
	protected void actionEnterPressed() {
		// nothing to look up
	}

	/**
	 * Holds the table of the missing prices.
	 */
	class JMissingPrices extends JABSPresentationObject {

		private static final long serialVersionUID = 1L;

		MissingPricesTable missingPricesTable;

		JMissingPrices(DTODialogInfo dialogInfo, DataEntryFormIC parentDataEntryForm) {
			super(dialogInfo, parentDataEntryForm);
		}

		@Override
		protected void jbInit() {
			setLayout(new BorderLayout());
			missingPricesTable = new MissingPricesTable(getDialogInfo());
			missingPricesTable.setTitleVisible(false);
			add(missingPricesTable, BorderLayout.CENTER);
		}
	}

	/**
	 * The product list lines without a price.
	 */
	class MissingPricesTable extends JABSTablePanel {

		private static final long serialVersionUID = 1L;

		MissingPricesTable(DTODialogInfo dialogInfo) {
			super(dialogInfo, true, 0);
		}

		@Override
		protected IABSTableModel initTableModel() {
			return new MissingPricesTableModel();
		}

		@Override
		protected TableColumnModel initTableColumnModel() {
			TableColumnModel tcm = new DefaultTableColumnModel();
			// Column 0 (product) is 150 wide, column 1 (size) 100.
			tcm.addColumn(new TableColumn(0, 150));
			tcm.addColumn(new TableColumn(1, 100));
			return tcm;
		}

		@Override
		public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
			if (customer == null) {
				return Collections.emptyList();
			}
			// Passes the customer's ID, the date as a long made by ABSDateUtils, and the price
			// type.
			return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getMissingPrices(customer.getID(),
					ABSDateUtils.fromDateToLong(referenceDate), priceType);
		}

		@Override
		public void deleteRecord(long id) throws Exception {
			// the missing prices are only listed
		}

		@Override
		protected DataEntryFormIC createDataEntryDialog() throws Exception {
			// No dialog, so rows cannot be opened for editing.
			return null;
		}
	}

	/**
	 * Columns: product, size.
	 */
	static class MissingPricesTableModel extends ABSPOTableModel {

		private static final long serialVersionUID = 1L;

		/**
		 * Each model instance loads its own bundle for the column titles.
		 */
		private final ABSResourceBundle res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");

		@Override
		public int getColumnCount() {
			return 2;
		}

		@Override
		public String getColumnName(int col) {
			// Column 0 is titled as the product; any other index is titled as the size.
			return col == 0 ? res.getString("colProduct") : res.getString("colSize");
		}

		@Override
		public Object getValueAt(int row, int col) {
			ProductListPerCustomer line = (ProductListPerCustomer) getObjectAt(row);
			// An empty row, a missing product or a missing size shows as an empty cell.
			if (line == null) {
				return null;
			}
			if (col == 0) {
				return line.getProduct() == null ? null : line.getProduct().getCode();
			}
			// Every column other than 0 shows the size code.
			return line.getSizeDefinition() == null ? null : line.getSizeDefinition().getCode();
		}
	}
}

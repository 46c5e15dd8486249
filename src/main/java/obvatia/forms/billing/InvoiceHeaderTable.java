/*
 * A read-only table panel of the invoice headers belonging to one route control.
 * populate(RouteControl) stores the route control and reloads the table. getCollection then adds a
 * routeControl_ID condition to the selection criteria and queries the billing manager. Rows are
 * not deleted from the database, and no entry dialog is offered.
 */
package obvatia.forms.billing;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.models.billing.InvoiceHeaderTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The invoices delivered on the run of a route (a route control).
 */
public class InvoiceHeaderTable extends JABSTablePanel {

	private static final long serialVersionUID = 1L;

	/**
	 * There are six widths, one per model column index 0 to 5. Their count fixes how many columns
	 * initTableColumnModel builds, so model columns past the sixth are not shown.
	 */
	private static final int[] COLUMN_WIDTHS = {90, 90, 90, 200, 100, 100};

	/**
	 * Transient, so it is not serialized with the panel; it is set by populate(RouteControl).
	 */
	private transient RouteControl routeControl;

	public InvoiceHeaderTable(JABSPresentationObject parent) {
		super(parent.getDialogInfo(), true, 0);
		setParentPresentationObject(parent);
		setTitleVisible(false);
		setDelFromDatabase(false);
	}

	@Override
	protected IABSTableModel initTableModel() {
		// the table shows the invoices of a settlement
		InvoiceHeaderTableModel model = new InvoiceHeaderTableModel(true, false, false, false);
		// The paid amount column is turned on in addition to the model's constructor options.
		model.setShowPAIDAMOUNT(true);
		return model;
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		for (int i = 0; i < COLUMN_WIDTHS.length; i++) {
			TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
			// Header text comes from the model's column name at the same index as the width.
			column.setHeaderValue(tableModel.getColumnName(i));
			tcm.addColumn(column);
		}
		return tcm;
	}

	/**
	 * Shows the invoices of the route control.
	 */
	public void populate(RouteControl routeControl) {
		this.routeControl = routeControl;
		populate();
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		// With no route control, or one whose ID is 0 or below, an empty list is returned without
		// a server call.
		if (routeControl == null || routeControl.getID() <= 0) {
			return new ArrayList<InvoiceHeader>();
		}
		// When sc is given, the route control condition is added to that same object.
		SelectionCriteria invoices = sc == null ? new SelectionCriteria() : sc;
		invoices.addCondition("routeControl_ID", 1, Long.valueOf(routeControl.getID()), 9);
		return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericGetAll(invoices, InvoiceHeader.class);
	}

	@Override
	public void deleteRecord(long id) throws Exception {
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}
}

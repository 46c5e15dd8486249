/*
 * Table panel behind the packing-note dialog that fetches stack-check packing notes from the
 * delivery manager on the application server. It holds the customer, product and size filters and
 * a customer search name as state. setSelection and setCustomerSearchName update that state and
 * trigger a reload. getCollection passes that state, together with the criteria it receives, to
 * the server query.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.TSTableCelRenderer;
import obvatia.forms.ts.components.TSTableHeaderRenderer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PackingNoteSelectionTable extends JABSTablePanelTS {

	private long selectedProductId;
	private long selectedSizeId;
	private long customerId;
	private String customerSearchName;

	public PackingNoteSelectionTable(DTODialogInfo dialogInfo) {
		super(dialogInfo, true, 0);

		// touch-screen renderers
		table.getTableHeader().setDefaultRenderer(new TSTableHeaderRenderer());
		table.setDefaultRenderer(Long.class, new TSTableCelRenderer());
		table.setDefaultRenderer(String.class, new TSTableCelRenderer());
		table.setDefaultRenderer(java.sql.Date.class, new TSTableCelRenderer());
		getTable().clearSortColumns(true);

	}

	@Override
	protected IABSTableModel initTableModel() {
		return new PackingNoteSelectionTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		// Binds model columns 0 to 4, in display order, to preferred widths in pixels.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 122));
		tcm.addColumn(new TableColumn(1, 248));
		tcm.addColumn(new TableColumn(2, 148));
		tcm.addColumn(new TableColumn(3, 170));
		tcm.addColumn(new TableColumn(4, 204));
		return tcm;
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		// The search name is trimmed before the call, so " ab " becomes "ab", and null is passed
		// on as null. The long filters go as setSelection left them, and are 0 until it is first
		// called.
		return ProxyAppServer.getInstance()
				.getDeliveryMgr(getDialogInfo()).getPackingNotesForStackCheck(sc,
						(customerSearchName != null) ? customerSearchName.trim() : null, customerId, selectedProductId,
						selectedSizeId);
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	public void deleteRecord(long id) throws Exception {

	};

	/**
	 * Sets all four filters together and reloads at once through populate().
	 */
	public void setSelection(long selectedProductId, long sizeId, long customerId, String customerSearchName) {
		this.customerSearchName = customerSearchName;
		this.selectedProductId = selectedProductId;
		this.selectedSizeId = sizeId;
		this.customerId = customerId;
		populate();

	}

	public String getCustomerSearchName() {
		return customerSearchName;
	}

	public void setCustomerSearchName(String customerSearchName) {
		this.customerSearchName = customerSearchName;
		// Only an exactly empty string clears the table. Null or whitespace still reloads, and
		// whitespace ends up empty after trimming in getCollection.
		if (!"".equals(customerSearchName)) {
			populate();
		} else {
			clearTable();
		}

	}

}

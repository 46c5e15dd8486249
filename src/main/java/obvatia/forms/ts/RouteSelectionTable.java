/*
 * Table panel for the route dialog that loads the routes for one date from the delivery manager on
 * the application server. The date and pending-notes flag are plain fields set by setDate and
 * setPendingNotes, and neither setter reloads the table. getCollection converts the date to a long
 * with ABSDateUtils and does not use the selection criteria it receives, so a caller sets both
 * fields and then calls populate.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.TSTableCelRenderer;
import obvatia.forms.ts.components.TSTableHeaderRenderer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RouteSelectionTable extends JABSTablePanelTS {

	/**
	 * Protected so subclasses can read it; null until setDate is called, while pendingNotes stays
	 * false until setPendingNotes is called.
	 */
	protected Date date;
	private boolean pendingNotes;

	public RouteSelectionTable(DTODialogInfo dialogInfo) {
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
		return new RouteSelectionTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Binds model columns 0 to 4, in display order, to preferred widths in pixels.
		tcm.addColumn(new TableColumn(0, 130));
		tcm.addColumn(new TableColumn(1, 240));
		tcm.addColumn(new TableColumn(2, 195));
		tcm.addColumn(new TableColumn(3, 150));
		tcm.addColumn(new TableColumn(4, 150));
		return tcm;
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		// Only date and pendingNotes decide which rows come back.
		return ProxyAppServer.getInstance()
				.getDeliveryMgr(getDialogInfo()).getRoutesForSelection(ABSDateUtils.fromDateToLong(date), pendingNotes);
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	public void deleteRecord(long id) throws Exception {

	};

	/**
	 * Only stores the value; the table keeps its old rows until populate is called.
	 */
	public void setDate(java.sql.Date date) {
		this.date = date;
	}

	public void setPendingNotes(boolean pendingNotes) {
		this.pendingNotes = pendingNotes;
	}

}

package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.models.billing.RouteStatusControlTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The route status control: the runs of the routes, with the status of each of their steps, and the soil count
 * actions on the selected runs.
 */
public class RouteStatusControlTable extends JABSTablePanel {

	private static final long serialVersionUID = 1L;

	private static final int[] COLUMN_WIDTHS = {60, 200, 90, 80, 120, 80, 120, 120, 120};
	private static final int[] STATUS_COLUMNS = {RouteStatusControlTableModel.COL_PACKING_STATUS,
		RouteStatusControlTableModel.COL_SETTLEMENT_STATUS, RouteStatusControlTableModel.COL_SOIL_COUNT_STATUS,
		RouteStatusControlTableModel.COL_INVOICE_STATUS};

	private RSCSoilCountButton btnSoilCount;
	// the windows opened from the table that are still open
	private int openDialogs;

	public RouteStatusControlTable(DTODialogInfo dialogInfo, int accessLevel) {
		super(dialogInfo, true, BUTTON_REFRESH);
		setAccessLevel(accessLevel);
		setTitle(ABSResourceBundle.getBundle("RouteStatusControl_Res").getString("titleRouteStatusControl"));
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new RouteStatusControlTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		for (int i = 0; i < COLUMN_WIDTHS.length; i++) {
			TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
			column.setHeaderValue(((RouteStatusControlTableModel) tableModel).getColumnName(i));
			tcm.addColumn(column);
		}
		return tcm;
	}

	@Override
	protected void configureTable() {
		RSCMyColorCellRenderer renderer = new RSCMyColorCellRenderer(this);
		for (int column : STATUS_COLUMNS) {
			table.setCellRenderer(column, renderer);
		}
	}

	@Override
	protected ArrayList getButtonsToolBarSpecial() {
		ArrayList<Object> buttons = new ArrayList<Object>();
		if (btnSoilCount == null) {
			btnSoilCount = new RSCSoilCountButton(getDialogInfo(), this);
			btnSoilCount.setText(ABSResourceBundle.getBundle("RouteStatusControl_Res").getString("btnSoilCount_Text"));
		}
		buttons.add(btnSoilCount);
		return buttons;
	}

	@Override
	protected void refreshToolbar() {
		super.refreshToolbar();
		if (btnSoilCount != null) {
			btnSoilCount.refreshButtons(getSelectedRoutes(), new RSCSelectedRowsChecking());
		}
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericGetAll(sc, RouteControl.class);
	}

	@Override
	public void deleteRecord(long id) throws Exception {
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	/**
	 * Returns the route controls of the selected rows.
	 */
	public List<RouteControl> getSelectedRoutes() {
		List<RouteControl> selectedRoutes = new ArrayList<RouteControl>();
		for (int row : table.getSelectedRows()) {
			Object routeControl = getTableModel().getObjectAt(table.convertViewRowToModelRow(row));
			if (routeControl != null) {
				selectedRoutes.add((RouteControl) routeControl);
			}
		}
		return selectedRoutes;
	}

	/**
	 * Returns the plant whose notes the windows opened from the table show: the plant of the current business unit.
	 */
	public long getSelectedServicedPlantID() {
		return ABSSettings.getCurrentBusinessUnit().getPlant().getID();
	}

	/**
	 * Enables or disables the buttons of the tool bar.
	 */
	public void enableToolBar(boolean enabled) {
		btnRefresh.setEnabled(enabled);
		if (btnSoilCount != null) {
			btnSoilCount.setEnabled(enabled);
		}
	}

	/**
	 * Enables the buttons of the tool bar again as the selected rows allow, or disables them.
	 */
	public void enableButtonsOnToolBar(boolean enabled) {
		enableToolBar(enabled);
		if (enabled) {
			refreshToolbar();
		}
	}

	/**
	 * A window opened from the table shows the selected route: the selection cannot change while it is open.
	 */
	public void dialogOpened() {
		openDialogs++;
		table.setEnabled(false);
	}

	/**
	 * A window opened from the table closed.
	 */
	public void dialogClosed() {
		openDialogs = Math.max(0, openDialogs - 1);
		table.setEnabled(openDialogs == 0);
	}

	/**
	 * Fills the table again with the last selection.
	 */
	public void refreshAll() {
		actionRefreshGrid();
	}

	@Override
	public boolean actionDestroy(boolean poolJPO) {
		if (btnSoilCount != null) {
			btnSoilCount.actionDestroy();
		}
		return super.actionDestroy(poolJPO);
	}
}

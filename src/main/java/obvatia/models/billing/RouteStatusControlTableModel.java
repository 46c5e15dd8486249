package obvatia.models.billing;

import obvatia.bl.billing.RouteControl;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The route controls of the route status control, one per row, with the status of each step of the route.
 * The status columns hold the status number (1 not started, 2 in progress, 3 completed); their renderer shows
 * its text and colour.
 */
public class RouteStatusControlTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	public static final int COL_ROUTE_NUMBER = 0;
	public static final int COL_ROUTE_DESCRIPTION = 1;
	public static final int COL_DRIVING_DATE = 2;
	public static final int COL_TRUCK = 3;
	public static final int COL_PACKING_STATUS = 4;
	public static final int COL_NUMBER_OF_CONTAINERS = 5;
	public static final int COL_SETTLEMENT_STATUS = 6;
	public static final int COL_SOIL_COUNT_STATUS = 7;
	public static final int COL_INVOICE_STATUS = 8;

	private static final String[] COLUMN_KEYS = {"colRouteNumber", "colRouteDescription", "colDrivingDate",
		"colTruck", "colPackingStatus", "colNumberOfContainers", "colSettlementStatus", "colSoilCountStatus",
		"colInvoiceStatus"};
	private static final Class<?>[] COLUMN_CLASSES = {Long.class, String.class, java.sql.Date.class, String.class,
		Integer.class, Long.class, Integer.class, Integer.class, Integer.class};

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");

	/**
	 * The settlement statuses of a route control (values 1 to 5) with their texts.
	 */
	public static class SettlementStatusRBBtnGroup extends ABSRBBtnGroupModel {

		public SettlementStatusRBBtnGroup() {
			ABSResourceBundle resources = ABSResourceBundle.getBundle("RouteStatusControl_Res");
			configureABSRBBtnGroup(new String[] {resources.getString("lblNot_Started"),
				resources.getString("lblIn_Progress"), resources.getString("lblCompleted"),
				resources.getString("lblSettlementDone"), resources.getString("lblSettlementError")});
		}
	}

	/**
	 * Returns the column of the status of the sorting system, or -1 as the model has none.
	 */
	public int getIndexOfSortingStatus() {
		return -1;
	}

	@Override
	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	@Override
	public String getColumnName(int col) {
		if (res == null) {
			res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
		}
		return res.getString(COLUMN_KEYS[col]);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return COLUMN_CLASSES[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		RouteControl routeControl = (RouteControl) getObjectAt(row);
		if (routeControl == null) {
			return null;
		}
		switch (col) {
			case COL_ROUTE_NUMBER:
				return routeControl.getRoute() == null ? null : Long.valueOf(routeControl.getRoute().getRouteNumber());
			case COL_ROUTE_DESCRIPTION:
				return routeControl.getRoute() == null ? null : routeControl.getRoute().getDescription();
			case COL_DRIVING_DATE:
				return routeControl.getDrivingDate();
			case COL_TRUCK:
				return routeControl.getTruck() == null ? null : routeControl.getTruck().getCode();
			case COL_PACKING_STATUS:
				return Integer.valueOf(routeControl.getPackingstatus());
			case COL_NUMBER_OF_CONTAINERS:
				return Long.valueOf(routeControl.getNumberOfContainers());
			case COL_SETTLEMENT_STATUS:
				return Integer.valueOf(routeControl.getSettlementstatus());
			case COL_SOIL_COUNT_STATUS:
				return Integer.valueOf(routeControl.getSoilcountstatus());
			case COL_INVOICE_STATUS:
				return Integer.valueOf(routeControl.getInvoicesGenStatus());
			default:
				return null;
		}
	}
}

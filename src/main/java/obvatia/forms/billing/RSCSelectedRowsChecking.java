package obvatia.forms.billing;

import obvatia.bl.billing.RouteControl;

import java.util.List;

/**
 * Tells whether the route controls selected in the route status control allow an action on their soil count
 * (soil count status: 1 not started, 2 in progress, 3 completed).
 */
public class RSCSelectedRowsChecking {

	/**
	 * The reasonability report needs routes whose soil count has started.
	 */
	public boolean areRowsSelectedForSoilReasonability(List<RouteControl> selectedRows) {
		if (selectedRows == null || selectedRows.isEmpty()) {
			return false;
		}
		for (RouteControl routeControl : selectedRows) {
			if (routeControl.getSoilcountstatus() < 2) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only soil counts in progress can be marked completed.
	 */
	public boolean areRowsSelectedForMarkCompleted(List<RouteControl> selectedRows) {
		if (selectedRows == null || selectedRows.isEmpty()) {
			return false;
		}
		for (RouteControl routeControl : selectedRows) {
			if (routeControl.getSoilcountstatus() != 2) {
				return false;
			}
		}
		return true;
	}
}

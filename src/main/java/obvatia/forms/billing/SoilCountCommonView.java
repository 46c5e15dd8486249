package obvatia.forms.billing;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.RouteControl;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The soil count actions on the route controls selected in the route status control
 * (soil count status: 1 not started, 2 in progress, 3 completed).
 */
public class SoilCountCommonView {

	private static final int SOIL_COUNT_IN_PROGRESS = 2;
	private static final int SOIL_COUNT_COMPLETED = 3;
	private static final String REASONABILITY_REPORT = "SoilCountReasonability.rpt";

	private RouteStatusControlTable parentRouteStatusControlTable;

	public SoilCountCommonView(RouteStatusControlTable parentRouteStatusControlTable) {
		this.parentRouteStatusControlTable = parentRouteStatusControlTable;
	}

	/**
	 * Starts the soil count entry of the selected route: its soil count is in progress from now on.
	 */
	public void actionSoilCountEntry(RSCMyABSButton btnStartSoilCountEntry) {
		List<RouteControl> selectedRows = parentRouteStatusControlTable.getSelectedRoutes();
		if (selectedRows.size() != 1) {
			return;
		}
		btnStartSoilCountEntry.setEnabled(false);
		updateSoilCountStatus(selectedRows, SOIL_COUNT_IN_PROGRESS);
	}

	/**
	 * Prints the reasonability report of the soil counts of the selected routes.
	 */
	public void actionReasonabilityReport() {
		List<ReportParam> parameters = new ArrayList<ReportParam>();
		for (RouteControl routeControl : parentRouteStatusControlTable.getSelectedRoutes()) {
			parameters.add(new ReportParam(routeControl.getID()));
		}
		if (parameters.isEmpty()) {
			return;
		}
		try {
			long reportRunID = ProxyAppServer.getInstance()
					.getApplicationAccessMgr(parentRouteStatusControlTable.getDialogInfo()).createReportParams(parameters);
			ReportEngineNew ren = new ReportEngineNew(REASONABILITY_REPORT);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			PrintingEngineManager.getInstance().doPrintConfigured(ren, REASONABILITY_REPORT, 0,
					parentRouteStatusControlTable.getDialogInfo().getDialogCode(), true, 0,
					ABSSettings.getWorkstationSettings());
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Marks the soil counts of the selected routes completed.
	 */
	public void actionMarkCompleted() {
		updateSoilCountStatus(parentRouteStatusControlTable.getSelectedRoutes(), SOIL_COUNT_COMPLETED);
	}

	private void updateSoilCountStatus(List<RouteControl> routeControls, int soilCountStatus) {
		try {
			for (RouteControl routeControl : routeControls) {
				routeControl.setSoilcountstatus(soilCountStatus);
				ProxyAppServer.getInstance().getBillingMgr(parentRouteStatusControlTable.getDialogInfo())
						.genericUpdate(routeControl);
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		parentRouteStatusControlTable.actionRefreshGrid();
	}

	public void actionDestroy() {
		parentRouteStatusControlTable = null;
	}
}

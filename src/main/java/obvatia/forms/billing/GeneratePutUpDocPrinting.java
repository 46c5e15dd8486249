/*
 * Prints the put-up documents for every packing note of a route control as one or two reports. The
 * note numbers are first registered on the application server as report parameters under one
 * report run ID. Each report then reads the notes through that ID, together with the plant
 * department range. processPrinting drives the flow, buildReportEngine fills the four report
 * parameters, and print sends each report to the configured printer under this dialog's code. Any
 * failure while registering or printing is logged and shown in an error dialog rather than thrown
 * to the caller.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.delivery.PackingNote;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Prints the put-up documents of the packing notes of a route control once they are processed: the delivery
 * notes, and the pre-packing notes when asked.
 */
public class GeneratePutUpDocPrinting {

	private static final Logger logger = LogManager.getLogger();

	private DTODialogInfo dialogInfo;
	private DTOGeneratePutUpDocParam dtoGeneratePutUpDocParam;
	private ABSResourceBundle res = ABSResourceBundle.getBundle("GeneratePackingNote_Res");

	public GeneratePutUpDocPrinting(DTODialogInfo dialogInfo, DTOGeneratePutUpDocParam dtoGeneratePutUpDocParam) {
		this.dialogInfo = dialogInfo;
		this.dtoGeneratePutUpDocParam = dtoGeneratePutUpDocParam;
	}

	/**
	 * Prints the documents, from the plant department to the plant department given, and tells the progress.
	 */
	public void processPrinting(JGenerationProgress progressDlg, String fromPlantDepCode, String toPlantDepCode,
			boolean generatePrePackingNote) {
		// Adds one ReportParam per packing note, keyed by its note number, in the order the DTO
		// returns the notes.
		List<ReportParam> parameters = new ArrayList<ReportParam>();
		for (PackingNote packingNote : dtoGeneratePutUpDocParam.getAllPackingNotesForRouteControl()) {
			parameters.add(new ReportParam(packingNote.getNoteNumber()));
		}
		// With no packing notes nothing is registered or printed, and the progress dialog's
		// message is left unchanged.
		if (parameters.isEmpty()) {
			return;
		}
		try {
			// The returned run ID stands for the whole parameter set on the server, so it is
			// created once and shared by both reports below.
			long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo)
					.createReportParams(parameters);
			// Pre-packing notes print before delivery notes, and the message is set before each
			// print so the dialog names the report being printed.
			if (generatePrePackingNote) {
				progressDlg.setMessage(res.getString("msgPrintingPrePackingNotes"));
				print(buildReportEngine("Packingnote.rpt", reportRunID, fromPlantDepCode, toPlantDepCode));
			}
			progressDlg.setMessage(res.getString("msgPrintingDeliveryNotes"));
			print(buildReportEngine("DeliveryNote.rpt", reportRunID, fromPlantDepCode, toPlantDepCode));
		} catch (Exception ex) {
			logger.error("", ex);
			ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotPrint"));
		}
	}

	private ReportEngineNew buildReportEngine(String reportFileName, long reportRunID, String fromPlantDepCode,
			String toPlantDepCode) {
		ReportEngineNew ren = new ReportEngineNew(reportFileName);
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		// This path always passes REPRINT as the string "false".
		ren.setParameter("{?REPRINT}", String.valueOf(false));
		ren.setParameter("{?PARAM_FROMPLANTDEPARTMENT}", fromPlantDepCode);
		ren.setParameter("{?PARAM_TOPLANTDEPARTMENT}", toPlantDepCode);
		return ren;
	}

	private void print(ReportEngineNew ren) throws Exception {
		// Prints under the report's own file name and this dialog's code, with the current
		// workstation settings.
		PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 0,
				dialogInfo.getDialogCode(), true, 0, ABSSettings.getWorkstationSettings());
	}
}

/*
 * Prints delivery notes for container shipping through the DeliveryNote.rpt report.
 * buildReportEngineObject sets the report run ID and the inherited languageCode, with reprint and
 * customer-language filtering both off. getReportParametersListFromNotes turns each note number
 * into one ReportParam with the same languageCode; an empty array gives an empty list.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.newprintingengine.ReportEngineNew;

import java.util.ArrayList;
import java.util.List;

public class DeliveryNotePrinterForContainerShip extends AbstractNotePrinterForContainerShip {

	public DeliveryNotePrinterForContainerShip(DTODialogInfo dialogInfo, String languageCode) {
		super(dialogInfo, languageCode);
	}

	protected ReportEngineNew buildReportEngineObject(long reportRunID) {
		ReportEngineNew ren = new ReportEngineNew("DeliveryNote.rpt");
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		ren.setParameter("{?REPRINT}", String.valueOf(false));
		ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
		ren.setParameter("{?PARAM_LANGUAGECODE}",languageCode);
		return ren;
	}

	protected List<ReportParam> getReportParametersListFromNotes(long[] noteNumbers) {
		List<ReportParam> parameters = new ArrayList<ReportParam>();
		for (Long noteNumber : noteNumbers) {
			ReportParam rp = new ReportParam(noteNumber, 1, languageCode);
			parameters.add(rp);
		}
		return parameters;
	}

}

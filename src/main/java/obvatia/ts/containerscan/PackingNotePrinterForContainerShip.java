/*
 * Builds a ReportEngineNew for Packingnote.rpt, bound to a report run ID and to the language code
 * given at construction. It also turns an array of note numbers into one ReportParam each, keeping
 * the array order.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.newprintingengine.ReportEngineNew;

import java.util.ArrayList;
import java.util.List;

public class PackingNotePrinterForContainerShip extends AbstractNotePrinterForContainerShip {

	public PackingNotePrinterForContainerShip(DTODialogInfo dialogInfo, String languageCode) {
		super(dialogInfo, languageCode);
	}

	@Override
	protected ReportEngineNew buildReportEngineObject(long reportRunID) {
		ReportEngineNew ren = new ReportEngineNew("Packingnote.rpt");
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		ren.setParameter("{?REPRINT}", String.valueOf(false));
		ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
		ren.setParameter("{?PARAM_LANGUAGECODE}", languageCode);
		ren.setParameter("{?PARAM_EXCLUDEBULKPUTUP}", String.valueOf(false));
		return ren;
	}

	@Override
	protected List<ReportParam> getReportParametersListFromNotes(long[] noteNumbers) {
		List<ReportParam> parameters = new ArrayList<ReportParam>();
		// Each long element is boxed to Long by this loop before being passed to the ReportParam
		// constructor.
		for (Long noteNumber : noteNumbers) {
			ReportParam rp = new ReportParam(noteNumber);
			parameters.add(rp);
		}
		return parameters;
	}
}

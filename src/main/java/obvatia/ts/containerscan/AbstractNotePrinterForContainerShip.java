package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

import java.util.List;

/**
 * Prints notes of the packing notes shipped in a container: the parameter rows of the notes are stored on the
 * server under one report run, and the report of the subclass is printed for that run as the workstation's print
 * configuration of the container shipping scan says.
 */
public abstract class AbstractNotePrinterForContainerShip {

	public static final String DIALOG_NAME = "ContainerShippingScan";

	private DTODialogInfo dialogInfo;
	protected String languageCode;

	public AbstractNotePrinterForContainerShip(DTODialogInfo dialogInfo, String languageCode) {
		this.dialogInfo = dialogInfo;
		this.languageCode = languageCode;
	}

	/**
	 * Prints the report for the notes with these numbers.
	 */
	public void print(long[] noteNumbers) throws Exception {
		if (noteNumbers == null || noteNumbers.length == 0)
			return;
		long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo)
						.createReportParams(getReportParametersListFromNotes(noteNumbers));
		PrintingEngineManager.getInstance().doPrintConfigured(buildReportEngineObject(reportRunID), null, 0,
						DIALOG_NAME, true, 0, ABSSettings.getWorkstationSettings());
	}

	protected abstract ReportEngineNew buildReportEngineObject(long reportRunID);

	protected abstract List<ReportParam> getReportParametersListFromNotes(long[] noteNumbers);
}

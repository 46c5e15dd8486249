/*
 * Reprints or exports statements one at a time from a list of statement numbers. For each one it
 * loads the statement header, gets a report parameter row from ARAgingReportParamCalculator,
 * stores it on the server for a report run ID, and builds a Statement.rpt engine keyed by that ID.
 * Option 2 prints the statement and its extra copies, and option 1 exports it to PDF on the
 * server, either plainly or for email. Attached invoices are handled for both options. The
 * progress dialog is polled for cancellation and updated once per statement.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.dto.billing.DTOInvoiceHeaderForExport;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.newprintingengine.ReportInvoiceInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ReprintStatementForAUJ {

	/**
	 * Chooses the path in the loop: 1 exports, 2 prints; any other value neither prints nor
	 * exports statements or invoices.
	 */
	private int optionForReprintForAUJ;
	private String dlgName;
	private int arAgingMethod;
	private JGenerationProgress progressDlg2;
	private DTODialogInfo dialogInfo;

	public ReprintStatementForAUJ(DTODialogInfo dialogInfo, String dlgName,
			int optionSelectedForReprint, JGenerationProgress progressDlg2) {
		super();
		this.dlgName = dlgName;
		this.dialogInfo = dialogInfo;
		// Read once here, so every statement in one run uses the same aging method.
		this.arAgingMethod = ProxyAppServer.getInstance().getIntegerSettingValue("ARAGINGMETHOD");
		this.optionForReprintForAUJ = optionSelectedForReprint;
		this.progressDlg2 = progressDlg2;
	}

	public void printAndExportStatementsToPDF(ArrayList<Long> statements,
			int sortOn, ArrayList<Date> printStatementCutOffDateList) {

		String pdfExportPath = ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");
		ExportPathValidatorForPrintStatements exportPathValidator = new ExportPathValidatorForPrintStatements(pdfExportPath);
		// The export path is validated once for the whole run, before any statement, and the
		// result is reused for every export.
		exportPathValidator.validatePathAndBuildMessage(this.dialogInfo);
		this.progressDlg2.setMessage((exportPathValidator.getMessageAfterValidation()));
		boolean isPathAccessible = exportPathValidator.isPathAccessibleAfterValidation();

		try {
			//iterate through all recordsID (amount)
			for (Long statementNo : statements) {
				// Cancellation is checked only at the start of each statement, so a statement
				// already being handled finishes first.
				if (progressDlg2.isProcessCancelled()) {
					return;
				}

				boolean sendPDFByEmail = false;
				boolean attachInvoices = false;
				InvoiceHeader ih = (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr(dialogInfo).getStatementInfoForExport(statementNo);
				sendPDFByEmail = ih.getDebtor().getCustomerBillingInfo().isSendStatementByEMail();
				attachInvoices = ih.getDebtor().getCustomerBillingInfo().isAttachInvoiceCopies();
				// Zero or a negative count becomes 1; the printed original counts as the first
				// copy, so only counts above 1 lead to extra prints.
				int copies = ih.getDebtor().getCustomerBillingInfo().getStatementCopies();
				if (copies < 1) {
					copies = 1;
				}
				ReportParam rp = buildReportParam(statementNo, ih, 0);

				List<ReportParam> parameters = new ArrayList<ReportParam>();
				parameters.add(rp);
				// The report reads its data through this run ID, so the parameter row must be
				// stored before the engine is built.
				long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).createReportParams(parameters);

				ReportEngineNew renForStatements = buildReportEngineNew(sortOn, reportRunID);

				if (this.optionForReprintForAUJ == 2) {
					this.printStatement(renForStatements);
				}

				//	Print statement copies
				if (((this.optionForReprintForAUJ == 2)) && copies > 1) {
					printCopiesOfStatement(sortOn, statementNo, ih, copies);
				}

				//	Print or export attached invoices
				if (attachInvoices) {
					DTOInvoiceHeaderForExport invoiceInfo = new DTOInvoiceHeaderForExport(ih.getID());
					invoiceInfo.setCustBillingInfoSendStatementByEMail(sendPDFByEmail);
					invoiceInfo.setCustBillingInfoMergePDF(ih.getDebtor().getCustomerBillingInfo().isMergePDF());
					invoiceInfo.setInvoiceNumber(statementNo);
					printOrExportInvoicesForStatement(printStatementCutOffDateList, pdfExportPath, invoiceInfo);
				}

				// Attached invoices have already been handled by this point, so they go out before
				// the statement's own export.
				if (this.optionForReprintForAUJ == 1) { //only for Export to PDF
					tryToExportStatements(pdfExportPath, isPathAccessible, renForStatements, statementNo, ih, sendPDFByEmail);
				} else {
					this.progressDlg2.setMessage("Statement " + statementNo + " has not been exported...");
				}

				progressDlg2.incrementBar();
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	private void printStatement(ReportEngineNew ren) throws Exception {
		PrintingEngineManager.getInstance().print(ren);
	}

	private void tryToExportStatements(String pdfExportPath,
			boolean accessiblePath, ReportEngineNew renForStatements,
			Long statementNo, InvoiceHeader ih, boolean sendPDFByEmail) throws ServerArchipelException {
		// With an unusable path, nothing is exported; if the customer wants email, the header's
		// email status is set to 3 so the statement is marked as not sent.
		if (accessiblePath) {
			exportStatement(pdfExportPath, renForStatements, statementNo, ih, sendPDFByEmail);
		} else if(sendPDFByEmail){
			this.updateInvoiceHeaderWithEmailStatus(ih.getID(), 3);
		}
	}

	private void exportStatement(String pdfExportPath,
			ReportEngineNew renForStatements, Long statementNo,
			InvoiceHeader ih, boolean sendPdfByEmail) throws ServerArchipelException {

		// Invoice info must be on the engine before either exporter runs; the email exporter also
		// gets the header ID.
		renForStatements.setInvoiceInfo(new ReportInvoiceInfo(ih.getInvoiceNumber(), 2, ih.getDebtor().getNumber(),ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"),0L));
		renForStatements.setPdfExportPath(pdfExportPath);

		if (sendPdfByEmail) {
			InvoicePDFByEmailOnServerExporter statementForEmailExporter = new InvoicePDFByEmailOnServerExporter(dialogInfo, renForStatements, ih.getID());
			statementForEmailExporter.exportReportOnServer();
		} else {
			PDFReportOnServerExporter statementExporter = new PDFReportOnServerExporter(renForStatements);
			statementExporter.exportReportOnServer();
		}

		this.progressDlg2.setMessage("Export statement " + statementNo + " to " + pdfExportPath);
	}

	private void updateInvoiceHeaderWithEmailStatus(long invoiceHeaderID, int emailStatus) throws ServerArchipelException {
		ProxyAppServer.getInstance().getBillingMgr(dialogInfo).updateColumn("INVOICEHEADER", "EMAILSTATUS", invoiceHeaderID, emailStatus, 4);

	}

	/**
	 * Option 1 gives the engine the export path and passes 3 to the printer; option 2 passes 2 and
	 * clears the email and merge flags on the shared invoiceInfo, so invoices are only printed.
	 */
	private void printOrExportInvoicesForStatement(
			ArrayList<Date> printStatementCutOffDateList, String pdfExportPath,
			DTOInvoiceHeaderForExport invoiceInfo) {
		ReportEngineNew renInvoices = new ReportEngineNew("DirectInvoice.rpt");

		//	export invoices
		if (this.optionForReprintForAUJ == 1) {
			renInvoices.setPdfExportPath(pdfExportPath);
			InvoicesLinkedToStatementPrinter invoicesPrinter = new InvoicesLinkedToStatementPrinter(dialogInfo, renInvoices, dlgName, 3);
			invoicesPrinter.attachAndPrintInvoices(invoiceInfo, printStatementCutOffDateList);
		}
		if (this.optionForReprintForAUJ == 2) {
			InvoicesLinkedToStatementPrinter invoicesPrinter = new InvoicesLinkedToStatementPrinter(dialogInfo, renInvoices, dlgName, 2);
			invoiceInfo.setCustBillingInfoSendStatementByEMail(false);
			invoiceInfo.setCustBillingInfoMergePDF(false);
			invoicesPrinter.attachAndPrintInvoices(invoiceInfo, printStatementCutOffDateList);
		}
	}

	private void printCopiesOfStatement(int sortOn, Long statementNo,
			InvoiceHeader ih, int copies) // # of copies
											// (copies-1)
			throws Exception {
		long reportRunID;

		List<ReportParam> parametersList = new ArrayList<ReportParam>();

		// Copy numbers run from 0 to copies-2, and all rows share one run ID, so every extra copy
		// goes out in a single print call.
		for (int i = 0; i < copies - 1; i++) {
			ReportParam rp = buildReportParam(statementNo, ih, i);
			// Only the extra copies carry the aging method in Number2; the original's row does not
			// get it here.
			rp.setNumber2Value(arAgingMethod);
			parametersList.add(rp);
		}

		reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).createReportParams(parametersList);

		ReportEngineNew renForCopies = buildReportEngineNew(sortOn,reportRunID);
		printStatement(renForCopies);
	}

	private ReportEngineNew buildReportEngineNew(int sortOn,
			long reportRunID) {
		ReportEngineNew ren = new ReportEngineNew("Statement.rpt");
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", reportRunID + "");
		ren.setParameter("{?PARAM_SORT_ON}", sortOn + "");
		// The reprint flag is always passed as the string "false", whatever the option.
		ren.setParameter("{?PARAM_REPRINTSTATEMENT}", false + "");
		return ren;
	}

	private ReportParam buildReportParam(Long statementNo, InvoiceHeader ih,
			int copyNumber) throws ServerArchipelException {
		// Each call gets a fresh row from the calculator, and the fields below are then
		// overwritten, so a copy never inherits values from the original's row.
		ReportParam rp = getReportParam(ih);
		rp.setNumberValue(statementNo);
		rp.setCopyNumber(copyNumber);
		rp.setNumber3Value(0.0d); //is Copy = false
		rp.setStringValue(""); //deleted invoice #; this only applies to original Statement
		rp.setDateValue5(null); //cutoff date used for sorting envelopes
		return rp;
	}

	private ReportParam getReportParam(InvoiceHeader ih) throws ServerArchipelException {
		return ARAgingReportParamCalculator.getReportParamBasedOn(dialogInfo, ih, arAgingMethod);
	}


}

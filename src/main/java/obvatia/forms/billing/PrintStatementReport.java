/*
 * Builds and runs statement reports on the report engine in several ways: a preview or print of a
 * batch of statements, a filtered test print, and a PDF export for e-mail with optional invoice
 * copies. Each statement path fetches the statement header from the billing manager, turns it into
 * ReportParam rows through ARAgingReportParamCalculator, stores the rows with createReportParams,
 * and passes the returned run id to the report as PARAM_REPORT_RUN_ID. For HUE and WMU companies,
 * each row also carries the debtor's last collected payment. That lookup is cached for one debtor
 * in fields, so consecutive statements of the same debtor reuse it. The constructor reads the
 * company short name and aging method once, and the operation field picks preview or print in
 * doPrint.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.ARTransaction;
import obvatia.bl.billing.DTOGenerateStatementsDlgFilter;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.CustomerCode;
import obvatia.dto.billing.DTOInvoiceHeaderForExport;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.newprintingengine.ReportInvoiceInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSDateUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrintStatementReport {

    public static final String STATEMENT_RPT = "Statement.rpt";
    public static final String TEST_STATEMENT_RPT = "TestStatement.rpt";
    /**
     * Operation codes read by doPrint; any other value makes doPrint do nothing.
     */
    public static final int PREVIEW = 1;
    public static final int PRINT = 2;
    private int operation = PREVIEW;
    /**
     * AR aging method read from the ARAGINGMETHOD setting at construction. It is handed to the
     * calculator for every row and also stored in number2 of the extra-copy rows in
     * printAndExportStatementsToPDF.
     */
    private int arAggingMethod;
    /**
     * Kept non-null so the equalsIgnoreCase company checks never throw, even when the
     * configuration lookup fails.
     */
    private String companyShortName = "";
    // last payment lookup is cached per debtor
    private ARTransaction lastPaymentOld = null;
    /**
     * Debtor id of the cached lastPaymentOld; -1 means nothing has been cached yet.
     */
    private long lastDebtorOld = -1;
    /**
     * Dialog name passed to the printing engine and to the invoice printer so they can pick their
     * configured printer.
     */
    private String dlgName;
    private DTODialogInfo dialogInfo;
    
    /**
     * operation should be PREVIEW or PRINT; it only affects printStatements, through doPrint.
     */
    public PrintStatementReport(DTODialogInfo dialogInfo, String dlgName, int operation) {
        this.dialogInfo = dialogInfo;
        this.operation = operation;
        try {
            this.companyShortName = ProxyAppServer.getInstance().getConfigurationMgr(getDialogInfo()).getCompanyShortName();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            // Reset after a failure so later company checks compare against a non-null value.
            this.companyShortName = "";
        }
        this.dlgName = dlgName;
        // Read outside the try, so a failure here propagates out of the constructor instead of
        // being reported.
        arAggingMethod = ProxyAppServer.getInstance().getIntegerSettingValue("ARAGINGMETHOD");
    }

    public boolean isHUE() {
        return (CustomerCode.HUE.getCode().equalsIgnoreCase(companyShortName));
    }

    /**
     * Used by getLastPaymentInfo to choose which last-payment query to run.
     */
    public boolean isWMU() {
        return (CustomerCode.WMU.getCode().equalsIgnoreCase(companyShortName));
    }

    /**
     * Sends the report to preview or to the configured printer, depending on operation; any
     * exception is reported and swallowed.
     */
    private void doPrint(ReportEngineNew ren) {
        try {
            switch (operation) {
                case PREVIEW:
                    PrintingEngineManager.getInstance().printPreview(ren);
                    break;
                case PRINT:
                    PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(),
                            0, dlgName, true, 0, ABSSettings.getWorkstationSettings());
                    break;
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Puts every copy of every statement into one parameter list and one report run, so the whole
     * batch comes out as a single report. Each element of statements must be a Long statement
     * number; any other type ends the whole batch in the outer catch.
     */
    public void printStatements(ArrayList statements, int sortOn) {
        try {
            ReportEngineNew ren = new ReportEngineNew(PrintStatementReport.STATEMENT_RPT);
            List<ReportParam> parameters = new ArrayList<ReportParam>();
            ReportParam rp = null;
            for (Iterator it = statements.iterator(); it.hasNext();) {
                Long stNo = (Long) it.next();
                // get number of statement copies
                InvoiceHeader ih = null;
                // Stays 1 when the header lookup fails, so at least one copy is still queued.
                int copies = 1;
                try {
                    ih = (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getStatementInfoForExport(stNo);
                    copies = ih.getDebtor().getCustomerBillingInfo().getStatementCopies();
                    // Copy counts below one are raised to one: 0 gives one row, 3 gives three
                    // rows.
                    if (copies < 1) {
                        copies = 1;
                    }
                } catch (Exception billExc) {
                    ExceptionHandler.handle(billExc);
                }
                // last payment info is shown on the statements of these customers
                String remitt = "";
                double lastAmt = 0f;
                Date lastARDate = null;
                if (    CustomerCode.HUE.getCode().equalsIgnoreCase(companyShortName) || 
                        CustomerCode.WMU.getCode().equalsIgnoreCase(companyShortName) ) {
                    // The null checks skip the payment lookup when the header fetch failed.
                    ArrayList finData = (ih != null && ih.getDebtor() != null ? getLastPaymentInfo(ih.getDebtor().getID()) : null);
                    // The list is expected to hold exactly amount, remit id and date, in that
                    // order; any other size leaves the defaults.
                    if (finData != null && finData.size() == 3) {
                        lastAmt = ((Double) finData.get(0)).doubleValue();
                        remitt = (String) finData.get(1);
                        lastARDate = (Date) finData.get(2);
                    }
                }
                // One row per copy with copy numbers 0 to copies-1; copies = 2 gives rows 0 and 1
                // for the same statement number.
                for (int k = 0; k < copies; k++) {
                    rp = getReportParam(ih);
                    rp.setNumberValue(stNo.longValue());
                    rp.setCopyNumber(k);
                    rp.setNumber3Value(lastAmt);    // keep last amount paid in the report parameter
                    rp.setStringValue(remitt);      // keep last remit id in the string value1
                    rp.setDateValue5(lastARDate);    // keep last AR date in date value 5
                    parameters.add(rp);
                }
            }
            // All rows share this one run id, which the report uses to find its rows.
            long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).createReportParams(parameters);
            ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

            ren.setParameter("{?PARAM_SORT_ON}", String.valueOf(sortOn));
            // The reprint flag is only passed when the AUJCUSTOM module is present.
            if (ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM)) {
                ren.setParameter("{?PARAM_REPRINTSTATEMENT}", String.valueOf(false));
            }
            doPrint(ren);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }
    
     /**
      * Prints a test run driven by the dialog filter instead of stored rows. It always goes to the
      * configured printer, whatever operation was given.
      */
     public void printTestStatements(DTOGenerateStatementsDlgFilter generateStatementsDlgFilterDTO, long layoutID) {
        try {

            ReportEngineNew ren = new ReportEngineNew(PrintStatementReport.TEST_STATEMENT_RPT);
            /* year and month should be the previous month from system date */
            Date prevMonthYearDate = ABSDateUtils.getDatePlusMonths(new Date(System.currentTimeMillis()), -1);
            ren.setParameter("{?PARAM_CUTOFFDATE}", String.valueOf(ABSDateUtils.fromLongToDate(generateStatementsDlgFilterDTO.getLcutOffDate())));
            ren.setParameter("{?PARAM_STATEMENTDATE}", String.valueOf(ABSDateUtils.fromLongToDate(generateStatementsDlgFilterDTO.getLstatementDate())));
            // An unset range is widened: a null minimum chain code becomes a single space and a
            // null maximum becomes ZZZZZZ.
            ren.setParameter("{?PARAM_MIN_CHAINCODE}", String.valueOf(generateStatementsDlgFilterDTO.getMinChainCode() == null ? " " : generateStatementsDlgFilterDTO.getMinChainCode()));
            ren.setParameter("{?PARAM_MAX_CHAINCODE}", String.valueOf(generateStatementsDlgFilterDTO.getMaxChainCode() == null ? "ZZZZZZ" : generateStatementsDlgFilterDTO.getMaxChainCode()));
            // A customer number of -1 means unset; it becomes 0 for the minimum and 9999999999999
            // for the maximum.
            ren.setParameter("{?PARAM_MIN_CUSTOMERNR}", String.valueOf(generateStatementsDlgFilterDTO.getMinCustNo() == -1L ? 0L : generateStatementsDlgFilterDTO.getMinCustNo()));
            ren.setParameter("{?PARAM_MAX_CUSTOMERNR}", String.valueOf(generateStatementsDlgFilterDTO.getMaxCustNo() == -1L ? 9999999999999L : generateStatementsDlgFilterDTO.getMaxCustNo()));
            ren.setParameter("{?PARAM_FREQUENCY_ID}", String.valueOf(generateStatementsDlgFilterDTO.getFrequencyID()));
            ren.setParameter("{?PARAM_LAYOUT_ID}", String.valueOf(layoutID));
            ren.setParameter("{?PARAM_INCLUDEZEROAMT}", String.valueOf(generateStatementsDlgFilterDTO.isIncludeZeroAmount()));
            ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(generateStatementsDlgFilterDTO.getDefaultBUId()));
            ren.setParameter("{?PARAM_STATEMENTTYPE}", String.valueOf(generateStatementsDlgFilterDTO.getStatementType()));
            ren.setParameter("{?PARAM_YEAR}", String.valueOf(ABSDateUtils.getYearNumber(prevMonthYearDate)));
            ren.setParameter("{?PARAM_MONTH}", String.valueOf(ABSDateUtils.getMonthNumber(prevMonthYearDate)));

            PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(),
                    0, dlgName, true, 0, ABSSettings.getWorkstationSettings());
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /* Attaches and prints the statement's invoices with a null cut-off date */
    private void attachAndPrintInvoicesWithoutCutoffDate(ReportEngineNew ren, DTOInvoiceHeaderForExport invoiceInfo, int operation) {
        InvoicesLinkedToStatementPrinter invoicesPrinter = new InvoicesLinkedToStatementPrinter(dialogInfo, ren, dlgName, operation);
        invoicesPrinter.attachAndPrintInvoices(invoiceInfo, null);
    }

    /**
     * Exports one statement at a time, each with its own engine and run id, until the list ends or
     * the progress dialog is cancelled. Only statements whose debtor is set to receive statements
     * by e-mail are exported. Nothing is printed here.
     */
    public void exportStatementsAndAttachedInvoices(ArrayList statements, int sortOn, JGenerationProgress progressDlg2) {
        String pdfExportPath = ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");

        try {
            // Stops before any work when the report server RMI port cannot be set.
            if (!SendReports.setReportServerRMIport()) {
                return;
            }
            Iterator it = statements.iterator();
            ReportEngineNew ren = null;
            while (it.hasNext() && !progressDlg2.isProcessCancelled()) {
                // A fresh engine per statement, so parameters and invoice info from the previous
                // statement are not carried over.
                ren = new ReportEngineNew(STATEMENT_RPT);
                SendReports.setReportServerPDFExportPath(ren);
                Long stNo = (Long) it.next();
                boolean sendPDFByEmail = false;
                boolean attachInvoices = false;
                InvoiceHeader ih = null;
                try {
                    ih = (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getStatementInfoForExport(stNo);
                    sendPDFByEmail = ih.getDebtor().getCustomerBillingInfo().isSendStatementByEMail();
                    attachInvoices = ih.getDebtor().getCustomerBillingInfo().isAttachInvoiceCopies();
                } catch (Exception billExc) {
                    ExceptionHandler.handle(billExc);
                    // A failed header lookup ends the whole export, not just this statement.
                    return;
                }
                
                String remitt = "";
                double lastAmt = 0f;
                Date lastARDate = null;
                if (    CustomerCode.HUE.getCode().equalsIgnoreCase(companyShortName) ||
                        CustomerCode.WMU.getCode().equalsIgnoreCase(companyShortName)   ) {
                    ArrayList finData = getLastPaymentInfo(ih.getDebtor().getID());
                    if (finData != null && finData.size() == 3) {
                        lastAmt = ((Double) finData.get(0)).doubleValue();
                        remitt = (String) finData.get(1);
                        lastARDate = (Date) finData.get(2);
                    }
                }
                ReportParam rp = getReportParam(ih);
                rp.setNumberValue(stNo.longValue());
                // Export uses a single copy, numbered 0, whatever the debtor's copy count.
                rp.setCopyNumber(0);
                rp.setNumber3Value(lastAmt);    // keep last amount paid in the report parameter
                rp.setStringValue(remitt);      // keep last remit id in the string value1
                rp.setDateValue5(lastARDate);    // keep last AR date in date value 5
                List<ReportParam> parameters = new ArrayList<ReportParam>();
                parameters.add(rp);
                long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).createReportParams(parameters);
                ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

                ren.setParameter("{?PARAM_SORT_ON}", String.valueOf(sortOn));
                if (ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM)) {
                    ren.setParameter("{?PARAM_REPRINTSTATEMENT}", String.valueOf(false));
                }
                if (sendPDFByEmail) {
                    ren.setInvoiceInfo(new ReportInvoiceInfo(ih.getInvoiceNumber(), 2, ih.getDebtor().getNumber(), ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"), 0L));
                    // Connects to the report server and exports there. A non-null file name counts
                    // as success.
                    PrintingEngineManager.getInstance().connectReportServer();
                    String exportedFileName = PrintingEngineManager.getInstance().exportReportOnServer(ren, ABSSettings.getWorkstationSettings().getDescription(), false);
                    if (exportedFileName != null) {
                        // The e-mail status becomes 1 on a successful export and 3 when no file
                        // name comes back.
                        ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).updateColumn("INVOICEHEADER", "EMAILSTATUS", ih.getID(), 1, 4);
                    } else {
                        ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).updateColumn("INVOICEHEADER", "EMAILSTATUS", ih.getID(), 3, 4);
                    }
                    progressDlg2.setMessage("Export statement " + stNo + " to " + pdfExportPath);

                    if (attachInvoices) {
                        DTOInvoiceHeaderForExport invoiceInfo = new DTOInvoiceHeaderForExport(ih.getID());
                        invoiceInfo.setCustBillingInfoSendStatementByEMail(sendPDFByEmail);
                        invoiceInfo.setCustBillingInfoMergePDF(ih.getDebtor().getCustomerBillingInfo().isMergePDF());
                        invoiceInfo.setInvoiceNumber(stNo);
                        // Invoice copies are attached with operation code 3 on the same engine as
                        // the statement.
                        attachAndPrintInvoicesWithoutCutoffDate(ren, invoiceInfo, 3);
                    }
                } else {
                    progressDlg2.setMessage("Statement " + stNo + " has not been exported...");
                }
                progressDlg2.incrementBar();
            }

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

    }

    /**
     * Prints and/or exports each statement, depending on statementEmailAndPrint and on whether the
     * debtor gets statements by e-mail. Modes 0 and 1 always print. Mode 2 prints only statements
     * that are not e-mailed, and it sends the invoices of e-mailed ones to the invoice printer
     * with operation 3. The export path is checked once up front, and its result message is shown
     * before the loop.
     */
    public void printAndExportStatementsToPDF(ArrayList statements, int sortOn, ArrayList printStatementCutOffDateList, int statementEmailAndPrint, JGenerationProgress progressDlg2) {
        String pdfExportPath = ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");
        ExportPathValidatorForPrintStatements exportPathValidator = new ExportPathValidatorForPrintStatements(pdfExportPath);
        exportPathValidator.validatePathAndBuildMessage(dialogInfo);
        progressDlg2.setMessage(exportPathValidator.getMessageAfterValidation());
        boolean isPathAccessible = exportPathValidator.isPathAccessibleAfterValidation();

        try {
            List<ReportParam> parameters = new ArrayList<ReportParam>();
            ReportParam rp = null;
            Iterator it = statements.iterator();
            ReportEngineNew ren = null;
            while (it.hasNext() && !progressDlg2.isProcessCancelled()) {
                ren = new ReportEngineNew(STATEMENT_RPT);
                Long statementNo = (Long) it.next();
                // get number of statement copies, check if the statement has to be sent by e-mail
                InvoiceHeader ih = new InvoiceHeader();
                boolean sendPDFByEmail = false;
                boolean attachInvoices = false;
                int copies = 1;
                try {
                    ih = (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getStatementInfoForExport(statementNo);
                    sendPDFByEmail = ih.getDebtor().getCustomerBillingInfo().isSendStatementByEMail();
                    attachInvoices = ih.getDebtor().getCustomerBillingInfo().isAttachInvoiceCopies();
                    copies = ih.getDebtor().getCustomerBillingInfo().getStatementCopies();
                    if (copies < 1) {
                        copies = 1;
                    }
                } catch (Exception billExc) {
                    ExceptionHandler.handle(billExc);
                    // A failed header lookup ends the whole run, including statements not yet
                    // processed.
                    return;
                }
                
                String remitt = "";
                double lastAmt = 0f;
                Date lastARDate = null;
                if (    CustomerCode.HUE.getCode().equalsIgnoreCase(companyShortName) ||
                        CustomerCode.WMU.getCode().equalsIgnoreCase(companyShortName)   ) {
                    ArrayList finData = getLastPaymentInfo(ih.getDebtor().getID());
                    if (finData != null && finData.size() == 3) {
                        lastAmt = ((Double) finData.get(0)).doubleValue();
                        remitt = (String) finData.get(1);
                        lastARDate = (Date) finData.get(2);
                    }
                }
                // add first copy to print queue
                parameters.clear();
                rp = getReportParam(ih);
                rp.setNumberValue(statementNo.longValue());
                rp.setCopyNumber(0);
                rp.setNumber3Value(lastAmt);    // keep last amount paid in the report parameter
                rp.setStringValue(remitt);      // keep last remit id in the string value1
                rp.setDateValue5(lastARDate);    // keep last AR date in date value 5
                parameters.add(rp);
                long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).createReportParams(parameters);
                ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
                ren.setParameter("{?PARAM_SORT_ON}", String.valueOf(sortOn));

                if (ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM)) {
                    ren.setParameter("{?PARAM_REPRINTSTATEMENT}", String.valueOf(false));
                }

                if (sendPDFByEmail) {
                    // Sets the e-mail file info and export path on the first-copy engine, which is
                    // the one exported later.
                    ren.setInvoiceInfo(new ReportInvoiceInfo(ih.getInvoiceNumber(), 2, ih.getDebtor().getNumber(), ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"), 0L));
                    ren.setPdfExportPath(pdfExportPath);
                }
                // && binds tighter than ||, so this reads 0 or 1 or (2 and not e-mailed). Example:
                // mode 2 with an e-mailed statement skips printing.
                if (statementEmailAndPrint == 0
                        || statementEmailAndPrint == 1
                        || statementEmailAndPrint == 2 && !sendPDFByEmail) {
                    PrintingEngineManager.getInstance().print(ren);
                }

                // Keeps the first-copy engine for the PDF export below, because ren is replaced
                // when there are extra copies.
                ReportEngineNew renStatement = ren;
                // add remaining copies in one go
                if (copies > 1) {
                    ren = new ReportEngineNew(STATEMENT_RPT);
                    parameters.clear();
                    for (int i = 0; i < copies - 1; i++) {
                        rp = getReportParam(ih);
                        rp.setNumberValue(statementNo.longValue());
                        rp.setCopyNumber(i);
                        rp.setNumber3Value(lastAmt);    // keep last amount paid in the report parameter
                        rp.setNumber2Value(arAggingMethod);
                        rp.setStringValue(remitt);      // keep last remit id in the string value1
                        rp.setDateValue5(lastARDate);    // keep last AR date in date value 5
                        parameters.add(rp);
                    }
                    reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).createReportParams(parameters);
                    ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

                    ren.setParameter("{?PARAM_SORT_ON}", String.valueOf(sortOn));
                    if (ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM)) {
                        ren.setParameter("{?PARAM_REPRINTSTATEMENT}", String.valueOf(false));
                    }

                    if (statementEmailAndPrint == 0
                            || statementEmailAndPrint == 1
                            || statementEmailAndPrint == 2 && !sendPDFByEmail) {
                        PrintingEngineManager.getInstance().print(ren);
                    }
                }

                // print invoices attached to the statement
                if (attachInvoices) {
                    // Invoice copies use their own engine and report file, with the same export
                    // path as the statement.
                    ReportEngineNew renInvoices = new ReportEngineNew("DirectInvoice.rpt");
                    renInvoices.setPdfExportPath(pdfExportPath);
                    DTOInvoiceHeaderForExport invoiceInfo = new DTOInvoiceHeaderForExport(ih.getID());
                    invoiceInfo.setCustBillingInfoSendStatementByEMail(sendPDFByEmail);
                    invoiceInfo.setCustBillingInfoMergePDF(ih.getDebtor().getCustomerBillingInfo().isMergePDF());
                    invoiceInfo.setInvoiceNumber(statementNo);

                    /*Injected the cutoffDate which will be used in the report*/
                    if (statementEmailAndPrint == 2 && sendPDFByEmail) {
                        InvoicesLinkedToStatementPrinter invoicesPrinter = new InvoicesLinkedToStatementPrinter(dialogInfo, renInvoices, dlgName, 3);
                        invoicesPrinter.attachAndPrintInvoices(invoiceInfo, printStatementCutOffDateList);
                    } else {
                        InvoicesLinkedToStatementPrinter invoicesPrinter = new InvoicesLinkedToStatementPrinter(dialogInfo, renInvoices, dlgName, 2);
                        invoicesPrinter.attachAndPrintInvoices(invoiceInfo, printStatementCutOffDateList);
                    }
                }

                // export to PDF if this is the case and the path is accessible
                if (sendPDFByEmail) {
                    // When the path is not accessible, no export is attempted and the e-mail
                    // status is set straight to 3.
                    if (isPathAccessible) {
                        renStatement.setInvoiceInfo(new ReportInvoiceInfo(ih.getInvoiceNumber(), 2, ih.getDebtor().getNumber(), ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"), 0L));

                        // Exports only the first-copy engine, so an e-mailed statement produces
                        // one PDF whatever its copy count.
                        InvoicePDFByEmailOnServerExporter statementForEmailExporter = new InvoicePDFByEmailOnServerExporter(dialogInfo, renStatement, ih.getID());
                        statementForEmailExporter.exportReportOnServer();
                        progressDlg2.setMessage("Export statement " + statementNo + " to " + pdfExportPath);
                    } else {
                        ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).updateColumn("INVOICEHEADER", "EMAILSTATUS", ih.getID(), 3, 4);
                    }
                } else {
                    progressDlg2.setMessage("Statement " + statementNo + " has not been exported...");
                }
                progressDlg2.incrementBar();
            }

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Rows carry the aging figures for the header, computed with the configured aging method;
     * server failures are thrown to the caller.
     */
    private ReportParam getReportParam(InvoiceHeader ih) throws ServerArchipelException {
        return ARAgingReportParamCalculator.getReportParamBasedOn(dialogInfo, ih, arAggingMethod);
    }

    /**
     * Returns the last-payment triple for the debtor of a statement, or null when the lookup fails
     * or the debtor has no collected payment.
     */
    public ArrayList getLastPaymentInfoFromNr(long statementNr) {
        try {
            InvoiceHeader ih = (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getStatementInfoForExport(statementNr);
            return getLastPaymentInfo(ih.getDebtor().getID());
        } catch (Exception billExc) {
            ExceptionHandler.handle(billExc);
            return null;
        }
    }

    /**
     * Returns amount, remit id and AR date of the debtor's last collected payment, or null. It
     * reuses the cached transaction when the same debtor is asked for again.
     */
    private ArrayList getLastPaymentInfo(long custID) {
        ArrayList result = null;
        // A hit needs a non-null cached payment, so a debtor without a payment is queried again on
        // each call.
        if ( lastPaymentOld != null && lastDebtorOld == custID && lastDebtorOld != -1 ) {
            result = new ArrayList();
            // Element order must match the readers: index 0 amount, 1 remit id, 2 date.
            result.add(lastPaymentOld.getAmount());
            result.add(lastPaymentOld.getRemitIdentification());
            result.add(lastPaymentOld.getArtransactionDate());
	    return result;
        }
        try {
	    ARTransaction lastPayment = null;
            // WMU companies use the overload that takes the extra true argument.
            if (isWMU()) {
                lastPayment = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getLastCollectedARTransaction(custID, true);
            } else {
                lastPayment = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getLastCollectedARTransaction(custID);
            }
            if (lastPayment != null) {
                result = new ArrayList();
                result.add(lastPayment.getAmount());
                result.add(lastPayment.getRemitIdentification());
                result.add(lastPayment.getArtransactionDate());
            }
	    // The cache is replaced even when no payment was found, and that clears the previous
	    // debtor's entry.
	    this.lastPaymentOld = lastPayment;
	    this.lastDebtorOld = custID;
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        return result;
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }
}

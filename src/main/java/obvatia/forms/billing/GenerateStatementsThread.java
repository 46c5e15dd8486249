/*
 * Runs a statement job on its own thread behind a progress dialog. If asked, it first generates
 * finance charges up to a cut-off date. For a test run it then prints test statements straight
 * from the filter. Otherwise it gets a list of statement IDs, newly generated for a final run or
 * existing ones for a reprint, and hands them to one of four print or export paths. A
 * CallbackThread shares a CallbackObject with the billing manager calls, so server progress
 * reaches the dialog while they run. All settings are fixed in the constructor. On any exception
 * the dialog is disposed and an error dialog is shown.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.DTOGenerateStatementsDlgFilter;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.plant.FormLayout;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Generates the finance charges and the statements the user chose in GenerateStatementsForm, and prints them
 * (test run: the test statements; final run: the new statements; reprint: the statements of the cut-off date),
 * showing the progress in a window.
 */
public class GenerateStatementsThread extends Thread
{
  private final ABSResourceBundle res = ABSResourceBundle.getBundle("GenerateStatements_Res");
  private final DTODialogInfo dialogInfo;
  private final DTOGenerateStatementsDlgFilter filter;
  private final boolean genFinanceCharge;
  private final Date cutOffDateFinance;
  /**
   * Compared against GenerateStatementsForm.TEST_RUN_ACTION, FINAL_RUN_ACTION and REPRINT_ACTION
   * to choose the branch in run.
   */
  private final int action;
  private final FormLayout layout;
  private final boolean previewBeforePrint;
  /**
   * When not null, this is the only cut-off date given to the AUJ reprint and to the
   * print-and-export path; when null they get an empty list.
   */
  private final Date printInvoiceDate;
  private final String dlgName;
  private final boolean hasAUJCustom;
  private final boolean shouldExportForFinalRun;
  /**
   * Read only by the AUJ reprint branch, which passes it on to ReprintStatementForAUJ.
   */
  private final int optionSelectedForReprintForAUJ;

  public GenerateStatementsThread(DTODialogInfo dialogInfo, DTOGenerateStatementsDlgFilter filter,
      boolean genFinanceCharge, Date cutOffDateFinance, int action, FormLayout layout, boolean previewBeforePrint,
      Date printInvoiceDate, boolean isAMM, String dlgName, boolean hasAUJCustom, boolean shouldExportForFinalRun,
      int optionSelectedForReprintForAUJ)
  {
    this.dialogInfo = dialogInfo;
    this.filter = filter;
    this.genFinanceCharge = genFinanceCharge;
    this.cutOffDateFinance = cutOffDateFinance;
    this.action = action;
    this.layout = layout;
    this.previewBeforePrint = previewBeforePrint;
    this.printInvoiceDate = printInvoiceDate;
    this.dlgName = dlgName;
    this.hasAUJCustom = hasAUJCustom;
    this.shouldExportForFinalRun = shouldExportForFinalRun;
    this.optionSelectedForReprintForAUJ = optionSelectedForReprintForAUJ;
  }

  @Override
  public void run()
  {
    JGenerationProgress progressDlg = new JGenerationProgress(res.getString("titleGenerate_Statements"), true, false);
    progressDlg.setVisible(true);
    // The callback object is keyed by this thread's hash code.
    CallbackObject callbackObj = new CallbackObject("" + hashCode());
    progressDlg.setCallbackObject(callbackObj);
    // The callback thread starts before any server call, so progress posted through callbackObj
    // during generateFinanceCharges or generateStatements reaches the dialog.
    new CallbackThread(progressDlg, callbackObj).start();
    try
    {
      progressDlg.startProcess();
      IBillingMgr billingMgr = ProxyAppServer.getInstance().getBillingMgr(dialogInfo);
      if (genFinanceCharge)
      {
        // The server takes the cut-off date as a long, converted by ABSDateUtils.
        billingMgr.generateFinanceCharges(callbackObj, ABSDateUtils.fromDateToLong(cutOffDateFinance));
        progressDlg.setMessage(res.getString("msgFinanceChargesGenerated"));
      }
      // The same operation, preview or print, is given to every PrintStatementReport built below.
      int printOperation = previewBeforePrint ? PrintStatementReport.PREVIEW : PrintStatementReport.PRINT;
      ArrayList<Date> cutOffDates = new ArrayList<>();
      if (printInvoiceDate != null)
      {
        cutOffDates.add(printInvoiceDate);
      }
      // without statements the form gives no customer selection (-1)
      if (filter.getMinCustNo() != -1 && action == GenerateStatementsForm.TEST_RUN_ACTION)
      {
        new PrintStatementReport(dialogInfo, dlgName, printOperation).printTestStatements(filter,
            layout == null ? -1 : layout.getID());
      }
      else if (filter.getMinCustNo() != -1)
      {
        // Here the action is not a test run, so a final run creates the statements and returns
        // their IDs, and any other action fetches the existing ones.
        ArrayList<Long> statements = action == GenerateStatementsForm.FINAL_RUN_ACTION
            ? billingMgr.generateStatements(callbackObj, filter) : billingMgr.getStatementsForReprint(filter);
        // For example, 25 statements formats the message with 25 and sets the bar to 25 units.
        progressDlg.setMessage(MessageFormat.format(res.getString("msgStatements"), statements.size()));
        progressDlg.setNoOfUnitsBar(statements.size());
        PrintStatementReport report = new PrintStatementReport(dialogInfo, dlgName, printOperation);
        // The branches are checked in order: an AUJ reprint always takes the first, even with
        // preview on; after that, AUJ with the export flag set goes to the export branch before
        // preview is considered.
        if (action == GenerateStatementsForm.REPRINT_ACTION && hasAUJCustom)
        {
          new ReprintStatementForAUJ(dialogInfo, dlgName, optionSelectedForReprintForAUJ, progressDlg)
              .printAndExportStatementsToPDF(statements, filter.getSortOn(), cutOffDates);
        }
        else if (hasAUJCustom && shouldExportForFinalRun)
        {
          report.exportStatementsAndAttachedInvoices(statements, filter.getSortOn(), progressDlg);
        }
        else if (previewBeforePrint || action == GenerateStatementsForm.REPRINT_ACTION)
        {
          // Preview, or a reprint without AUJ, only prints; nothing is exported to PDF.
          report.printStatements(statements, filter.getSortOn());
        }
        else
        {
          // The remaining case covers a non-preview run that takes neither AUJ path. The
          // STATEMENTEMAILANDPRINT server setting is read here and passed along.
          report.printAndExportStatementsToPDF(statements, filter.getSortOn(), cutOffDates,
              ProxyAppServer.getInstance().getIntegerSettingValue("STATEMENTEMAILANDPRINT"), progressDlg);
        }
      }
      // Also reached when minCustNo is -1, which ends the dialog with no statements processed.
      progressDlg.endProcess();
    }
    catch (Exception ex)
    {
      // On failure the progress window is disposed before the error dialog appears, and endProcess
      // is not called.
      progressDlg.dispose();
      ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotGenerate"));
    }
  }
}
